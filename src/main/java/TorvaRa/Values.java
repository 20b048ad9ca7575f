package TorvaRa;

import RemObjects.Elements.System.VarParameter;

import java.util.Arrays;

/**
 * Operations on value parts: int sets (sorted int arrays without repeats), intervals and
 * distributions, and the comparison codes that DexiValue.CompareWith returns: 1 equal, 2 the first
 * is lower than the second, 3 the first is higher, 0 not comparable.
 */
public class Values {

    /**
     * Tolerance of the cumulative sums compared by CompareDistr.
     */
    private static final double DistrEpsilon = 1e-10;

    /**
     * True when every probability of the two differs by at most aEps; a value missing from one
     * counts as 0 there. Two nils are equal, a nil and a distribution are not.
     */
    public static boolean DistrEq(Distribution aDistr1, Distribution aDistr2, double aEps) {
        boolean Result = false;
        if (aDistr1 == null || aDistr2 == null) {
            Result = aDistr1 == aDistr2;
            return Result;
        }
        int lLow = Math.min(aDistr1.fBase, aDistr2.fBase);
        int lHigh = Math.max(aDistr1.fBase + aDistr1.fDistr.length, aDistr2.fBase + aDistr2.fDistr.length) - 1;
        Result = true;
        for (int i = lLow; i <= lHigh && Result; i++)
            Result = Math.abs(GetDistribution(aDistr1, i) - GetDistribution(aDistr2, i)) <= aEps;
        return Result;
    }

    public static boolean IntSetMember(int[] aSet, int aValue) {
        boolean Result = false;
        if (aSet != null)
            for (int lValue : aSet)
                if (lValue == aValue) {
                    Result = true;
                    break;
                }
        return Result;
    }

    /**
     * Normalises the distribution in aDistr.Value in place, by the __Global code aNorm: Custom
     * leaves it; AsSet makes every positive entry 1 and the others 0; AsProb divides by the sum,
     * AsFuzzyNorm by the largest entry (nothing changes when that is not positive); AsFuzzy clips
     * every entry into 0..1.
     */
    public static void NormDistr(VarParameter<Distribution> aDistr, int aNorm) {
        Distribution lDistr = aDistr.Value;
        if (lDistr == null)
            return;
        double[] lValues = lDistr.fDistr;
        double lSum = 0;
        double lMax = 0;
        for (double lValue : lValues) {
            lSum = lSum + lValue;
            lMax = Math.max(lMax, lValue);
        }
        for (int i = 0; i < lValues.length; i++)
            switch (aNorm) {
                case 1:
                    lValues[i] = lValues[i] > 0 ? 1.0 : 0.0;
                    break;
                case 2:
                    if (lSum > 0)
                        lValues[i] = lValues[i] / lSum;
                    break;
                case 3:
                    lValues[i] = Math.max(0.0, Math.min(1.0, lValues[i]));
                    break;
                case 4:
                    if (lMax > 0)
                        lValues[i] = lValues[i] / lMax;
                    break;
            }
    }

    /**
     * The probability of value aIdx; 0 outside the distribution or for nil.
     */
    public static double GetDistribution(Distribution aDistr, int aIdx) {
        double Result = 0;
        if (aDistr == null)
            return Result;
        int i = aIdx - aDistr.fBase;
        if (0 <= i && i < aDistr.fDistr.length)
            Result = aDistr.fDistr[i];
        return Result;
    }

    /**
     * Scales the array in aArr.Value in place so that its entries add up to aSum; an array whose
     * sum is 0 is left as it is.
     */
    public static void NormSum(VarParameter<double[]> aArr, double aSum) {
        double[] lArr = aArr.Value;
        if (lArr == null)
            return;
        double lSum = 0;
        for (double lValue : lArr)
            lSum = lSum + lValue;
        if (lSum == 0)
            return;
        for (int i = 0; i < lArr.length; i++)
            lArr[i] = lArr[i] * aSum / lSum;
    }

    /**
     * Swaps the two directions 2 and 3, for a descending scale; 0 and 1 stay.
     */
    public static int ReversePrefCompare(int aCompare) {
        int Result = aCompare;
        if (aCompare == 2)
            Result = 3;
        else if (aCompare == 3)
            Result = 2;
        return Result;
    }

    /**
     * The smallest entry; 0 for an empty or nil array, as the low bound of an empty int value.
     */
    public static int MinValue(int[] aArr) {
        int Result = 0;
        if (aArr == null || aArr.length == 0)
            return Result;
        Result = aArr[0];
        for (int lValue : aArr)
            Result = Math.min(Result, lValue);
        return Result;
    }

    /**
     * The largest entry; -1 for an empty or nil array, as the high bound of an empty int value.
     */
    public static int MaxValue(int[] aArr) {
        int Result = -1;
        if (aArr == null || aArr.length == 0)
            return Result;
        Result = aArr[0];
        for (int lValue : aArr)
            Result = Math.max(Result, lValue);
        return Result;
    }

    public static IntInterval IntInt(int aLow, int aHigh) {
        IntInterval Result = new IntInterval();
        Result.fLow = aLow;
        Result.fHigh = aHigh;
        return Result;
    }

    public static FltInterval FltInt(double aLow, double aHigh) {
        FltInterval Result = new FltInterval();
        Result.fLow = aLow;
        Result.fHigh = aHigh;
        return Result;
    }

