/*
 * Checks DexiValue reading, writing, simplification and comparison, and the Values helpers for
 * integer sets, reversal, bounds and distribution normalisation. compare parses both strings and
 * returns CompareValues under the given method; the assertions show 1 for equal, 2 when the first
 * is lower, 3 when it is higher and 0 when the two cannot be ordered.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import RemObjects.Elements.System.VarParameter;
import TorvaRa.Distribution;
import TorvaRa.Values;

import org.junit.jupiter.api.Test;

class DexiValueTest {

    static int compare(String aValue1, String aValue2, int aMethod) {
        return DexiValue.CompareValues(DexiValue.FromString(aValue1, true), DexiValue.FromString(aValue2, true), aMethod);
    }

    @Test
    void valuesReadIntoTheirClassesAndWriteBack() {
        String[] lTexts = {"2", "1:3", "{0;2}", "<0/0.25;2/0.75>", "2.5", "1.5:3.5", "?"};
        Class<?>[] lClasses = {DexiIntSingle.class, DexiIntInterval.class, DexiIntSet.class, DexiDistribution.class,
            DexiFltSingle.class, DexiFltInterval.class, DexiUndefinedValue.class};
        // Each text must read into its class and write back unchanged; defined values must also
        // read back equal.
        for (int i = 0; i < lTexts.length; i++) {
            DexiValue lValue = DexiValue.FromString(lTexts[i], true);
            assertEquals(lClasses[i], lValue.getClass());
            assertEquals(lTexts[i], DexiValue.ToString(lValue, true, -1));
            if (lValue.getIsDefined())
                assertTrue(lValue.EqualTo(DexiValue.FromString(lValue.ToString(true, -1), true)), lTexts[i]);
        }
        // A float with no decimals reads back as an integer equal to it.
        assertTrue(new DexiFltSingle(3).EqualTo(DexiValue.FromString(new DexiFltSingle(3).ToString(true, -1), true)));
        // A one-member set becomes a single, a distribution with full weights on 1 and 2 becomes
        // an interval, and one with weight 0.5 stays a distribution.
        assertEquals(DexiIntSingle.class, DexiValue.SimplifyValue(new DexiIntSet(new int[]{1})).getClass());
        assertEquals(DexiIntInterval.class, DexiValue.CompactValue(DexiValue.FromString("<1/1;2/1>", true)).getClass());
        assertEquals(DexiDistribution.class, DexiValue.CompactValue(DexiValue.FromString("<1/0.5>", true)).getClass());
        // Copying a set sorts it and drops the duplicate, so {2,0,2} becomes {0;2}.
        assertEquals("{0;2}", DexiValue.CopyValue(new DexiIntSet(new int[]{2, 0, 2})).getAsString());
        // A list without braces, an empty member and a distribution member with no weight are
        // refused.
        for (String lBad : new String[]{"abc", "1:x", "{1;;2}", "<1>", "1;2"})
            assertThrows(EDexiError.class, () -> DexiValue.FromString(lBad, true), lBad);
        // An undefined value has no integer form and cannot be assigned to an integer single.
        assertThrows(EDexiError.class, () -> new DexiUndefinedValue().getAsInteger());
        assertThrows(EDexiError.class, () -> new DexiIntSingle(0).AssignValue(new DexiUndefinedValue()));
    }

    @Test
    void comparisonsFollowTheMethod() {
        assertEquals(2, compare("1", "2", __Global.Single));
        assertEquals(3, compare("2", "1", __Global.Single));
        assertEquals(1, compare("2", "2:2", __Global.Single));
        assertEquals(2, compare("1:2", "2:3", __Global.Interval));
        assertEquals(0, compare("1:3", "2", __Global.Interval));
        assertEquals(2, compare("{0;1}", "{1;2}", __Global.Set));
        assertEquals(0, compare("{0;2}", "{0;1;2}", __Global.Set));
        // Method 3 orders distributions: an even split over 0 and 1 is below all weight on 1.
        assertEquals(2, compare("<0/0.5;1/0.5>", "<1/1>", 3));
        assertEquals(3, compare("<1/0.2;2/0.8>", "<0/1>", 3));
        assertEquals(0, compare("1", "{0;2}", 3));
        // A set equals a distribution with full weight on the same members.
        assertEquals(1, compare("{0;2}", "<0/1;2/1>", 3));
        assertEquals(2, compare("1.5", "2.5", __Global.Single));
        assertEquals(0, compare("1.5:2.5", "1:3", __Global.Interval));
        // An undefined value cannot be ordered against 1.
        assertEquals(0, compare("?", "1", __Global.Single));
        // ReversePrefCompare swaps 2 and 3 and leaves 0 and 1.
        assertEquals(3, Values.ReversePrefCompare(2));
        assertEquals(2, Values.ReversePrefCompare(3));
        assertEquals(1, Values.ReversePrefCompare(1));
        assertEquals(0, Values.ReversePrefCompare(0));
    }

    @Test
    void setsReverseBoundsAndNormalisation() {
        // The union sorts and merges: {3,1} and {1,0} give {0,1,3}.
        assertArrayEquals(new int[]{0, 1, 3}, Values.IntSetUnion(new int[]{3, 1}, new int[]{1, 0}));
        VarParameter<int[]> lSet = new VarParameter<int[]>(Values.EmptySet());
        Values.IntSetInclude(lSet, 4);
        Values.IntSetInclude(lSet, 2);
        // Including 4 twice keeps one 4, so excluding it leaves {2}.
        Values.IntSetInclude(lSet, 4);
        Values.IntSetExclude(lSet, 4);
        assertArrayEquals(new int[]{2}, lSet.Value);
        assertTrue(new DexiIntSet(new int[]{0, 2}).Member(2));
        assertFalse(new DexiIntSet(new int[]{0, 2}).Member(1));
        assertFalse(DexiValue.FromString("<0/0.5;2/0.5>", true).Member(1));
        // A zero-weight member does not count, so 1 is no member and the set is {0,2}.
        assertArrayEquals(new int[]{0, 2}, DexiValue.FromString("<0/0.5;1/0;2/0.5>", true).getAsIntSet());

        DexiIntValue lValue = new DexiIntSet(new int[]{0, 1});
        // Reversal over 0..3 maps x to 3 - x, so {0,1} becomes {3,2}, written {2;3}; over 0..2 the
        // weight 0.25 moves from 0 to 2 while 0.75 stays on 1.
        lValue.Reverse(0, 3);
        assertEquals("{2;3}", lValue.getAsString());
        lValue = new DexiDistribution(0, new double[]{0.25, 0.75});
        lValue.Reverse(0, 2);
        assertEquals("<1/0.75;2/0.25>", lValue.getAsString());
        lValue = new DexiIntInterval(-1, 5);
        lValue.IntoBounds(0, 3);
        assertEquals("0:3", lValue.getAsString());
        lValue = new DexiDistribution(0, new double[]{0.25, 0.25, 0.5});
        // IntoBounds clamps -1:5 to 0:3 and folds the weight 0.5 on 2 into 1, giving 0.25 + 0.5 =
        // 0.75.
        lValue.IntoBounds(0, 1);
        assertEquals("<0/0.25;1/0.75>", lValue.getAsString());

        double[][] lExpected = {{0.5, 0, 2}, {1, 0, 1}, {0.2, 0, 0.8}, {0.5, 0, 1}, {0.25, 0, 1}};
        // lExpected is indexed by lNorm, so Custom through AsFuzzyNorm must run 0 to 4; the third
        // row divides by the sum 2.5 and the last by the largest weight 2.
        for (int lNorm = __Global.Custom; lNorm <= __Global.AsFuzzyNorm; lNorm++) {
            Distribution lDistr = new DexiDistribution(0, new double[]{0.5, 0, 2}).getAsDistribution();
            VarParameter<Distribution> lRef = new VarParameter<Distribution>(lDistr);
            Values.NormDistr(lRef, lNorm);
            assertTrue(Values.DistrEq(lRef.Value, new DexiDistribution(0, lExpected[lNorm]).getAsDistribution(), 1e-12), "norm " + lNorm);
        }
        VarParameter<double[]> lArr = new VarParameter<double[]>(new double[]{1, 3});
        // NormSum scales {1,3} by 1/4 so the weights sum to 1.
        Values.NormSum(lArr, 1.0);
        assertArrayEquals(new double[]{0.25, 0.75}, lArr.Value, 1e-12);
    }
}
