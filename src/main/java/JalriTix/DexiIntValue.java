package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.Values;

import java.util.Arrays;
import java.util.stream.IntStream;

/**
 * The common part of the integer values (single, interval, set, distribution): an integer value
 * read as a float is its mean, a float given to it is rounded to the nearest integer, and two
 * integer values are equal when they hold the same members (the same probabilities where one of
 * them is a distribution).
 */
public abstract class DexiIntValue extends DexiValue {

    /**
     * Mirrors the value within aLow..aHigh: each member v becomes aLow + aHigh - v.
     */
    public abstract void Reverse(int aLow, int aHigh);

    /**
     * The integer nearest to getAsFloat.
     */
    public int getAsInteger() {
        int Result = 0;
        Result = (int) Math.round(getAsFloat());
        return Result;
    }

    public void setAsFloat(double aFlt) {
        setAsInteger((int) Math.round(aFlt));
    }

    public double getLowFloat() {
        double Result = 0;
        Result = getLowInt();
        return Result;
    }

    public double getHighFloat() {
        double Result = 0;
        Result = getHighInt();
        return Result;
    }

    public void setAsFltInterval(FltInterval aInterval) {
        setAsIntInterval(Values.IntInt((int) Math.round(aInterval.getLow()), (int) Math.round(aInterval.getHigh())));
    }

    /**
     * Moves the value into ceil(aLow)..floor(aHigh), as IntoBounds(int, int) does.
     */
    public void IntoBounds(double aLow, double aHigh) {
        IntoBounds((int) Math.ceil(aLow), (int) Math.floor(aHigh));
    }

    public boolean EqualTo(DexiValue aValue) {
        boolean Result = false;
        if (aValue == null || !aValue.getIsDefined())
            return Result;
        if (aValue.getIsFloat())
            Result = aValue.EqualTo(this);
        else if (getIsDistribution() || aValue.getIsDistribution())
            Result = Values.DistrEq(getAsDistribution(), aValue.getAsDistribution(), 0);
        else
            Result = Arrays.equals(getAsIntSet(), aValue.getAsIntSet());
        return Result;
    }

    /**
     * The mean member of aSet; NaN for the empty set.
     */
    static double Mean(int[] aSet) {
        return Arrays.stream(aSet).average().orElse(Double.NaN);
    }

    /**
     * The expected value of aDistr; NaN when its probabilities add up to 0.
     */
    static double Mean(Distribution aDistr) {
        double lSum = 0;
        double lWeighted = 0;
        double[] lDistr = aDistr.getDistr();
        for (int i = 0; i < lDistr.length; i++) {
            lSum = lSum + lDistr[i];
            lWeighted = lWeighted + lDistr[i] * (aDistr.getBase() + i);
        }
        return lSum == 0 ? Double.NaN : lWeighted / lSum;
    }

    /**
     * A distribution that gives 1 to each member of the sorted set aSet.
     */
    static Distribution SetDistribution(int[] aSet) {
        Distribution Result = new Distribution();
        if (aSet.length == 0)
            return Result;
        Result.setBase(aSet[0]);
        double[] lDistr = new double[aSet[aSet.length - 1] - aSet[0] + 1];
        for (int lMember : aSet)
            lDistr[lMember - aSet[0]] = 1.0;
        Result.setDistr(lDistr);
        return Result;
    }

    /**
     * The values of aDistr with a probability above 0, in ascending order.
     */
    static int[] Members(Distribution aDistr) {
        double[] lDistr = aDistr.getDistr();
        return IntStream.range(0, lDistr.length).filter(i -> lDistr[i] > 0).map(i -> aDistr.getBase() + i).toArray();
    }

    /**
     * The integers aLow..aHigh; empty when aLow &gt; aHigh.
     */
    static int[] RangeSet(int aLow, int aHigh) {
        int[] Result = new int[Math.max(0, aHigh - aLow + 1)];
        for (int i = 0; i < Result.length; i++)
            Result[i] = aLow + i;
        return Result;
    }

    static int IntoRange(int aInt, int aLow, int aHigh) {
        return Math.max(aLow, Math.min(aHigh, aInt));
    }

    /**
     * aStr as an integer (surrounding blanks allowed); other text ends in EDexiError.
     */
    static int ParseInt(String aStr) {
        int Result = 0;
        try {
            Result = Integer.parseInt(aStr.trim());
        } catch (RuntimeException E) {
            throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format(DexiString.SDexiIntValueError, aStr)));
        }
        return Result;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
