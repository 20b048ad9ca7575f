package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptEndLiner extends RptElement {

    public RptEndLiner(RptBeginLiner aBeginLiner) {
    }

    public RptBeginLiner getBeginLiner() {
        throw new UnsupportedOperationException();
    }
}
