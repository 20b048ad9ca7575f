package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptReport extends RptGroup {

    public RptReport() {
        super(1, null);
    }

    public int getSectionBreak() {
        throw new UnsupportedOperationException();
    }
}
