/*
 * Tests bottom-up evaluation on a small tree: Car over Price and Tech, and Tech over Safety and
 * Comfort. The tree is built by the helpers Att and Funct, which other tests import. Evaluate
 * parses strings into input values of one alternative, evaluates it, and reads back Tech and Car
 * as strings. The second test also covers sets, distributions, undefined inputs and a link to an
 * attribute that discretizes a continuous input.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DexiEvaluatorTest {
    /** A child of aParent with aCount values, or continuous for 0. */
    static DexiAttribute Att(DexiAttribute aParent, String aName, int aCount) {
        DexiAttribute Result = new DexiAttribute(aName, "");
        DexiDiscreteScale lScale = new DexiDiscreteScale();
        for (int i = 0; i < aCount; i++) {
            // The first value is Bad and every later one Good.
            lScale.AddValue("v" + i, i == 0 ? __Global.Bad : __Global.Good);
        }
        Result.setScale(aCount > 0 ? lScale : new DexiContinuousScale(10, 20));
        aParent.AddInput(Result);
        return Result;
    }

    static void Funct(DexiAttribute aAtt, String aRules) {
        DexiTabularFunction lFunct = (DexiTabularFunction) DexiFunction.CreateOn(aAtt);
        aAtt.setFunct(lFunct);
        // Each rule gives one 1-based digit per input, in input order, then the result. For Tech,
        // 12=2 means Safety 0 and Comfort 1 give Tech 1. The assert stops the test if a rule
        // string is rejected.
        assertTrue(lFunct.SetAsRuleString(aRules));
    }

    DexiModel fModel = new DexiModel();
    DexiAttribute fCar = Att(fModel.getRoot(), "Car", 3);
    DexiAttribute fPrice = Att(fCar, "Price", 2);
    DexiAttribute fTech = Att(fCar, "Tech", 3);
    /**
     * The order here is the order of the arguments to Evaluate.
     */
    DexiAttribute[] fInputs = {fPrice, Att(fTech, "Safety", 2), Att(fTech, "Comfort", 2)};
    DexiEvaluator fEvaluator = new DexiEvaluator(fModel);
    {
        Funct(fTech, "11=1;12=2;21=2;22=3");
        Funct(fCar, "11=1;12=1;13=2;21=1;22=2;23=3");
    }

    /** Evaluates an alternative with the values aValues of Price, Safety, Comfort; gives Tech and Car. */
    String Evaluate(String... aValues) throws Exception {
        DexiAlternatives lAlts = new DexiAlternatives();
        lAlts.AddAlternative(new DexiAlternative("A", ""));
        for (int i = 0; i < aValues.length; i++) {
            lAlts.getAlternative(0).setValue(fInputs[i], DexiValue.FromString(aValues[i], true));
        }
        fEvaluator.Evaluate(lAlts, null);
        return lAlts.getAlternative(0).getValue(fTech).getAsString() + " " + lAlts.getAlternative(0).getValue(fCar).getAsString();
    }

    @Test
    void EvaluatesTwoLevelModel() throws Exception {
        // Price 1, Safety 1, Comfort 0: rule 21=2 gives Tech 1, then Car rule 22=2 gives Car 1.
        assertEquals("1 1", Evaluate("1", "1", "0"));
        assertEquals("2 2", Evaluate("1", "1", "1"));
    }

    @Test
    void EvaluatesSetsDistributionsLinksAndUndefined() throws Exception {
        // Tech is 2 (rule 22=3). Price 0 and Price 1 then give Car 1 (13=2) and 2 (23=3), shown as
        // the range 1:2.
        assertEquals("2 1:2", Evaluate("{0;1}", "1", "1"));
        // Tech takes 1 and 2 with 0.5 each. Car gets 0.25·0.5 = 0.125 for value 0, 0.25·0.5 +
        // 0.75·0.5 = 0.5 for value 1, and 0.75·0.5 = 0.375 for value 2, so probabilities multiply
        // across inputs and add per result.
        assertEquals("<1/0.5;2/0.5> <0/0.125;1/0.5;2/0.375>", Evaluate("<0/0.25;1/0.75>", "1", "<0/0.5;1/0.5>"));
        // An undefined Safety leaves both Tech and Car undefined.
        assertEquals("? ?", Evaluate("1", "?", "1"));
        // L is linked to Cls, which discretizes the continuous Speed
        DexiAttribute lLink = Att(fModel.getRoot(), "L", 3);
        DexiAttribute lCls = Att(fModel.getRoot(), "Cls", 3);
        DexiAttribute lSpeed = Att(lCls, "Speed", 0);
        lLink.setLink(lCls);
        DexiDiscretizeFunction lFunct = (DexiDiscretizeFunction) DexiFunction.CreateOn(lCls);
        lCls.setFunct(lFunct);
        lFunct.AddBound(10, __Global.Down);
        lFunct.AddBound(20, __Global.Up);
        for (int i = 0; i < 3; i++) {
            // Interval i gets value i, so 15, which lies between the bounds, maps to 1.
            lFunct.SetIntervalVal(i, i, true);
        }
        DexiAlternative lAlt = new DexiAlternative("A", "");
        lAlt.setValue(lSpeed, DexiValue.FromFltString("15", true));
        fEvaluator.Evaluate(lAlt, lLink);
        assertEquals("1", lAlt.getValue(lLink).getAsString());
        lAlt.setValue(lSpeed, DexiValue.FromFltString("12:30", true));
        fEvaluator.Evaluate(lAlt, null);
        // The input range 12:30 spans intervals 1 and 2, so the link shows 1:2.
        assertEquals("1:2", lAlt.getValue(lLink).getAsString());
    }
}
