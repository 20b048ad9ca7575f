package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiScaleStrings  {

    public DexiScaleStrings(boolean aInvariant, int aDecimals, int aMemDecimals) {
    }

    public void setValueType(int aValueType) {
        throw new UnsupportedOperationException();
    }

    public String ValueOnScaleString(DexiValue aValue, DexiScale aScale) {
        throw new UnsupportedOperationException();
    }

    public CompositeString ValueOnScaleComposite(DexiValue aValue, DexiScale aScale) {
        throw new UnsupportedOperationException();
    }

    public DexiValueParser TryParseScaleValue(String aStr, DexiScale aScale) {
        throw new UnsupportedOperationException();
    }
}
