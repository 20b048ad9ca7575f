/*
 * Holds a real interval as two doubles and converts it to and from the other value forms. The
 * float view is the midpoint, while the integer views round each bound on its own, and the set and
 * distribution views list every integer between the rounded bounds. Setting from a single number
 * collapses both bounds to it, and setting from a set or distribution spreads them from its
 * smallest to its largest member.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;
import TorvaRa.Values;

/**
 * The real numbers from Low to High, both included. Written as "1.5:3.5". Read as integers its
 * bounds are rounded to the nearest ones.
 */
public class DexiFltInterval extends DexiValue {
    double fLow;
    double fHigh;

    public DexiFltInterval() {
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.FltInterval;
        return Result;
    }

    public boolean getHasFltSingle() {
        // The bounds are compared exactly, so 1.0:1.0 counts as a single value but bounds that
        // differ only by rounding error do not.
        return fLow == fHigh;
    }

    /**
     * The middle, rounded.
     */
    public int getAsInteger() {
        // For 1.5:3.5 the middle is 2.5, which Math.round turns into 3; halves round upward, so
        // -2.5 gives -2.
        return (int) Math.round(getAsFloat());
    }

    public void setAsInteger(int aInt) {
        fLow = aInt;
        fHigh = aInt;
    }

    /**
     * The middle.
     */
    public double getAsFloat() {
        return (fLow + fHigh) / 2.0;
    }

    public void setAsFloat(double aFlt) {
        fLow = aFlt;
        fHigh = aFlt;
    }

    public int getLowInt() {
        // Each bound is rounded on its own, so 1.5:3.5 reads as 2:4.
        return (int) Math.round(fLow);
    }

    public int getHighInt() {
        return (int) Math.round(fHigh);
    }

    public double getLowFloat() {
        return fLow;
    }

    public double getHighFloat() {
        return fHigh;
    }

    public void setAsIntInterval(IntInterval aInterval) {
        fLow = aInterval.getLow();
        fHigh = aInterval.getHigh();
    }

    public void setAsFltInterval(FltInterval aInterval) {
        fLow = aInterval.getLow();
        fHigh = aInterval.getHigh();
    }

    public int[] getAsIntSet() {
        // 1.5:3.5 gives {2, 3, 4}, while 1.2:1.4 rounds to 1:1 and gives {1}.
        return DexiIntValue.RangeSet(getLowInt(), getHighInt());
    }

    /**
     * Takes the smallest to the largest member of aSet.
     */
    public void setAsIntSet(int[] aSet) {
        // Gaps are lost: {0, 2} becomes 0.0:2.0.
        fLow = Values.MinValue(aSet);
        fHigh = Values.MaxValue(aSet);
    }

    public Distribution getAsDistribution() {
        // Each integer of getAsIntSet gets probability 1.
        return DexiIntValue.SetDistribution(getAsIntSet());
    }

    /**
     * Takes the smallest to the largest value with a probability above 0.
     */
    public void setAsDistribution(Distribution aDistr) {
        setAsIntSet(DexiIntValue.Members(aDistr));
    }

    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        // Both bounds use the same locale and decimals, and with aDecimals below 0 FltToStr keeps
        // a decimal on whole numbers so both sides read back as reals.
        Result = DexiFltSingle.FltToStr(fLow, aInvariant, aDecimals) + DexiString.SIntervalSeparator + DexiFltSingle.FltToStr(fHigh, aInvariant, aDecimals);
        return Result;
    }

    public void SetFromString(String aStr, boolean aInvariant) {
        // The text is split at the first separator, and each side must parse as a real in the
        // chosen locale or ParseFlt raises EDexiError.
        int lColon = aStr.indexOf(DexiString.SIntervalSeparator);
        if (lColon < 0)
            throw DexiIntValue.rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiIntervalValueError, aStr)));
        fLow = DexiFltSingle.ParseFlt(aStr.substring(0, lColon), aInvariant);
        fHigh = DexiFltSingle.ParseFlt(aStr.substring(lColon + 1), aInvariant);
    }

    public boolean EqualTo(DexiValue aValue) {
        // True only when the other value is a float or has an integer interval, and both pairs of
        // bounds match under FloatEq.
        return DexiFltSingle.FltEqualTo(this, aValue);
    }

    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, __Global.Interval);
    }

    public void AssignValue(DexiValue aValue) {
        // Copies the other value's float bounds, so an integer set {0, 2} becomes 0.0:2.0.
        fLow = aValue.getLowFloat();
        fHigh = aValue.getHighFloat();
    }

    public void IntoBounds(int aLow, int aHigh) {
        IntoBounds((double) aLow, (double) aHigh);
    }

    public void IntoBounds(double aLow, double aHigh) {
        // Each bound is clamped on its own, so 1.5:3.5 into 2..3 gives 2.0:3.0.
        fLow = Math.max(aLow, Math.min(aHigh, fLow));
        fHigh = Math.max(aLow, Math.min(aHigh, fHigh));
    }
}
