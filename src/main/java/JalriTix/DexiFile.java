package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiFile  {

    public static DexiValueCell ReadIntervalCell(DexiScale aScale, ArrayList<String> aLine, VarParameter<Integer> aIdx, DexiScaleStrings aStrings) {
        throw new UnsupportedOperationException();
    }
}
