package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;
import TorvaRa.Utils;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.Locale;

/**
 * A single real value, such as the value of a continuous attribute. Written as "2.5". Read as an
 * integer it is rounded to the nearest one.
 */
public class DexiFltSingle extends DexiValue {
    double fFlt;

    public DexiFltSingle(double aFlt) {
        fFlt = aFlt;
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.FltSingle;
        return Result;
    }

    public boolean getHasFltSingle() {
        return true;
    }

    public int getAsInteger() {
        return (int) Math.round(fFlt);
    }

    public void setAsInteger(int aInt) {
        fFlt = aInt;
    }

    public double getAsFloat() {
        return fFlt;
    }

    public void setAsFloat(double aFlt) {
        fFlt = aFlt;
    }

    public int getLowInt() {
        return getAsInteger();
    }

    public int getHighInt() {
        return getAsInteger();
    }

    public double getLowFloat() {
        return fFlt;
    }

    public double getHighFloat() {
        return fFlt;
    }

    /**
     * Takes the middle of aInterval.
     */
    public void setAsIntInterval(IntInterval aInterval) {
        fFlt = (aInterval.getLow() + aInterval.getHigh()) / 2.0;
    }

    /**
     * Takes the middle of aInterval.
     */
    public void setAsFltInterval(FltInterval aInterval) {
        fFlt = (aInterval.getLow() + aInterval.getHigh()) / 2.0;
    }

    public int[] getAsIntSet() {
        return new int[]{getAsInteger()};
    }

    /**
     * Takes the mean member of aSet.
     */
    public void setAsIntSet(int[] aSet) {
        fFlt = DexiIntValue.Mean(aSet);
    }

    public Distribution getAsDistribution() {
        return DexiIntValue.SetDistribution(getAsIntSet());
    }

    /**
     * Takes the expected value of aDistr.
     */
    public void setAsDistribution(Distribution aDistr) {
        fFlt = DexiIntValue.Mean(aDistr);
    }

    /**
     * With aDecimals below 0, as many decimals as reading back as a float needs.
     */
    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        Result = FltToStr(fFlt, aInvariant, aDecimals);
        return Result;
    }

    public void SetFromString(String aStr, boolean aInvariant) {
        fFlt = ParseFlt(aStr, aInvariant);
    }

    public boolean EqualTo(DexiValue aValue) {
        return FltEqualTo(this, aValue);
    }

    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, __Global.Single);
    }

    public void AssignValue(DexiValue aValue) {
        fFlt = aValue.getAsFloat();
    }

    public void IntoBounds(int aLow, int aHigh) {
        IntoBounds((double) aLow, (double) aHigh);
    }

    public void IntoBounds(double aLow, double aHigh) {
        fFlt = Math.max(aLow, Math.min(aHigh, fFlt));
    }

    static String FltToStr(double aFlt, boolean aInvariant, int aDecimals) {
        if (aDecimals >= 0)
            return Utils.FltToStr(aFlt, aDecimals, aInvariant);
        String Result = Utils.FltToStr(aFlt, aInvariant);
        // A whole number keeps one decimal, so that it reads back as a float.
        if (Result.matches("-?\\d+"))
            Result = Result + Utils.FltToStr(0.0, 1, aInvariant).substring(1);
        return Result;
    }

    /**
     * aStr as a real number, with '.' when aInvariant, else the current locale's decimal
     * separator; other text ends in EDexiError.
     */
    static double ParseFlt(String aStr, boolean aInvariant) {
        Double Result = Convert.TryToDouble(aStr, aInvariant ? Locale.getInvariant() : Locale.getCurrent());
        if (Result == null)
            throw DexiIntValue.rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiFltValueError, aStr)));
        return Result;
    }

    /**
     * A real value equals another real value, or an integer single or interval, with the same
     * bounds.
     */
    static boolean FltEqualTo(DexiValue aValue1, DexiValue aValue2) {
        boolean Result = false;
        if (aValue2 == null || !aValue2.getIsDefined())
            return Result;
        if (!aValue2.getIsFloat() && !aValue2.getHasIntInterval())
            return Result;
        Result = Utils.FloatEq(aValue1.getLowFloat(), aValue2.getLowFloat()) && Utils.FloatEq(aValue1.getHighFloat(), aValue2.getHighFloat());
        return Result;
    }
}
