package TorvaRa;

import RemObjects.Elements.System.VarParameter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * General helpers on strings, numbers and arrays shared by the model and the reports.
 */
public class Utils {

    /**
     * Tolerance of FloatEq.
     */
    private static final double FloatEpsilon = 1e-10;

    /**
     * Moves the item at aFrom to position aTo; the items in between shift by one.
     * An aFrom or aTo outside the list is refused with IndexOutOfBoundsException before the list changes.
     */
    public static <T> void MoveList(ArrayList<T> aList, int aFrom, int aTo) {
        if (aFrom == aTo)
            return;
        Objects.checkIndex(aTo, aList.size());
        T lItem = aList.remove(aFrom);
        aList.add(aTo, lItem);
    }

    public static boolean BothNonNil(Object aObj1, Object aObj2) {
        return aObj1 != null && aObj2 != null;
    }

    /**
     * aCount copies of aCh; empty for aCount <= 0.
     */
    public static String ChStr(int aCount, char aCh) {
        StringBuilder Result = new StringBuilder();
        for (int i = 0; i < aCount; i++)
            Result.append(aCh);
        return Result.toString();
    }

    /**
     * aCount copies of aStr; empty for aCount <= 0.
     */
    public static String ChString(int aCount, String aStr) {
        StringBuilder Result = new StringBuilder();
        for (int i = 0; i < aCount; i++)
            Result.append(aStr);
        return Result.toString();
    }

    public static String CharsToString(char[] aChars) {
        return aChars == null ? "" : new String(aChars);
    }

    /**
     * -1, 0 or 1 as aInt1 is smaller than, equal to or greater than aInt2.
     */
    public static int Compare(int aInt1, int aInt2) {
        return aInt1 < aInt2 ? -1 : aInt1 > aInt2 ? 1 : 0;
    }

    /**
     * -1, 0 or 1 as aFlt1 is smaller than, equal to or greater than aFlt2.
     */
    public static int Compare(double aFlt1, double aFlt2) {
        return aFlt1 < aFlt2 ? -1 : aFlt1 > aFlt2 ? 1 : 0;
    }

    /**
     * aCount elements of aArr from aIdx on; a negative aCount copies up to the end. A null array
     * gives null.
     */
    public static boolean[] CopyBoolArray(boolean[] aArr, int aIdx, int aCount) {
        if (aArr == null)
            return null;
        int lEnd = aCount < 0 ? aArr.length : Math.min(aArr.length, aIdx + aCount);
        return java.util.Arrays.copyOfRange(aArr, aIdx, Math.max(aIdx, lEnd));
    }

    /**
     * aCount elements of aArr from aIdx on; a negative aCount copies up to the end. A null array
     * gives null.
     */
    public static int[] CopyIntArray(int[] aArr, int aIdx, int aCount) {
        if (aArr == null)
            return null;
        int lEnd = aCount < 0 ? aArr.length : Math.min(aArr.length, aIdx + aCount);
        return java.util.Arrays.copyOfRange(aArr, aIdx, Math.max(aIdx, lEnd));
    }

    /**
     * The characters of aStr from index aFrom to index aTo, both included and 0-based; empty when
     * aTo is before aFrom.
     */
    public static String CopyFromTo(String aStr, int aFrom, int aTo) {
        if (aStr == null)
            return "";
        int lFrom = Math.max(0, aFrom);
        int lTo = Math.min(aStr.length() - 1, aTo);
        return lTo < lFrom ? "" : aStr.substring(lFrom, lTo + 1);
    }

    /**
     * The characters of aStr from index aFrom to the end.
     */
    public static String RestOf(String aStr, int aFrom) {
        return CopyFromTo(aStr, aFrom, aStr == null ? -1 : aStr.length() - 1);
    }

    /**
     * 0-based position of aSub in aStr, -1 when it does not occur.
     */
    public static int Pos0(String aSub, String aStr) {
        return aStr == null || aSub == null ? -1 : aStr.indexOf(aSub);
    }

    /**
     * aStr cut or padded with aCh on the right to exactly aLength characters.
     */
    public static String PadTo(String aStr, int aLength, char aCh) {
        String lStr = aStr == null ? "" : aStr;
        if (lStr.length() >= aLength)
            return lStr.substring(0, Math.max(0, aLength));
        return lStr + ChStr(aLength - lStr.length(), aCh);
    }

    public static <T> boolean EqualLists(ArrayList<T> aList1, ArrayList<T> aList2) {
        if (aList1 == null || aList2 == null)
            return aList1 == aList2;
        if (aList1.size() != aList2.size())
            return false;
        for (int i = 0; i < aList1.size(); i++)
            if (aList1.get(i) != aList2.get(i))
                return false;
        return true;
    }

    public static boolean FloatEq(double aFlt1, double aFlt2) {
        return aFlt1 == aFlt2 || Math.abs(aFlt1 - aFlt2) < FloatEpsilon;
    }

    /**
     * aFlt with exactly aDecimals decimals; the decimal separator is '.' when aInvariant, else
     * that of the current locale.
     */
    public static String FltToStr(double aFlt, int aDecimals, boolean aInvariant) {
        DecimalFormat lFormat = new DecimalFormat("0", DecimalFormatSymbols.getInstance(aInvariant ? Locale.ROOT : Locale.getDefault()));
        lFormat.setMinimumFractionDigits(Math.max(0, aDecimals));
        lFormat.setMaximumFractionDigits(Math.max(0, aDecimals));
        lFormat.setRoundingMode(RoundingMode.HALF_UP);
        return lFormat.format(aFlt);
    }

    /**
     * aFlt with as many decimals as it needs to be read back unchanged; no exponent.
     */
    public static String FltToStr(double aFlt, boolean aInvariant) {
        if (Double.isNaN(aFlt) || Double.isInfinite(aFlt))
            return Double.toString(aFlt);
        String Result = new BigDecimal(Double.toString(aFlt)).stripTrailingZeros().toPlainString();
        if (!aInvariant)
            Result = Result.replace('.', DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator());
        return Result;
    }

    public static boolean IntArrayEq(int[] aArr1, int[] aArr2) {
        return java.util.Arrays.equals(aArr1, aArr2);
    }

    public static String IntToStr(int aInt) {
        return Integer.toString(aInt);
    }

    /**
     * Throws NumberFormatException when aStr is no integer.
     */
    public static int StrToInt(String aStr) {
        return Integer.parseInt(aStr.trim());
    }

    public static boolean[] NewBoolArray(int aCount, boolean aValue) {
        boolean[] Result = new boolean[aCount];
        java.util.Arrays.fill(Result, aValue);
        return Result;
    }

    public static double[] NewFltArray(int aCount, double aValue) {
        double[] Result = new double[aCount];
        java.util.Arrays.fill(Result, aValue);
        return Result;
    }

    public static int[] NewIntArray(int aCount, int aValue) {
        int[] Result = new int[aCount];
        java.util.Arrays.fill(Result, aValue);
        return Result;
    }

    /**
     * aCount integers aStart, aStart + aStep, ...
     */
    public static int[] RangeArray(int aCount, int aStart, int aStep) {
        int[] Result = new int[Math.max(0, aCount)];
        for (int i = 0; i < Result.length; i++)
            Result[i] = aStart + i * aStep;
        return Result;
    }

    public static void SwapInt(VarParameter<Integer> aInt1, VarParameter<Integer> aInt2) {
        Integer lTemp = aInt1.Value;
        aInt1.Value = aInt2.Value;
        aInt2.Value = lTemp;
    }
}
