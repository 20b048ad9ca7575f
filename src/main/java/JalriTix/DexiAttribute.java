package JalriTix;

import java.util.*;
import java.util.function.Predicate;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiAttribute extends DexiObject {

    public DexiAttribute() {
        super(null);
    }

    public DexiScale getScale() {
        throw new UnsupportedOperationException();
    }

    public DexiFunction getFunct() {
        throw new UnsupportedOperationException();
    }

    public DexiAttribute getLink() {
        throw new UnsupportedOperationException();
    }

    public DexiAttribute getParent() {
        throw new UnsupportedOperationException();
    }

    public int getInpCount() {
        throw new UnsupportedOperationException();
    }

    public DexiAttribute getInputs(int aIdx) {
        throw new UnsupportedOperationException();
    }

    public boolean getIsAggregate() {
        throw new UnsupportedOperationException();
    }

    public boolean getIsBasicNonLinked() {
        throw new UnsupportedOperationException();
    }

    public int[] FullSet() {
        throw new UnsupportedOperationException();
    }

    public DexiList<DexiAttribute> CollectInputs(boolean aIncludeThis, Predicate<DexiAttribute> aCondition) {
        throw new UnsupportedOperationException();
    }

    public DexiList<DexiAttribute> CollectInputs(Predicate<DexiAttribute> aCondition) {
        throw new UnsupportedOperationException();
    }
}
