/*
 * Holds four integer border dimensions and converts them to and from text. The absolute form is
 * four semicolon-separated integers in left, right, top, bottom order; toString writes it and
 * setAsString reads it. RelativeString describes this border against a reference border, writing
 * each dimension either as a signed offset or as an empty slot when it matches.
 * SetFromRelativeString applies such a string against a reference. Both relative methods walk the
 * dimensions in the same left, right, top, bottom order, so that order must stay the same in both.
 */
package TorvaRa;

import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public class ImgBorder {
    int fLeft;
    int fRight;
    int fTop;
    int fBottom;

    /**
     * Exactly four elements are required, and a null list from the split counts as zero. For
     * example, "1;2;3;4" sets left 1, right 2, top 3 and bottom 4. "1;2;3" throws
     * IllegalArgumentException before any field is changed.
     */
    public void setAsString(String aString) {
        {
            ArrayList<String> lElements;
            lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aString, ";", false);
            if ((lElements != null ? lElements.size() : 0) != 4) {
                throw new IllegalArgumentException(String.format("ImgBorder string format error: \"%s\"", aString));
            }
            fLeft = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 0));
            fRight = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 1));
            fTop = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 2));
            fBottom = Utils.StrToInt(ImmutableList.getItem__$mapped__(lElements, 3));
        }
    }
    public ImgBorder(int aLeft, int aRight, int aTop, int aBottom) {
        fLeft = aLeft;
        fRight = aRight;
        fTop = aTop;
        fBottom = aBottom;
    }
    public ImgBorder(ImgBorder aBorder) {
        this(aBorder.getLeft(), aBorder.getRight(), aBorder.getTop(), aBorder.getBottom());
    }
    public boolean EqualTo(ImgBorder aBorder) {
        boolean Result = false;
        // The bitwise & of 0/1 values compares all four dimensions without short-circuiting, and
        // the result is true only when every one matches.
        Result = (((fLeft == aBorder.getLeft()) ? 1 : 0) & ((fRight == aBorder.getRight()) ? 1 : 0) & ((fTop == aBorder.getTop()) ? 1 : 0) & ((fBottom == aBorder.getBottom()) ? 1 : 0)) != 0;
        return Result;
    }

    @Override
    public String toString() {
        String Result = null;
        Result = String.format("%d;%d;%d;%d", fLeft, fRight, fTop, fBottom);
        return Result;
    }

    /**
     * Returns null when the borders are equal. Otherwise each dimension adds either its signed
     * difference followed by ';' or a bare ';', and trailing separators are then trimmed. For
     * example, this 10;5;5;5 against reference 8;5;5;5 builds "+2;;;;", which is trimmed to "+2".
     * This 8;5;5;7 builds ";;;+2;", which becomes ";;;+2", so the leading empty slots keep later
     * values in position.
     */
    public String RelativeString(ImgBorder aBorder) {
        // A local class holds the growing string so that the helper can append to it across the
        // four calls.
        final class RelativeString {
            String lString;
            public void RelativeString$AddDim(int aImgDim, int aBorderDim) {
                if (aImgDim != aBorderDim) {
                    int lDiff = aImgDim - aBorderDim;
                    {
                        // Positive differences get an explicit '+' and negative ones get '-' from
                        // %d. A signed value is how SetFromRelativeString tells an offset apart
                        // from an absolute value.
                        lString += String.format("%s%d;", lDiff >= 0 ? "+" : "", lDiff);
                    }
                } else {
                    lString += ";";
                }
            }
        }

        final RelativeString rel = new RelativeString();

        String Result = null;
        if (EqualTo(aBorder)) {
            Result = null;
        } else {
            rel.lString = "";
            rel.RelativeString$AddDim(fLeft, aBorder.getLeft());
            rel.RelativeString$AddDim(fRight, aBorder.getRight());
            rel.RelativeString$AddDim(fTop, aBorder.getTop());
            rel.RelativeString$AddDim(fBottom, aBorder.getBottom());
            // drop trailing separators of unchanged dimensions
            while (rel.lString.length() > 0 ? rel.lString.charAt(rel.lString.length() - 1) == ';' : false) {
                rel.lString = rel.lString.substring(0, rel.lString.length() - 1);
            }
            Result = rel.lString;
        }
        return Result;
    }

    /**
     * Elements are read in order, one per dimension. A missing or empty element takes the
     * reference value, a signed element is an offset from it, and an unsigned element is absolute.
     * With reference 8;5;5;5, the string "+2;;-1" gives left 10, right 5, top 4, and bottom 5
     * because the fourth element is missing.
     */
    public void SetFromRelativeString(String aString, ImgBorder aBorder) {
        final class SetFromRelativeString {
            ArrayList<String> lElements;
            int lIdx;
            public void SetFromRelativeString$SetDim(VarParameter<Integer> aIntDim, int aBorderDim) {
                String lElm;
                boolean IsNeg = false;
                // lIdx advances on every call, even past the end, so each dimension reads its own
                // slot and short strings fall back to the reference.
                lElm = lIdx < lElements.size() ? ImmutableList.getItem__$mapped__(lElements, lIdx) : ""; lIdx++;
                if (lElm.length() > 0) {
                    IsNeg = lElm.charAt(0) == '-';
                    if (IsNeg || (lElm.charAt(0) == '+')) {
                        // signed values are offsets from the border dimension
                        int lDiff = Utils.StrToInt(lElm.substring(1));
                        aIntDim.Value = aBorderDim + (IsNeg ? -lDiff : lDiff);
                    } else {
                        aIntDim.Value = Utils.StrToInt(lElm);
                    }
                } else {
                    aIntDim.Value = aBorderDim;
                }
            }
        }

        final SetFromRelativeString parser = new SetFromRelativeString();
        // A null string, as returned by RelativeString for equal borders, is treated as empty, so
        // every dimension takes the reference value.
        if (RemObjects.Elements.RTL.String.op_Equality(aString, null)) {
            aString = "";
        }
        parser.lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aString, ";", false);
        parser.lIdx = 0;
        {
            // The field is boxed in a VarParameter so the helper can write it, then copied back;
            // each of the four blocks follows this pattern.
            VarParameter temp = new VarParameter(fLeft);
            parser.SetFromRelativeString$SetDim(temp, aBorder.getLeft());
            fLeft = (Integer) temp.Value;
        }

        {
            VarParameter temp = new VarParameter(fRight);
            parser.SetFromRelativeString$SetDim(temp, aBorder.getRight());
            fRight = (Integer) temp.Value;
        }

        {
            VarParameter temp = new VarParameter(fTop);
            parser.SetFromRelativeString$SetDim(temp, aBorder.getTop());
            fTop = (Integer) temp.Value;
        }

        {
            VarParameter temp = new VarParameter(fBottom);
            parser.SetFromRelativeString$SetDim(temp, aBorder.getBottom());
            fBottom = (Integer) temp.Value;
        }
    }

    public int getLeft()  { return fLeft; }
    public void setLeft(int value) { fLeft = value; }
    public int getRight()  { return fRight; }
    public void setRight(int value) { fRight = value; }
    public int getTop()  { return fTop; }
    public void setTop(int value) { fTop = value; }
    public int getBottom()  { return fBottom; }
    public void setBottom(int value) { fBottom = value; }
    public String getAsString()  { return this.toString(); }
}
