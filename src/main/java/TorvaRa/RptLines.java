package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptLines extends RptGroup {

    public RptLines(Iterable<RptElement> aElements) {
        super(1, null);
    }
}
