package TorvaRa;

import java.util.ArrayList;

/**
 * The layout of one report element: its intrinsic lengths (what it needs), its rectangle on the
 * page, and the boxes of a group's elements.
 */
public class FmtBox {
    RptElement fElement;
    FmtRectangle fRectangle;
    FmtLengths fIntLengths;
    ArrayList<FmtBox> fBoxes;

    public FmtBox(RptElement aElement) {
        fElement = aElement;
        fRectangle = new FmtRectangle(0, 0, 0, 0);
        fIntLengths = new FmtLengths(0, 0);
        fBoxes = new ArrayList<FmtBox>();
    }

    public RptElement getElement() {
        return fElement;
    }

    public FmtRectangle getRectangle() {
        return fRectangle;
    }

    public FmtLengths getIntLengths() {
        return fIntLengths;
    }

    public int getCount() {
        return fBoxes.size();
    }

    public FmtBox getBox(int aIdx) {
        return fBoxes.get(aIdx);
    }
}