    /**
     * Compares two distributions as probabilities (each divided by its sum) by their cumulative
     * sums: the first is lower (2) when its cumulative sum is nowhere below the other's, higher (3)
     * when nowhere above, equal (1) when both; else 0. Two empty distributions are equal, an empty
     * one and a non-empty one are not comparable.
     */
    public static int CompareDistr(Distribution aDistr1, Distribution aDistr2) {
        int Result = 0;
        Distribution lDistr1 = aDistr1 == null ? new Distribution() : aDistr1;
        Distribution lDistr2 = aDistr2 == null ? new Distribution() : aDistr2;
        double lSum1 = 0;
        for (double lValue : lDistr1.fDistr)
            lSum1 = lSum1 + lValue;
        double lSum2 = 0;
        for (double lValue : lDistr2.fDistr)
            lSum2 = lSum2 + lValue;
        if (lSum1 <= 0 || lSum2 <= 0) {
            Result = lSum1 <= 0 && lSum2 <= 0 ? 1 : 0;
            return Result;
        }
        int lLow = Math.min(lDistr1.fBase, lDistr2.fBase);
        int lHigh = Math.max(lDistr1.fBase + lDistr1.fDistr.length, lDistr2.fBase + lDistr2.fDistr.length) - 1;
        boolean lLower = true;
        boolean lHigher = true;
        double lCum1 = 0;
        double lCum2 = 0;
        for (int i = lLow; i <= lHigh; i++) {
            lCum1 = lCum1 + GetDistribution(lDistr1, i) / lSum1;
            lCum2 = lCum2 + GetDistribution(lDistr2, i) / lSum2;
            if (lCum1 < lCum2 - DistrEpsilon)
                lLower = false;
            if (lCum1 > lCum2 + DistrEpsilon)
                lHigher = false;
        }
        Result = lLower ? (lHigher ? 1 : 2) : (lHigher ? 3 : 0);
        return Result;
    }

    /**
     * Equal bounds give 1; the first is lower (2) when neither of its bounds is above the other's,
     * higher (3) when neither is below; else (one strictly inside the other) 0.
     */
    public static int CompareIntInterval(IntInterval aInt1, IntInterval aInt2) {
        int Result = 0;
        if (aInt1 == null || aInt2 == null)
            return Result;
        Result = CompareBounds(aInt1.fLow, aInt1.fHigh, aInt2.fLow, aInt2.fHigh);
        return Result;
    }

    /**
     * Turns the -1, 0, 1 of Utils.Compare into 2 (lower), 1 (equal), 3 (higher).
     */
    public static int IntToPrefCompare(int aCompare) {
        int Result = 0;
        Result = aCompare < 0 ? 2 : aCompare == 0 ? 1 : 3;
        return Result;
    }

    /**
     * Equal sets give 1. Otherwise the first is lower (2) when its smallest and its largest members
     * are not above those of the second, higher (3) when they are not below; else, and for an empty
     * set against a non-empty one, 0.
     */
    public static int CompareIntSet(int[] aSet1, int[] aSet2) {
        int Result = 0;
        int[] lSet1 = IntSet(aSet1);
        int[] lSet2 = IntSet(aSet2);
        if (Arrays.equals(lSet1, lSet2)) {
            Result = 1;
            return Result;
        }
        if (lSet1.length == 0 || lSet2.length == 0)
            return Result;
        Result = CompareBounds(lSet1[0], lSet1[lSet1.length - 1], lSet2[0], lSet2[lSet2.length - 1]);
        // Different sets with the same smallest and largest members are not comparable.
        if (Result == 1)
            Result = 0;
        return Result;
    }

    /**
     * As CompareIntInterval, for real intervals.
     */
    public static int CompareFltInterval(FltInterval aInt1, FltInterval aInt2) {
        int Result = 0;
        if (aInt1 == null || aInt2 == null)
            return Result;
        boolean lLower = aInt1.fLow <= aInt2.fLow && aInt1.fHigh <= aInt2.fHigh;
        boolean lHigher = aInt1.fLow >= aInt2.fLow && aInt1.fHigh >= aInt2.fHigh;
        Result = lLower ? (lHigher ? 1 : 2) : (lHigher ? 3 : 0);
        return Result;
    }

    public static int[] IntSetUnion(int[] aSet1, int[] aSet2) {
        int[] Result = null;
        int[] lSet1 = aSet1 == null ? EmptySet() : aSet1;
        int[] lSet2 = aSet2 == null ? EmptySet() : aSet2;
        int[] lAll = Arrays.copyOf(lSet1, lSet1.length + lSet2.length);
        System.arraycopy(lSet2, 0, lAll, lSet1.length, lSet2.length);
        Result = IntSet(lAll);
        return Result;
    }

    public static int[] EmptySet() {
        return new int[0];
    }

    public static void IntSetInclude(VarParameter<int[]> aSet, int aValue) {
        aSet.Value = IntSetUnion(aSet.Value, new int[]{aValue});
    }

    /**
     * A new set of the members of aSet: sorted, without repeats; nil gives the empty set.
     */
    public static int[] IntSet(int[] aSet) {
        int[] Result = null;
        if (aSet == null) {
            Result = EmptySet();
            return Result;
        }
        Result = Arrays.stream(aSet).sorted().distinct().toArray();
        return Result;
    }

    public static void IntSetExclude(VarParameter<int[]> aSet, int aValue) {
        aSet.Value = Arrays.stream(IntSet(aSet.Value)).filter(lValue -> lValue != aValue).toArray();
    }

    private static int CompareBounds(int aLow1, int aHigh1, int aLow2, int aHigh2) {
        boolean lLower = aLow1 <= aLow2 && aHigh1 <= aHigh2;
        boolean lHigher = aLow1 >= aLow2 && aHigh1 >= aHigh2;
        return lLower ? (lHigher ? 1 : 2) : (lHigher ? 3 : 0);
    }
}
