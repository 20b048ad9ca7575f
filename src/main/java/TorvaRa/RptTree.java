/*
 * Represents a report text node linked to a parent, plus static helpers that expand a compact
 * prefix pattern into drawn tree lines. TreePattern maps each marker character to a
 * caller-supplied string, then repeats a filler aIndent - 1 times, so each pattern character takes
 * one indent step. AllDotsPattern instead emits one dot plus spacing per character, whatever the
 * characters are.
 */
package TorvaRa;

public class RptTree extends RptText {
  RptTreeParent fParent;
  /**
   * Marker characters read by TreePattern; any other character is copied into the result
   * unchanged.
   */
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
        for (idx = 0; idx <= last; idx++) {
          char c;
          c = aText.charAt(idx);
          // Link, last and line markers continue with aLine as filler, the rest with aNone, so a
          // branch's horizontal run reaches the node text.
          switch (c) {
            case TreeLink :
              Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLink);
              lAdd = aLine;
              break;
            case TreeLast :
              Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLast);
              lAdd = aLine;
              break;
            case TreeLine :
              Result = RemObjects.Elements.RTL.String.op_Addition(Result, aLine);
              lAdd = aLine;
              break;
            default :
              switch (c) {
                case TreeNone :
                  Result = RemObjects.Elements.RTL.String.op_Addition(Result, aNone);
                  lAdd = aNone;
                  break;
                case TreeThru :
                  Result = RemObjects.Elements.RTL.String.op_Addition(Result, aThru);
                  lAdd = aNone;
                  break;
                default :
                  Result = Result + aText.charAt(idx);
                  lAdd = aNone;
                  break;
              }
              break;
          }
          // With aIndent 1 or less no filler is added; for aIndent 3, text "|+", aThru "|", aLast
          // "+", aLine "-" and aNone " ", the result is "|  +--".
          for (int j = 1; j <= aIndent - 1; j++) {
            Result = RemObjects.Elements.RTL.String.op_Addition(Result, lAdd);
          }
        }
      }
    }
    return Result;
  }

  public static String AllDotsPattern(int aIndent, String aText, String aDot, String aSpace) {
    String Result;
    // Null text yields null rather than an empty string.
    if (RemObjects.Elements.RTL.String.op_Equality(aText, null)) {
      return null;
    }
    Result = "";
    {
      String lSpace;
      // The spacer is aIndent - 1 copies of aSpace, so aIndent 2 with text "ab", dot "." and space
      // " " gives ". . ".
      lSpace = Utils.ChString(aIndent - 1, aSpace);
      for (int idx = 1; idx <= aText.length(); idx++) {
        Result = RemObjects.Elements.RTL.String.op_Addition(RemObjects.Elements.RTL.String.op_Addition(Result, aDot), lSpace);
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
