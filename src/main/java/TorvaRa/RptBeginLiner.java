package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptBeginLiner extends RptElement {

    public RptBeginLiner(int aLines) {
    }

    public int getLines() {
        throw new UnsupportedOperationException();
    }
}
