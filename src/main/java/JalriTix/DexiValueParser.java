package JalriTix;

import TorvaRa.Values;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.Locale;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Reads a value written on a scale, as DexiScaleStrings writes it, through DexiValueTokenizer. On
 * a discrete scale a value element is a value name (value type Text) or a 0- or 1-based value
 * number (Zero, One); a name may be quoted. The forms are: one element; "low:high" an interval;
 * "a;b;c" a set; "a/0.3;b/0.7" a distribution; "*" the full scale; "<=a", ">=a", "<a", ">a" the
 * values worse or better than a (by the scale's order); "?" or a text holding "undef" the
 * undefined value. On a continuous scale: a number, or "low:high" an interval of numbers.
 */
public class DexiValueParser {
    DexiScale fScale;
    int fValueType;
    boolean fInvariant;
    DexiValue fValue;

    DexiValueParser(DexiScale aScale, int aValueType, boolean aInvariant) {
        fScale = aScale;
        fValueType = aValueType;
        fInvariant = aInvariant;
    }

    public DexiValue getValue() {
        return fValue;
    }

    /**
     * Reads aStr into Value and tells whether it is a value on the scale. Text that the tokenizer
     * refuses, an unknown name, a number out of the scale, or any form that does not fit the scale
     * leaves Value null.
     */
    boolean Parse(String aStr) {
        boolean Result = false;
        fValue = null;
        if ((fScale == null) || RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
            return Result;
        }
        DexiValueTokenizer lTokenizer = new DexiValueTokenizer();
        try {
            lTokenizer.Tokenize(aStr);
        }
        catch (Exception e) {
            return Result;
        }
        ArrayList<DexiValueToken> lTokens = lTokenizer.getTokens();
        if (lTokenizer.getIntervalOperators()) {
            fValue = ParseOperator(lTokens);
        }
        else if (lTokens.size() == 1) {
            fValue = ParseSingle(lTokens.get(0));
        }
        else if (lTokenizer.getMemberDelimiters() > 0) {
            if (lTokenizer.getIntervalDelimiters() == 0) {
                fValue = ParseDistribution(lTokens);
            }
        }
        else if (lTokenizer.getIntervalDelimiters() > 0) {
            if (lTokens.size() == 3) {
                fValue = ParseInterval(lTokens.get(0), lTokens.get(2));
            }
        }
        else {
            fValue = ParseSet(lTokens);
        }
        Result = (fValue != null);
        return Result;
    }

    private boolean getIsDiscrete() {
        return fScale instanceof DexiDiscreteScale;
    }

    // The 0-based index of the value that the token names or numbers on the discrete scale, or -1.
    private int ValueIndex(DexiValueToken aToken) {
        int Result = -1;
        DexiDiscreteScale lScale = (DexiDiscreteScale) fScale;
        if (fValueType == __Global.Text) {
            for (int i = 0; i < lScale.getCount(); i++) {
                if (aToken.getStr().equals(lScale.getNames(i))) {
                    return i;
                }
            }
        }
        else {
            Integer lNum = Convert.TryToInt32(aToken.getStr());
            if (lNum != null) {
                int lIdx = (fValueType == __Global.One) ? lNum - 1 : lNum;
                if ((0 <= lIdx) && (lIdx < lScale.getCount())) {
                    Result = lIdx;
                }
            }
        }
        return Result;
    }

    private Double Number(DexiValueToken aToken) {
        return Convert.TryToDouble(aToken.getStr(), fInvariant ? Locale.getInvariant() : Locale.getCurrent());
    }

    private DexiValue ParseSingle(DexiValueToken aToken) {
        DexiValue Result = null;
        if (getIsDiscrete()) {
            int lIdx = ValueIndex(aToken);
            if (lIdx >= 0) {
                return new DexiIntSingle(lIdx);
            }
        }
        else if (fScale.getIsContinuous()) {
            Double lNum = Number(aToken);
            if (lNum != null) {
                return new DexiFltSingle(lNum);
            }
        }
        if (aToken.getIsQuoted()) {
            return Result;
        }
        if (getIsDiscrete() && RemObjects.Elements.RTL.String.op_Equality(aToken.getStr(), DexiString.SFullInterval)) {
            Result = new DexiIntInterval(0, fScale.getCount() - 1);
        }
        else if (DexiValue.MetaClass.Instance.IsUndefined(aToken.getStr())) {
            Result = new DexiUndefinedValue();
        }
        return Result;
    }

    private DexiValue ParseInterval(DexiValueToken aLow, DexiValueToken aHigh) {
        DexiValue Result = null;
        if (getIsDiscrete()) {
            int lLow = ValueIndex(aLow);
            int lHigh = ValueIndex(aHigh);
            if ((lLow >= 0) && (lHigh >= 0)) {
                Result = new DexiIntInterval(Math.min(lLow, lHigh), Math.max(lLow, lHigh));
            }
        }
        else if (fScale.getIsContinuous()) {
            Double lLow = Number(aLow);
            Double lHigh = Number(aHigh);
            if ((lLow != null) && (lHigh != null)) {
                Result = new DexiFltInterval();
                Result.setAsFltInterval(Values.FltInt(Math.min(lLow, lHigh), Math.max(lLow, lHigh)));
            }
        }
        return Result;
    }

    // Tokens alternate value and ';'.
    private DexiValue ParseSet(ArrayList<DexiValueToken> aTokens) {
        DexiValue Result = null;
        if (!getIsDiscrete()) {
            return Result;
        }
        TreeSet<Integer> lSet = new TreeSet<Integer>();
        for (int i = 0; i < aTokens.size(); i = i + 2) {
            int lIdx = ValueIndex(aTokens.get(i));
            if (lIdx < 0) {
                return Result;
            }
            lSet.add(lIdx);
        }
        int[] lArr = new int[lSet.size()];
        int lPos = 0;
        for (Integer lIdx : lSet) {
            lArr[lPos] = lIdx;
            lPos++;
        }
        Result = new DexiIntSet(lArr);
        return Result;
    }

    // Tokens run value, '/', probability, then ';' before the next member.
    private DexiValue ParseDistribution(ArrayList<DexiValueToken> aTokens) {
        DexiValue Result = null;
        if (!getIsDiscrete()) {
            return Result;
        }
        double[] lDistr = new double[fScale.getCount()];
        int i = 0;
        while (i < aTokens.size()) {
            if ((i + 2 >= aTokens.size()) || !RemObjects.Elements.RTL.String.op_Equality(aTokens.get(i + 1).getStr(), DexiString.SDistrSeparator)) {
                return Result;
            }
            int lIdx = ValueIndex(aTokens.get(i));
            Double lProb = Number(aTokens.get(i + 2));
            if ((lIdx < 0) || (lProb == null) || (lProb < 0)) {
                return Result;
            }
            lDistr[lIdx] = lProb;
            i = i + 3;
            if ((i < aTokens.size()) && !RemObjects.Elements.RTL.String.op_Equality(aTokens.get(i).getStr(), DexiString.SListSeparator)) {
                return Result;
            }
            i++;
        }
        Result = new DexiDistribution(0, lDistr);
        return Result;
    }

    // An operator and one value: the values worse ("<=", "<") or better (">=", ">") than it.
    private DexiValue ParseOperator(ArrayList<DexiValueToken> aTokens) {
        DexiValue Result = null;
        if (!getIsDiscrete() || (aTokens.size() != 2)) {
            return Result;
        }
        int lIdx = ValueIndex(aTokens.get(1));
        if (lIdx < 0) {
            return Result;
        }
        String lOp = aTokens.get(0).getStr();
        int lStrict = (lOp.length() == 1) ? 1 : 0;
        // Worse values lie below on an ascending or unordered scale, above on a descending one.
        boolean lBelow = (lOp.charAt(0) == '<') ^ (fScale.getOrder() == __Global.Descending);
        int lLow = lBelow ? 0 : lIdx + lStrict;
        int lHigh = lBelow ? lIdx - lStrict : fScale.getCount() - 1;
        if (lLow <= lHigh) {
            Result = new DexiIntInterval(lLow, lHigh);
        }
        return Result;
    }
}
