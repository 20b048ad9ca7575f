/*
 * Stores one integer and serves it through every integer view, counting as a single value, a
 * one-member interval and a one-member set, and its distribution gives that member 1. Setting from
 * an interval, set or distribution takes their mean and rounds it.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.IntInterval;

/**
 * A single integer value, such as the index of a value on a discrete scale. Written as "2".
 */
public class DexiIntSingle extends DexiIntValue {
    int fInt;

    public DexiIntSingle(int aInt) {
        fInt = aInt;
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.IntSingle;
        return Result;
    }

    public boolean getHasIntSingle() {
        return true;
    }

    public boolean getHasIntInterval() {
        return true;
    }

    public boolean getHasIntSet() {
        return true;
    }

    public int getAsInteger() {
        return fInt;
    }

    public void setAsInteger(int aInt) {
        fInt = aInt;
    }

    public double getAsFloat() {
        return fInt;
    }

    public int getLowInt() {
        return fInt;
    }

    public int getHighInt() {
        return fInt;
    }

    /**
     * Takes the middle of aInterval, rounded.
     */
    public void setAsIntInterval(IntInterval aInterval) {
        // Halves round upward: 1:2 gives 1.5 and then 2.
        fInt = (int) Math.round((aInterval.getLow() + aInterval.getHigh()) / 2.0);
    }

    public int[] getAsIntSet() {
        return new int[]{fInt};
    }

    /**
     * Takes the mean member of aSet, rounded.
     */
    public void setAsIntSet(int[] aSet) {
        // {0, 1, 3} has mean 4/3 and gives 1; an empty set gives NaN, which Math.round turns into
        // 0.
        fInt = (int) Math.round(Mean(aSet));
    }

    public Distribution getAsDistribution() {
        return SetDistribution(getAsIntSet());
    }

    /**
     * Takes the expected value of aDistr, rounded.
     */
    public void setAsDistribution(Distribution aDistr) {
        // Probabilities that add up to 0 give NaN, and so 0.
        fInt = (int) Math.round(Mean(aDistr));
    }

    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        // Written without a locale, so aInvariant and aDecimals have no effect.
        Result = Integer.toString(fInt);
        return Result;
    }

    public void SetFromString(String aStr, boolean aInvariant) {
        fInt = ParseInt(aStr);
    }

    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, __Global.Single);
    }

    public void AssignValue(DexiValue aValue) {
        // Takes the other value's rounded middle, so the interval 1:2 becomes 2.
        fInt = aValue.getAsInteger();
    }

    public void IntoBounds(int aLow, int aHigh) {
        // Clamps into the bounds, so 7 into 0..4 gives 4.
        fInt = IntoRange(fInt, aLow, aHigh);
    }

    public void Reverse(int aLow, int aHigh) {
        // Mirrors within the bounds, so within 0..4 the value 1 becomes 3.
        fInt = aLow + aHigh - fInt;
    }
}
