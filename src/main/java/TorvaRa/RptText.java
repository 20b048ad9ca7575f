package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptText extends RptElement {

    public RptText(String aText) {
    }

    public String getText() {
        throw new UnsupportedOperationException();
    }

    public void setText(String aText) {
        throw new UnsupportedOperationException();
    }
}
