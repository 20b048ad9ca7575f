package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptRow extends RptGroup {

    public RptRow(RptTable aTable) {
        super(0, null);
    }

    public RptCell NewCell() {
        throw new UnsupportedOperationException();
    }
}
