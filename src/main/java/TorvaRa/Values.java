package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class Values  {

    public static boolean DistrEq(Distribution aDistr1, Distribution aDistr2, double aEps) {
        throw new UnsupportedOperationException();
    }

    public static boolean IntSetMember(int[] aSet, int aValue) {
        throw new UnsupportedOperationException();
    }

    public static void NormDistr(VarParameter<Distribution> aDistr, int aNorm) {
        throw new UnsupportedOperationException();
    }

    public static double GetDistribution(Distribution aDistr, int aIdx) {
        throw new UnsupportedOperationException();
    }

    public static void NormSum$SBaN16java$lang$DoubleN33RemObjects$Elements$System$DoubleN15TorvaRa$FloatN18TorvaRa$FltArrayN16java$lang$DoubleN33RemObjects$Elements$System$DoubleN15TorvaRa$Float(VarParameter<double[]> aArr, double aSum) {
        throw new UnsupportedOperationException();
    }

    public static int ReversePrefCompare(int aCompare) {
        throw new UnsupportedOperationException();
    }

    public static int MinValue(int[] aArr) {
        throw new UnsupportedOperationException();
    }

    public static int MaxValue(int[] aArr) {
        throw new UnsupportedOperationException();
    }

    public static IntInterval IntInt(int aLow, int aHigh) {
        throw new UnsupportedOperationException();
    }

    public static FltInterval FltInt(double aLow, double aHigh) {
        throw new UnsupportedOperationException();
    }

    public static int CompareDistr(Distribution aDistr1, Distribution aDistr2) {
        throw new UnsupportedOperationException();
    }

    public static int CompareIntInterval(IntInterval aInt1, IntInterval aInt2) {
        throw new UnsupportedOperationException();
    }

    public static int IntToPrefCompare(int aCompare) {
        throw new UnsupportedOperationException();
    }

    public static int CompareIntSet(int[] aSet1, int[] aSet2) {
        throw new UnsupportedOperationException();
    }

    public static int CompareFltInterval(FltInterval aInt1, FltInterval aInt2) {
        throw new UnsupportedOperationException();
    }

    public static int[] IntSetUnion(int[] aSet1, int[] aSet2) {
        throw new UnsupportedOperationException();
    }

    public static int[] EmptySet() {
        throw new UnsupportedOperationException();
    }

    public static void IntSetInclude(VarParameter<int[]> aSet, int aValue) {
        throw new UnsupportedOperationException();
    }

    public static int[] IntSet(int[] aSet) {
        throw new UnsupportedOperationException();
    }

    public static void IntSetExclude(VarParameter<int[]> aSet, int aValue) {
        throw new UnsupportedOperationException();
    }
}
