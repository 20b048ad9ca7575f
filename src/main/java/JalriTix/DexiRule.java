package JalriTix;

import TorvaRa.Utils;

/**
 * One rule of a tabular function: a value cell (its value, and whether the user entered it or it
 * was derived from the entered rules) for one vector of argument values, with the rule's text of
 * one internal digit ('0' + value) per argument.
 */
public class DexiRule extends DexiValueCell {
    int[] fArgs;
    String fText;

    public DexiRule(int[] aArgs, DexiValue aValue, boolean aEntered) {
        super(aValue, aEntered);
        fArgs = Utils.CopyIntArray(aArgs, 0, -1);
        char[] lText = new char[fArgs.length];
        for (int i = 0; i < fArgs.length; i++)
            lText[i] = (char) ('0' + fArgs[i]);
        fText = Utils.CharsToString(lText);
    }

    public String getText() {
        return fText;
    }

    public int[] getArgs() {
        return fArgs;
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
        Result = super.EqualTo(aRule) && Utils.IntArrayEq(fArgs, aRule.fArgs);
        return Result;
    }
}
