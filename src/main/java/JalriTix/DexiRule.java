package JalriTix;

import TorvaRa.Utils;

/**
 * One rule of a tabular function: its argument values, its text of one internal digit
 * ('0' + value) per argument, its value, and whether the user entered the value (true) or it was
 * derived from the entered rules (false).
 */
public class DexiRule {
    int[] fArgs;
    String fText;
    DexiValue fValue;
    boolean fEntered;

    public DexiRule(int[] aArgs, DexiValue aValue, boolean aEntered) {
        fArgs = Utils.CopyIntArray(aArgs, 0, -1);
        char[] lText = new char[fArgs.length];
        for (int i = 0; i < fArgs.length; i++)
            lText[i] = (char) ('0' + fArgs[i]);
        fText = Utils.CharsToString(lText);
        fValue = aValue;
        fEntered = aEntered;
    }

    public String getText() {
        return fText;
    }

    public int[] getArgs() {
        return fArgs;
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
        return DexiValue.MetaClass.Instance.ValueIsDefined(fValue);
    }

    /**
     * The copy holds a copy of the value.
     */
    public DexiRule Copy() {
        DexiRule Result = null;
        Result = new DexiRule(fArgs, DexiValue.MetaClass.Instance.CopyValue(fValue), fEntered);
        return Result;
    }

    public boolean EqualTo(DexiRule aRule) {
        boolean Result = false;
        Result = (aRule != null) && Utils.IntArrayEq(fArgs, aRule.fArgs) && (fEntered == aRule.fEntered) && EqualValues(fValue, aRule.fValue);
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
