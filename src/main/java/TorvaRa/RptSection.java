package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptSection extends RptGroup {

    public RptSection(String aTitle, int aPageBreak, int aNumber) {
        super(1, null);
    }
}
