package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptComposite extends RptElement {

    public RptComposite(CompositeString aComposite) {
    }
}
