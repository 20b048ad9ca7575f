package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class DexiIntValue extends DexiValue {

    public void Reverse(int aLow, int aHigh) {
        throw new UnsupportedOperationException();
    }
}
