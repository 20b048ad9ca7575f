/*
 * Comparator for DexiGenNode.SortRules. aWrt must be set before compare is called, and every rule
 * must have the same length as aWrt.
 */
package JalriTix;

import TorvaRa.Utils;

// Orders rules by their distance from aWrt, ties broken by comparing argument values in order
final class DexiGenNodeRuleOrder {

    public int[] aWrt;

    public DexiGenNodeRuleOrder() {
    }

    /**
     * Each distance is the sum of absolute differences from aWrt. With aWrt {1,2}, rule {0,2} has
     * distance 1 and rule {2,0} has distance 3, so the result is -2 and the first rule sorts
     * earlier.
     */
    public int compare(int[] aRule1, int[] aRule2) {
        int Result = 0;
        int d1;
        int d2;
        // A length mismatch for either rule throws an AssertionError.
        if ((aWrt != null ? aWrt.length : 0) != (aRule1 != null ? aRule1.length : 0)) {
            throw new AssertionError("(length(aOpt) = length(aBound))");
        }
        d1 = 0;
        for (int i = 0, __end = (aWrt != null ? aWrt.length : 0) - 1; i <= __end; i++) {
            d1 += RemObjects.Elements.RTL.Math.Abs(aWrt[i] - aRule1[i]);
        }
        if ((aWrt != null ? aWrt.length : 0) != (aRule2 != null ? aRule2.length : 0)) {
            throw new AssertionError("(length(aOpt) = length(aBound))");
        }
        d2 = 0;
        for (int i = 0, __end = (aWrt != null ? aWrt.length : 0) - 1; i <= __end; i++) {
            d2 += RemObjects.Elements.RTL.Math.Abs(aWrt[i] - aRule2[i]);
        }
        Result = d1 - d2;
        if (Result != 0) {
            return Result;
        }
        // Reached only when the distances are equal. Identical rules fall through and yield 0.
        for (int i = 0, __end = (aRule1 != null ? aRule1.length : 0) - 1; i <= __end; i++) {
            Result = Utils.Compare(aRule1[i], aRule2[i]);
            if (Result != 0) {
                return Result;
            }
        }
        return Result;
    }
}
