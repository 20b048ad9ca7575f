package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptParagraph extends RptGroup {

    public RptParagraph(Iterable<RptElement> aElements) {
        super(0, null);
    }
}
