package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiComplexRule  {

    public DexiComplexRule(int[] aLow, int[] aHigh) {
    }

    public int[] getLow() {
        throw new UnsupportedOperationException();
    }

    public int[] getHigh() {
        throw new UnsupportedOperationException();
    }

    public static String ToString(int[] aLow, int[] aHigh) {
        throw new UnsupportedOperationException();
    }
}
