package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptCell extends RptGroup {

    public RptCell() {
        super(0, null);
    }
}
