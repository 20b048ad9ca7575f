/*
 * Holds a text page as a list of lines, one string per row, that grows on demand. Rectangle writes
 * first pad the page with blank lines, and pad each covered line with spaces up to the rectangle's
 * right edge. They then splice text or liner characters into the top row at the rectangle's
 * columns. Plain Write and WriteLn append to the last line, and TrimPage strips trailing white
 * space before output.
 */
package TorvaRa;

import RemObjects.Elements.RTL.ISequence_Extensions;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.System.ArrayUtils;

import java.util.ArrayList;

public class RptTextPage extends ArrayList<String> {
  /**
   * Appends empty lines until index aIdx exists, so on an empty page AssureLine(2) adds three
   * lines.
   */
  protected void AssureLine(int aIdx) {
    while (size() < aIdx + 1) {
      this.add("");
    }
  }

  protected void AssureLines(FmtRectangle aRect) {
    AssureLine(aRect.getBottom());
  }

  /**
   * Pads with spaces only and never shortens a line; a 3-character line with aLength 6 gains three
   * spaces.
   */
  protected void AssureLineLength(int aIdx, int aLength) {
    AssureLine(aIdx);
    {
      String lLine;
      lLine = List.getItem__$mapped__(this, aIdx);
      if (lLine.length() < aLength) {
        List.setItem__$mapped____(this, aIdx, lLine + Utils.ChStr(aLength - lLine.length(), ' '));
      }
    }
  }

  protected void AssureRect(FmtRectangle aRect) {
    AssureLines(aRect);
    {
      int bottom;
      bottom = aRect.getBottom();
      // Every covered line gets at least Right + 1 characters, so each column up to Right can be
      // addressed by index.
      for (int lLine = aRect.Top; lLine <= bottom; lLine++) {
        AssureLineLength(lLine, aRect.getRight() + 1);
      }
    }
  }

  public void Write(String aText) {
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aText)) {
      return;
    }
    if (size() == 0) {
      this.add("");
    }
    List.setItem__$mapped____(this, size() - 1, List.getItem__$mapped__(this, size() - 1) + aText);
  }

  public void Write(FmtRectangle aRect, String aText) {
    boolean lInvalid;
    {
      // Null text, or a rectangle with a negative origin or inverted extents, is ignored without
      // writing anything.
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
      lLine = List.getItem__$mapped__(this, aRect.Top);
      {
        String textValue;
        textValue = aText;
        if (RemObjects.Elements.RTL.String.op_Equality(textValue, null)) {
          textValue = "";
        }
        // Only the top row receives text, which replaces the characters starting at Left for Width
        // columns while the rest of the line is kept.
        lLine = lLine.substring(0, aRect.Left) + textValue + lLine.substring(aRect.Left + aRect.Width);
      }
      List.setItem__$mapped____(this, aRect.Top, lLine);
    }
  }

  public void WriteLn(String aText) {
    Write(aText);
    {
      // Ends the current line by opening a new empty one, so the next Write continues there.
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
      // Works on a character copy of the top row and stores it back joined, so only that row
      // changes.
      lLineChars = RemObjects.Elements.RTL.String.ToCharArray__$mapped(List.getItem__$mapped__(this, aRect.Top));
      {
        int right;
        right = aRect.getRight();
        for (int i = aRect.Left; i <= right; i++) {
          // only blanks are overwritten by the liner character
          if (RemObjects.Elements.System.__Global.op_Equality(Character.toString(lLineChars[i]), ' ')) {
            lLineChars[i] = aCh;
          }
        }
      }
      List.setItem__$mapped____(this, aRect.Top, ISequence_Extensions.JoinedString__$mapped__(ArrayUtils.asIterable(lLineChars), null));
    }
  }

  public void TrimPage() {
    int last;
    int idx;
    last = size() - 1;
    // Removes trailing white space from each line, including padding added by AssureLineLength,
    // but keeps every line, so blank rows remain.
    for (idx = 0; idx <= last; idx++) {
      List.setItem__$mapped____(this, idx, RemObjects.Elements.RTL.String.TrimEnd__$mapped__(List.getItem__$mapped__(this, idx), RemObjects.Elements.RTL.String.WhiteSpaceCharacters));
    }
  }
}
