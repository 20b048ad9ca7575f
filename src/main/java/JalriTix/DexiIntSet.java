package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.IntInterval;
import TorvaRa.Values;

/**
 * A set of integers, held sorted and without repeats. Written as "{0;2}".
 */
public class DexiIntSet extends DexiIntValue {
    int[] fSet;

    /**
     * aSet may be unsorted and hold repeats; nil gives the empty set.
     */
    public DexiIntSet(int[] aSet) {
        fSet = Values.IntSet(aSet);
    }

    public int getValueType() {
        int Result = 0;
        Result = __Global.IntSet;
        return Result;
    }

    public boolean getHasIntSingle() {
        return fSet.length == 1;
    }

    /**
     * True for a non-empty set without gaps.
     */
    public boolean getHasIntInterval() {
        return fSet.length > 0 && fSet[fSet.length - 1] - fSet[0] + 1 == fSet.length;
    }

    public boolean getHasIntSet() {
        return true;
    }

    public void setAsInteger(int aInt) {
        fSet = new int[]{aInt};
    }

    public double getAsFloat() {
        return Mean(fSet);
    }

    /**
     * The smallest member; 0 for the empty set, which has high bound -1.
     */
    public int getLowInt() {
        return Values.MinValue(fSet);
    }

    public int getHighInt() {
        return Values.MaxValue(fSet);
    }

    public void setAsIntInterval(IntInterval aInterval) {
        fSet = RangeSet(aInterval.getLow(), aInterval.getHigh());
    }

    public int[] getAsIntSet() {
        return fSet.clone();
    }

    public void setAsIntSet(int[] aSet) {
        fSet = Values.IntSet(aSet);
    }

    public Distribution getAsDistribution() {
        return SetDistribution(fSet);
    }

    /**
     * Takes the values with a probability above 0.
     */
    public void setAsDistribution(Distribution aDistr) {
        fSet = Members(aDistr);
    }

    public String ToString(boolean aInvariant, int aDecimals) {
        String Result = null;
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < fSet.length; i++) {
            if (i > 0)
                sb.append(DexiString.SListSeparator);
            sb.append(fSet[i]);
        }
        Result = sb.append('}').toString();
        return Result;
    }

    /**
     * Reads members separated by ';', with or without the enclosing braces; "" is the empty set.
     */
    public void SetFromString(String aStr, boolean aInvariant) {
        String lStr = aStr.trim();
        if (lStr.startsWith("{") && lStr.endsWith("}"))
            lStr = lStr.substring(1, lStr.length() - 1).trim();
        if (lStr.isEmpty()) {
            fSet = Values.EmptySet();
            return;
        }
        String[] lMembers = lStr.split(";", -1);
        int[] lSet = new int[lMembers.length];
        for (int i = 0; i < lMembers.length; i++)
            lSet[i] = ParseInt(lMembers[i]);
        fSet = Values.IntSet(lSet);
    }

    public int CompareWith(DexiValue aValue) {
        return CompareWith(aValue, __Global.Set);
    }

    public void AssignValue(DexiValue aValue) {
        fSet = Values.IntSet(aValue.getAsIntSet());
    }

    public boolean Member(int aInt) {
        return Values.IntSetMember(fSet, aInt);
    }

    /**
     * Moves each member outside aLow..aHigh to the nearer bound.
     */
    public void IntoBounds(int aLow, int aHigh) {
        int[] lSet = fSet.clone();
        for (int i = 0; i < lSet.length; i++)
            lSet[i] = IntoRange(lSet[i], aLow, aHigh);
        fSet = Values.IntSet(lSet);
    }

    public void Reverse(int aLow, int aHigh) {
        int[] lSet = fSet.clone();
        for (int i = 0; i < lSet.length; i++)
            lSet[i] = aLow + aHigh - lSet[i];
        fSet = Values.IntSet(lSet);
    }
}
