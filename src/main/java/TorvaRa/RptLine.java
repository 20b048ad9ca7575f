package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptLine extends RptGroup {

    public RptLine(double aHeight) {
        super(0, null);
    }
}
