package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiValueCell  {

    public DexiValueCell(DexiValue aValue, boolean aEntered) {
    }

    public DexiValueCell(int aLow, int aHigh, boolean aEntered) {
    }

    public DexiValue getValue() {
        throw new UnsupportedOperationException();
    }

    public void setValue(DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    public boolean getEntered() {
        throw new UnsupportedOperationException();
    }

    public void setEntered(boolean aEntered) {
        throw new UnsupportedOperationException();
    }

    public boolean getIsDefined() {
        throw new UnsupportedOperationException();
    }

    public DexiValueCell Copy() {
        throw new UnsupportedOperationException();
    }

    public boolean EqualTo(DexiValueCell aCell) {
        throw new UnsupportedOperationException();
    }
}
