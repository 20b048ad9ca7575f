package TorvaRa;

public class RptTree extends RptText {
  RptTreeParent fParent;
  public static final char TreeNone = '%';
  public static final char TreeThru = '|';
  public static final char TreeLink = '*';
  public static final char TreeLast = '+';
  public static final char TreeLine = '-';

  public static String TreePattern(int aIndent, String aText, String aNone, String aThru, String aLink, String aLast, String aLine) {
    String Result;
    Result = null;
    Result = "";
    {
      String lAdd;
      lAdd = "";
      {
        int last;
        int idx;

        last = aText.length() - 1;
        idx = 0;
        if (idx <= last) {
          int lEnd;

          char c;
          lEnd = last + 1;
          do {
            c = '\u0000';

            c = aText.charAt(idx);
            switch (c    - 42 ) {
              case   0 :
                Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLink);
                lAdd = aLine;
                break;
              case   1 :
                Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLast);
                lAdd = aLine;
                break;
              case   3 :
                Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLine);
                lAdd = aLine;
                break;
              default :
                switch (c) {
                  case  37 :
                    Result = RemObjects.Elements.RTL.String.op_Addition(Result, aNone);
                    lAdd = aNone;
                    break;
                  case  45 :
                    Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLine);
                    lAdd = aLine;
                    break;
                  case  43 :
                    Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLast);
                    lAdd = aLine;
                    break;
                  case  124 :
                    Result = RemObjects.Elements.RTL.String.op_Addition(Result, aThru);
                    lAdd = aNone;
                    break;
                  case  42 :
                    Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLink);
                    lAdd = aLine;
                    break;
                  default :
                    Result = Result + aText.charAt(idx);
                    lAdd = aNone;
                    break;
                }
                break;
            }
            {
              int last2;
              int j;
              last2 = aIndent - 1;
              j = 1;
              if (j <= last2) {
                int lFillEnd;
                lFillEnd = last2 + 1;
                do {
                  Result = RemObjects.Elements.RTL.String.op_Addition(Result, lAdd);
                } while (++j != lFillEnd);
              }
            }
          } while (++idx != lEnd);
        }
      }
    }
    return Result;
  }

  public static String AllDotsPattern(int aIndent, String aText, String aDot, String aSpace) {
    String Result;
    if (RemObjects.Elements.RTL.String.op_Equality(aText, null)) {
      return null;
    }
    Result = "";
    {
      String lSpace;
      lSpace = Utils.ChString(aIndent - 1, aSpace);
      {
        int last;
        int idx;
        last = aText.length();
        idx = 1;
        if (idx <= last) {
          int lEnd;
          lEnd = last + 1;
          do {
            Result = RemObjects.Elements.RTL.String.op_Addition(RemObjects.Elements.RTL.String.op_Addition(Result, aDot), lSpace);
          } while (++idx != lEnd);
        }
      }
    }
    return Result;
  }

  public RptTree(String aText, RptTreeParent aParent) {
    super(aText);
    fParent = aParent;
  }

  public RptTreeParent getParent() {
    return fParent;
  }

  public void setParent(RptTreeParent value) {
    fParent = value;
  }
}
