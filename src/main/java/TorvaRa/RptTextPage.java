package TorvaRa;

import RemObjects.Elements.RTL.ISequence_Extensions;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.System.ArrayUtils;

import java.util.ArrayList;

public class RptTextPage extends ArrayList<String> {
  /**
   * Appends empty lines until index aIdx exists. For example, size 2 and aIdx 4 adds three lines.
   */
  protected void AssureLine(int aIdx) {
    while (size() < aIdx + 1) {
      this.add("");
    }
  }

  protected void AssureLines(FmtRectangle aRect) {
    AssureLine(aRect.getBottom());
  }

  protected void AssureLineLength(int aIdx, int aLength) {
    AssureLine(aIdx);
    {
      String lLine;
      lLine = (String) List.getItem__$mapped__((ArrayList) this, aIdx);
      if (lLine.length() < aLength) {
        List.setItem__$mapped____((ArrayList) this, aIdx, lLine + Utils.ChStr(aLength - lLine.length(), ' '));
      }
    }
  }

  /**
   * Pads every line from Top to Bottom with spaces to at least Right+1 characters, so column Right
   * exists on each covered line.
   */
  protected void AssureRect(FmtRectangle aRect) {
    AssureLines(aRect);
    {
      int bottom;
      bottom = aRect.getBottom();
      {
        int lLine;
        lLine = aRect.Top;
        if (lLine <= bottom) {
          int lEnd;
          lEnd = bottom + 1;
          do {
            AssureLineLength(lLine, aRect.getRight() + 1);
          } while (++lLine != lEnd);
        }
      }
    }
  }

  /**
   * Appends to the last line, creating one on an empty page. Null or empty text changes nothing.
   */
  public void Write(String aText) {
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aText)) {
      return;
    }
    if (size() == 0) {
      this.add("");
    }
    List.setItem__$mapped____((ArrayList) this, size() - 1, (String) List.getItem__$mapped__((ArrayList) this, size() - 1) + aText);
  }

  public void Write(FmtRectangle aRect, String aText) {
    boolean lInvalid;
    {
      // Null text, a negative origin or an inverted rectangle writes nothing.
      lInvalid = RemObjects.Elements.RTL.String.op_Equality(aText, null) ? true : aRect.Top < 0;
      if (!lInvalid) {
        lInvalid = aRect.getBottom() < aRect.Top ? true : aRect.Left < 0;
        if (!lInvalid) {
          lInvalid = aRect.getRight() < aRect.Left;
        }
      }
    }
    if (lInvalid) {
      return;
    }
    {
      String lLine;
      AssureRect(aRect);
      aText = Utils.PadTo(aText, aRect.Width, ' ');
      lLine = (String) List.getItem__$mapped__((ArrayList) this, aRect.Top);
      {
        String textValue;
        {
          String textCopy;
          textCopy = aText;
          if (RemObjects.Elements.RTL.String.op_Equality(textCopy, null)) {
            textCopy = "";
          }
          textValue = textCopy;
        }
        // Only the Top line is replaced, even when the rectangle spans more lines.
        lLine = lLine.substring(0, aRect.Left) + textValue + lLine.substring(aRect.Left + aRect.Width);
      }
      List.setItem__$mapped____((ArrayList) this, aRect.Top, lLine);
    }
  }

  /**
   * Always starts a new line, even when aText is null or empty.
   */
  public void WriteLn(String aText) {
    Write(aText);
    {
      this.add("");
    }
  }

  public void WriteLiner(FmtRectangle aRect, char aCh) {
    boolean lInvalid;
    {
      lInvalid = aRect.Top < 0 ? true : aRect.getBottom() < aRect.Top;
      if (!lInvalid) {
        lInvalid = aRect.Left < 0 ? true : aRect.getRight() < aRect.Left;
      }
    }
    if (lInvalid) {
      return;
    }
    {
      char[] lLineChars;
      AssureRect(aRect);
      // Only the Top line is changed, whatever the rectangle's height.
      lLineChars = RemObjects.Elements.RTL.String.ToCharArray__$mapped((String) List.getItem__$mapped__((ArrayList) this, aRect.Top));
      {
        int right;
        right = aRect.getRight();
        {
          int i;
          i = aRect.Left;
          if (i <= right) {
            int lEnd;
            lEnd = right + 1;
            do {
              // only blanks are overwritten by the liner character
              if (RemObjects.Elements.System.__Global.op_Equality(Character.toString(lLineChars[i]), ' ')) {
                lLineChars[i] = aCh;
              }
            } while (++i != lEnd);
          }
        }
      }
      List.setItem__$mapped____((ArrayList) this, aRect.Top, ISequence_Extensions.JoinedString__$mapped__(ArrayUtils.asIterable(lLineChars), null));
    }
  }

  /**
   * Strips trailing whitespace, including padding from AssureLineLength. The line count stays the
   * same, so blank lines remain.
   */
  public void TrimPage() {
    int last;
    int idx;
    last = size() - 1;
    idx = 0;
    if (idx <= last) {
      int lEnd;
      lEnd = last + 1;
      do {
        List.setItem__$mapped____((ArrayList) this, idx, RemObjects.Elements.RTL.String.TrimEnd__$mapped__((String) List.getItem__$mapped__((ArrayList) this, idx), RemObjects.Elements.RTL.String.WhiteSpaceCharacters));
      } while (++idx != lEnd);
    }
  }
}
