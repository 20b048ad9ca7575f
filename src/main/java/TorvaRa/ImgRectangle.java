/*
 * Integer rectangle stored as left, top, width and height, with right and bottom derived as
 * inclusive edges. It converts to and from comma-separated text and copies to and from
 * FmtRectangle field by field. setAsString changes only the fields whose element is present and
 * non-blank, so a partial string keeps the existing values.
 */
package TorvaRa;

import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public class ImgRectangle {
    int fLeft;
    int fTop;
    int fWidth;
    int fHeight;
    public int getRight()  {
        int Result = 0;
        // The edge is inclusive: left 10 with width 5 gives right 14.
        Result = fLeft + fWidth - 1;
        return Result;
    }
    /**
     * Keeps left and recomputes width, so left 10 with right 14 gives width 5. A later setLeft
     * moves the right edge because the width stays fixed.
     */
    public void setRight(int aRight) {
        fWidth = (aRight - fLeft) + 1;
    }
    public int getBottom()  {
        int Result = 0;
        Result = fTop + fHeight - 1;
        return Result;
    }
    public void setBottom(int aBottom) {
        fHeight = (aBottom - fTop) + 1;
    }

    /**
     * Leaves the field unchanged when the index is out of range or the element is blank after
     * trimming whitespace; otherwise it parses the element with StrToInt.
     */
    static void setFieldFromElement(@ValueTypeParameter VarParameter<Integer> aField, ArrayList<String> aElements, int aIdx) {
        if (0 <= aIdx ? aIdx < aElements.size() : false) {
            final String lStr;
            lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(ImmutableList.getItem__$mapped__(aElements, aIdx), RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
            if (!RemObjects.Elements.RTL.String.IsNullOrEmpty(lStr)) {
                aField.Value = Utils.StrToInt(lStr);
            }
        }
    }

    /**
     * Starting from 1, 2, 3, 4, the string " 5, , 7" gives left 5, top 2 (blank element), width 7,
     * and height 4 (missing element).
     */
    public void setAsString(String aStr) {
        {
            ArrayList<String> lElements;
            lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aStr, ",", false);
            {
                VarParameter temp = new VarParameter(fLeft);
                setFieldFromElement(temp, lElements, 0);
                fLeft = (Integer) temp.Value;
            }

            {
                VarParameter temp = new VarParameter(fTop);
                setFieldFromElement(temp, lElements, 1);
                fTop = (Integer) temp.Value;
            }

            {
                VarParameter temp = new VarParameter(fWidth);
                setFieldFromElement(temp, lElements, 2);
                fWidth = (Integer) temp.Value;
            }

            {
                VarParameter temp = new VarParameter(fHeight);
                setFieldFromElement(temp, lElements, 3);
                fHeight = (Integer) temp.Value;
            }
        }
    }

    public ImgRectangle(int aLeft, int aTop, int aWidth, int aHeight) {
        fLeft = aLeft;
        fTop = aTop;
        fWidth = aWidth;
        fHeight = aHeight;
    }
    /**
     * Delegates to Assign, so the copy reads through the source's getters.
     */
    public ImgRectangle(ImgRectangle aImgRect) {
        Assign(aImgRect);
    }
    public ImgRectangle(FmtRectangle aFmtRect) {
        Assign(aFmtRect);
    }

    public void Clear() {
        fLeft = 0;
        fTop = 0;
        fWidth = 0;
        fHeight = 0;
    }

    public ImgRectangle Copy() {
        ImgRectangle Result = null;
        Result = new ImgRectangle(this);
        return Result;
    }

    public void Assign(ImgRectangle aRect) {
        fLeft = aRect.getLeft();
        fTop = aRect.getTop();
        fWidth = aRect.getWidth();
        fHeight = aRect.getHeight();
    }

    /**
     * Reads FmtRectangle's public fields directly.
     */
    public void Assign(FmtRectangle aRect) {
        fLeft = aRect.Left;
        fTop = aRect.Top;
        fWidth = aRect.Width;
        fHeight = aRect.Height;
    }

    public FmtRectangle ToFmtRectangle() {
        FmtRectangle Result = null;
        Result = new FmtRectangle(getLeft(), getTop(), getWidth(), getHeight());
        return Result;
    }

    @Override
    public String toString() {
        String Result = null;
        // The ", " separator is accepted back by setAsString because each element is trimmed
        // before parsing.
        Result = String.format("%d, %d, %d, %d", fLeft, fTop, fWidth, fHeight);
        return Result;
    }

    public int getLeft()  { return fLeft; }
    public void setLeft(int value) { fLeft = value; }
    public int getX()  { return fLeft; }
    public void setX(int value) { fLeft = value; }
    public int getTop()  { return fTop; }
    public void setTop(int value) { fTop = value; }
    public int getY()  { return fTop; }
    public void setY(int value) { fTop = value; }
    public int getWidth()  { return fWidth; }
    public void setWidth(int value) { fWidth = value; }
    public int getHeight()  { return fHeight; }
    public void setHeight(int value) { fHeight = value; }
    public String getAsString()  { return this.toString(); }
}
