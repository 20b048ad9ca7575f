package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * A distribution of integer values: a base index and one probability (or membership) per value
 * from it on. As a set it holds the values whose probability is above 0. Written as
 * "&lt;0/0.3;2/0.7&gt;", value/probability for each probability other than 0.
 */
public class DexiDistribution extends DexiIntValue {
    Distribution fDistr = new Distribution();

    public DexiDistribution() {
    }

    /**
     * aDistr[i] is the probability of value aBase + i; the array is copied.
     */
    public DexiDistribution(int aBase, double[] aDistr) {
        fDistr.setBase(aBase);
        fDistr.setDistr(aDistr == null ? null : aDistr.clone());
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.Distribution;
        return Result;
    }

    /**
     * True when every probability is 0 or 1, so that the distribution is a plain set.
     */
    private boolean getIsCrisp() {
        boolean Result = true;
        for (double lValue : fDistr.getDistr())
            Result = Result && (lValue == 0 || Utils.FloatEq(lValue, 1.0));
        return Result;
    }

    public boolean getHasIntSingle() {
        return getIsCrisp() && getAsIntSet().length == 1;
    }

    public boolean getHasIntInterval() {
        int[] lSet = getAsIntSet();
        return getIsCrisp() && lSet.length > 0 && lSet[lSet.length - 1] - lSet[0] + 1 == lSet.length;
    }

    public boolean getHasIntSet() {
        return getIsCrisp();
    }

    public void setAsInteger(int aInt) {
        fDistr = SetDistribution(new int[]{aInt});
    }

    /**
     * The expected value.
     */
    public double getAsFloat() {
        return Mean(fDistr);
    }

    /**
     * The smallest value with a probability above 0; 0 when there is none, with high bound -1.
     */
    public int getLowInt() {
        return Values.MinValue(getAsIntSet());
    }

    public int getHighInt() {
        return Values.MaxValue(getAsIntSet());
    }

    public void setAsIntInterval(IntInterval aInterval) {
        fDistr = SetDistribution(RangeSet(aInterval.getLow(), aInterval.getHigh()));
    }

    public int[] getAsIntSet() {
        return Members(fDistr);
    }

    public void setAsIntSet(int[] aSet) {
        fDistr = SetDistribution(Values.IntSet(aSet));
    }

    public Distribution getAsDistribution() {
        return (Distribution) fDistr.clone();
    }

    public void setAsDistribution(Distribution aDistr) {
        fDistr = aDistr == null ? new Distribution() : (Distribution) aDistr.clone();
    }

    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        StringBuilder sb = new StringBuilder("<");
        double[] lDistr = fDistr.getDistr();
        for (int i = 0; i < lDistr.length; i++)
            if (lDistr[i] != 0) {
                if (sb.length() > 1)
                    sb.append(DexiString.SListSeparator);
                sb.append(fDistr.getBase() + i).append(DexiString.SDistrSeparator);
                sb.append(aDecimals < 0 ? Utils.FltToStr(lDistr[i], aInvariant) : Utils.FltToStr(lDistr[i], aDecimals, aInvariant));
            }
        Result = sb.append('>').toString();
        return Result;
    }

    /**
     * Reads value/probability pairs separated by ';', with or without the enclosing angle
     * brackets; "" is the empty distribution. A value given twice adds up.
     */
    public void SetFromString(String aStr, boolean aInvariant) {
        String lStr = aStr.trim();
        if (lStr.startsWith("<") && lStr.endsWith(">"))
            lStr = lStr.substring(1, lStr.length() - 1).trim();
        fDistr = new Distribution();
        if (lStr.isEmpty())
            return;
        String[] lItems = lStr.split(";", -1);
        int[] lValues = new int[lItems.length];
        double[] lProbs = new double[lItems.length];
        for (int i = 0; i < lItems.length; i++) {
            int lSep = lItems[i].indexOf(DexiString.SDistrSeparator);
            if (lSep < 0)
                throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiValueError, aStr)));
            lValues[i] = ParseInt(lItems[i].substring(0, lSep));
            lProbs[i] = DexiFltSingle.ParseFlt(lItems[i].substring(lSep + 1), aInvariant);
        }
        int lBase = Values.MinValue(lValues);
        double[] lDistr = new double[Values.MaxValue(lValues) - lBase + 1];
        for (int i = 0; i < lItems.length; i++)
            lDistr[lValues[i] - lBase] = lDistr[lValues[i] - lBase] + lProbs[i];
        fDistr.setBase(lBase);
        fDistr.setDistr(lDistr);
    }

    /**
     * By the distribution method, 3 (__Global.Distribution is the value type 5, not this method).
     */
    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, 3);
    }

    public void AssignValue(DexiValue aValue) {
        setAsDistribution(aValue.getAsDistribution());
    }

    public boolean Member(int aInt) {
        return Values.GetDistribution(fDistr, aInt) > 0;
    }

    /**
     * Moves the probability of each value outside aLow..aHigh to the nearer bound.
     */
    public void IntoBounds(int aLow, int aHigh) {
        if (aLow > aHigh)
            return;
        double[] lOld = fDistr.getDistr();
        double[] lDistr = new double[aHigh - aLow + 1];
        for (int i = 0; i < lOld.length; i++) {
            int lIdx = IntoRange(fDistr.getBase() + i, aLow, aHigh) - aLow;
            lDistr[lIdx] = lDistr[lIdx] + lOld[i];
        }
        fDistr.setBase(aLow);
        fDistr.setDistr(lDistr);
    }

    public void Reverse(int aLow, int aHigh) {
        double[] lOld = fDistr.getDistr();
        double[] lDistr = new double[lOld.length];
        for (int i = 0; i < lOld.length; i++)
            lDistr[lOld.length - 1 - i] = lOld[i];
        fDistr.setBase(aLow + aHigh - (fDistr.getBase() + lOld.length - 1));
        fDistr.setDistr(lDistr);
    }
}
