package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class FmtBox  {

    public RptElement getElement() {
        throw new UnsupportedOperationException();
    }

    public FmtRectangle getRectangle() {
        throw new UnsupportedOperationException();
    }

    public FmtLengths getIntLengths() {
        throw new UnsupportedOperationException();
    }

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    public FmtBox getBox(int aIdx) {
        throw new UnsupportedOperationException();
    }
}
