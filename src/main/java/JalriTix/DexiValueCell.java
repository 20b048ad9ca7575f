package JalriTix;

/**
 * The value of one interval of a discretize function, with a flag telling whether the user
 * entered it (true) or it was derived from the entered ones (false).
 */
public class DexiValueCell {
    DexiValue fValue;
    boolean fEntered;

    public DexiValueCell(DexiValue aValue, boolean aEntered) {
        fValue = aValue;
        fEntered = aEntered;
    }

    /**
     * A single value when aLow equals aHigh, otherwise the interval aLow..aHigh.
     */
    public DexiValueCell(int aLow, int aHigh, boolean aEntered) {
        this(aLow == aHigh ? (DexiValue) new DexiIntSingle(aLow) : (DexiValue) new DexiIntInterval(aLow, aHigh), aEntered);
    }

    public DexiValue getValue() {
        return fValue;
    }

    public void setValue(DexiValue aValue) {
        fValue = aValue;
    }

    public boolean getEntered() {
        return fEntered;
    }

    public void setEntered(boolean aEntered) {
        fEntered = aEntered;
    }

    public boolean getIsDefined() {
        boolean Result = false;
        Result = DexiValue.MetaClass.Instance.ValueIsDefined(fValue);
        return Result;
    }

    /**
     * The copy holds a copy of the value.
     */
    public DexiValueCell Copy() {
        DexiValueCell Result = null;
        Result = new DexiValueCell(DexiValue.MetaClass.Instance.CopyValue(fValue), fEntered);
        return Result;
    }

    /**
     * Two undefined values count as equal here, although DexiUndefinedValue.EqualTo never does.
     */
    public boolean EqualTo(DexiValueCell aCell) {
        boolean Result = false;
        if ((aCell == null) || (fEntered != aCell.fEntered)) {
            return Result;
        }
        Result = EqualValues(fValue, aCell.fValue);
        return Result;
    }

    /**
     * As DexiValue.ValuesAreEqual, except that two undefined values are equal here.
     */
    static boolean EqualValues(DexiValue aValue1, DexiValue aValue2) {
        boolean Result = false;
        if (DexiValue.MetaClass.Instance.ValueIsUndefined(aValue1))
            Result = DexiValue.MetaClass.Instance.ValueIsUndefined(aValue2);
        else
            Result = DexiValue.MetaClass.Instance.ValuesAreEqual(aValue1, aValue2);
        return Result;
    }
}
