/*
 * Tests tabular functions: rules entered by a rule string, evaluation, consistency, saving and
 * loading through lists and files, symmetry, complex rules and weight and gain measures. Function
 * builds an aggregate Y over inputs X0, X1 and so on, whose scales have the given value counts,
 * creates its function with DexiFunction.CreateOn and attaches it to Y. As the tests show, a rule
 * string gives one-based argument digits, "=", then a one-based value, "_" for undefined or a
 * range such as "1-3", while Evaluate and Val use zero-based indexes.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import RemObjects.Elements.System.VarParameter;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DexiTabularFunctionTest {

    static DexiDiscreteScale Scale(int aCount) {
        DexiDiscreteScale Result = new DexiDiscreteScale();
        for (int i = 0; i < aCount; i++)
            Result.AddValue("v" + i, __Global.Neutral);
        return Result;
    }

    /** An aggregate with aOut values over inputs of aInp values each, with a created function. */
    static DexiTabularFunction Function(int aOut, int... aInp) {
        DexiAttribute lAgg = new DexiAttribute("Y", "");
        lAgg.setScale(Scale(aOut));
        for (int i = 0; i < aInp.length; i++) {
            DexiAttribute lInp = new DexiAttribute("X" + i, "");
            lInp.setScale(Scale(aInp[i]));
            lAgg.AddInput(lInp);
        }
        DexiTabularFunction Result = (DexiTabularFunction) DexiFunction.CreateOn(lAgg);
        lAgg.setFunct(Result);
        return Result;
    }

    static String Val(DexiValue aValue) {
        return aValue.ToString(true, -1);
    }

    @Test
    void rulesSetByStringEvaluateAndLoadBack(@TempDir Path aDir) {
        DexiTabularFunction lFnc = Function(3, 3, 2);
        // Six rules for 3 by 2 inputs; five are entered, including 31 as undefined, which gives
        // the ratio 5/6.
        assertTrue(lFnc.SetAsRuleString("11=1; 12=1; 21=2; 32=3; 31=_"));
        assertEquals("1", Val(lFnc.Evaluate(new int[]{1, 0})));
        assertEquals("2", Val(lFnc.Evaluate(new int[]{2, 1})));
        // rules not entered get what the entered ones leave open
        assertEquals("1:2", Val(lFnc.Evaluate(new int[]{1, 1})));
        assertFalse(lFnc.getRuleEntered(3));
        assertEquals("5/6", lFnc.getItemRatio());
        assertTrue(lFnc.IsConsistent());

        DexiSettings lSettings = new DexiSettings();
        lSettings.setFncDataAll(true);
        lSettings.setFncDataType(__Global.Text);
        ArrayList<String> lList = lFnc.SaveToStringList(lSettings);
        // Item 4 starts with rule number 4 counted from one, that is arguments v1 v1, holding
        // v1:v2 and marked "-" as not entered.
        assertEquals("4\tv1\tv1\tv1:v2\t-", lList.get(4));
        // The appended line names rule 9, past the six rules; the count still comes out 6 and the
        // state matches, so the extra line leaves the function unchanged.
        lList.add("9\tv0\tv0\tv0\t+");
        DexiTabularFunction lLoaded = new DexiTabularFunction(lFnc.getAttribute());
        VarParameter<Integer> lCount = new VarParameter<Integer>(0), lChanged = new VarParameter<Integer>(0);
        lLoaded.LoadFromStringList(lList, lSettings, lCount, lChanged);
        assertEquals(6, lCount.Value);
        assertTrue(lLoaded.EqualStateAs(lFnc));

        String lFile = aDir.resolve("f.tab").toString();
        lSettings.setFncDataAll(false);
        lFnc.SaveToFile(lFile, lSettings);
        lLoaded = new DexiTabularFunction(lFnc.getAttribute());
        lLoaded.LoadFromFile(lFile, lSettings, lCount, lChanged);
        // With all-data off the count is 5, the number of entered rules, and the loaded state
        // still matches.
        assertEquals(5, lCount.Value);
        assertTrue(lLoaded.EqualStateAs(lFnc));
    }

    @Test
    void badRulesConsistencyAndSymmetry() {
        DexiTabularFunction lFnc = Function(3, 3, 2);
        // Refused: a non-digit, value 3 for a two-value input, output 4 of three, too few digits,
        // no value, a reversed range and an open range.
        for (String lBad : new String[]{"11=1;1x=2", "13=1", "11=4", "1=1", "11", "11=2-1", "11=1-"})
            assertFalse(lFnc.SetAsRuleString(lBad), lBad);
        // No rule stays entered after any refused string, not even the valid first part of
        // "11=1;1x=2".
        assertEquals(0, lFnc.getEntCount());

        lFnc = Function(3, 2, 2);
        // Arguments 0,0 get value 1 while the higher 1,1 gets 0, so the function is inconsistent
        // and its status is "x".
        assertTrue(lFnc.SetAsRuleString("11=2;22=1"));
        assertFalse(lFnc.IsConsistent());
        assertEquals("x", lFnc.getFunctStatus());
        // an entered range narrows the rules above it from its low value only
        assertTrue(lFnc.SetAsRuleString("11=1-3;22=3"));
        // The range at 11 has low 0 and 22 holds 2, so 0,1 between them gets 0:2.
        assertEquals("0:2", Val(lFnc.Evaluate(new int[]{0, 1})));
        assertTrue(lFnc.SetAsRuleString("11=1;22=3"));
        assertTrue(lFnc.IsConsistent());

        // 12 and 21 get equal values, so swapping the two inputs changes no rule.
        assertTrue(lFnc.SetAsRuleString("12=2;21=2"));
        assertTrue(lFnc.IsSymmetric());
        assertEquals(2, lFnc.ArgActualOrder(0));
        assertTrue(lFnc.SetAsRuleString("21=3"));
        // Now 1,0 holds 2 and 0,1 holds 1, so the inputs are no longer interchangeable and
        // symmetricity drops to 0.
        assertFalse(lFnc.ArgIsSymmetricWith(0, 1));
        assertEquals(0.0, lFnc.ArgSymmetricity(0));
    }

    @Test
    void complexRulesByHand() {
        DexiTabularFunction lFnc = Function(3, 3, 2);
        lFnc.SetAsRuleString("11=1; 12=1; 21=2; 32=3");
        // value 1: rule 10, and 11 and 20 that hold 1:2
        assertEquals(List.of("1011", "1020"), lFnc.ComplexRules(1, new DexiSettings()));
        ArrayList<DexiComplexRule> lRules = lFnc.ComplexRules(1, false);
        assertEquals(2, lRules.size());
        assertEquals("1;0:1", DexiComplexRule.ToString(lRules.get(0).getLow(), lRules.get(0).getHigh()));
        assertEquals("1:2;0", DexiComplexRule.ToString(lRules.get(1).getLow(), lRules.get(1).getHigh()));
        // For value 0 the only rule runs from 0,0 to 0,1.
        assertEquals(List.of("0001"), lFnc.ComplexRules(0, new DexiSettings()));
    }

    @Test
    void weightsAndGainsOfALinearFunction() {
        // Y = 1 + X0 + X1
        DexiTabularFunction lFnc = Function(4, 2, 2);
        // Zero-based outputs are 1, 2, 2 and 3 for arguments 00, 01, 10 and 11.
        lFnc.SetAsRuleString("11=2;12=3;21=3;22=4");
        assertArrayEquals(new double[]{1, 1, 1}, lFnc.CalcActualWeights(false), 1e-9);
        assertEquals(4, lFnc.LinCount(false, false));
        // impurity of (0, 1/4, 1/2, 1/4) less that of (1/2, 1/2) in each half
        assertEquals(0.625 - 0.5, lFnc.GiniGain(0), 1e-9);
        assertEquals(1.5 - 1.0, lFnc.InformationGain(1), 1e-9);
        // an undefined rule is left out of the fit
        lFnc.SetAsRuleString("22=_");
        // The three rules left still fit the same plane exactly, so the weights stay 1, 1, 1.
        assertArrayEquals(new double[]{1, 1, 1}, lFnc.CalcActualWeights(false), 1e-9);
        // A function with no rules entered yields null.
        assertNull(Function(3, 2, 2).CalcActualWeights(false));
    }
}
