package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptImage extends RptElement {

    public RptImage(IRptImage aImage, String aText) {
    }

    public void setAutoScale(boolean aAutoScale) {
        throw new UnsupportedOperationException();
    }
}
