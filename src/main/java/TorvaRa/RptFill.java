package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptFill extends RptElement {

    public RptFill(int aDirection, int aStrength) {
    }
}
