package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiDiscreteScale extends DexiScale {

    public String getNames(int aIdx) {
        throw new UnsupportedOperationException();
    }
}
