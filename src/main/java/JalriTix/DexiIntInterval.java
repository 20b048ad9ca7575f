/*
 * Keeps an integer interval as two ints and maps it onto the other integer value forms. The float
 * view is the midpoint, the set view lists every integer from low to high, and the distribution
 * gives each of those integers 1. Setting from a set or distribution keeps only its smallest and
 * largest members.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.IntInterval;
import TorvaRa.Values;

/**
 * The integers from Low to High, both included; Low &gt; High is empty. Written as "1:3".
 */
public class DexiIntInterval extends DexiIntValue {
    int fLow;
    int fHigh;

    public DexiIntInterval() {
    }

    public DexiIntInterval(IntInterval aInterval) {
        setAsIntInterval(aInterval);
    }

    public DexiIntInterval(int aLow, int aHigh) {
        fLow = aLow;
        fHigh = aHigh;
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.IntInterval;
        return Result;
    }

    public boolean getHasIntSingle() {
        // True only when the bounds are equal, so an empty interval such as 3:1 is not a single
        // value.
        return fLow == fHigh;
    }

    public boolean getHasIntInterval() {
        // Reported even for an empty interval.
        return true;
    }

    public boolean getHasIntSet() {
        return true;
    }

    public void setAsInteger(int aInt) {
        fLow = aInt;
        fHigh = aInt;
    }

    public double getAsFloat() {
        // For 1:2 the middle is 1.5, which the inherited getAsInteger rounds to 2.
        return (fLow + fHigh) / 2.0;
    }

    public int getLowInt() {
        return fLow;
    }

    public int getHighInt() {
        return fHigh;
    }

    public void setAsIntInterval(IntInterval aInterval) {
        fLow = aInterval.getLow();
        fHigh = aInterval.getHigh();
    }

    public int[] getAsIntSet() {
        // Empty when fLow > fHigh, since RangeSet then returns no members.
        return RangeSet(fLow, fHigh);
    }

    /**
     * Takes the smallest to the largest member of aSet.
     */
    public void setAsIntSet(int[] aSet) {
        fLow = Values.MinValue(aSet);
        fHigh = Values.MaxValue(aSet);
    }

    public Distribution getAsDistribution() {
        return SetDistribution(getAsIntSet());
    }

    /**
     * Takes the smallest to the largest value with a probability above 0.
     */
    public void setAsDistribution(Distribution aDistr) {
        setAsIntSet(Members(aDistr));
    }

    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        Result = fLow + ":" + fHigh;
        return Result;
    }

    public void SetFromString(String aStr, boolean aInvariant) {
        // ParseInt trims each side, so " 1 : 3 " reads as 1:3, while "1:2:3" fails because "2:3"
        // is not an integer.
        int lColon = aStr.indexOf(':');
        if (lColon < 0)
            throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiIntervalValueError, aStr)));
        fLow = ParseInt(aStr.substring(0, lColon));
        fHigh = ParseInt(aStr.substring(lColon + 1));
    }

    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, __Global.Interval);
    }

    public void AssignValue(DexiValue aValue) {
        // A float interval gives its rounded bounds, and a set gives its smallest and largest
        // members.
        fLow = aValue.getLowInt();
        fHigh = aValue.getHighInt();
    }

    public void IntoBounds(int aLow, int aHigh) {
        // Each bound is clamped, so 0:5 into 1..3 gives 1:3.
        fLow = IntoRange(fLow, aLow, aHigh);
        fHigh = IntoRange(fHigh, aLow, aHigh);
    }

    public void Reverse(int aLow, int aHigh) {
        // The old low is saved because fLow is overwritten before fHigh needs it; within 0..4, 1:2
        // becomes 2:3, so low stays below high.
        int lLow = fLow;
        fLow = aLow + aHigh - fHigh;
        fHigh = aLow + aHigh - lLow;
    }
}
