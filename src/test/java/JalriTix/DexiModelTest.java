/*
 * Tests one model tree end to end: input collection order and filters, parent and aggregate flags,
 * the function chosen for a continuous input, and how discrete and continuous scales judge and
 * compare values. It also covers copying of alternatives and the undo state of an attribute. The
 * tree is Car over Price and Comfort, Speed under Comfort, and Cost linked to Price.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class DexiModelTest {

    /**
     * Bad, Neutral and Good are what IsGood and IsBad read below.
     */
    static DexiDiscreteScale ThreeValues() {
        DexiDiscreteScale lScale = new DexiDiscreteScale();
        lScale.AddValue("low", __Global.Bad);
        lScale.AddValue("mid", __Global.Neutral);
        lScale.AddValue("high", __Global.Good);
        return lScale;
    }

    @Test
    void modelTreeWalksInTreeOrderAndScalesAnswer() {
        DexiModel lModel = new DexiModel();
        DexiAttribute lCar = new DexiAttribute("Car", "");
        DexiAttribute lPrice = new DexiAttribute("Price", "");
        DexiAttribute lComfort = new DexiAttribute("Comfort", "");
        DexiAttribute lSpeed = new DexiAttribute("Speed", "");
        DexiAttribute lCost = new DexiAttribute("Cost", "");
        lModel.getRoot().AddInput(lCar);
        lModel.getRoot().AddInput(lCost);
        lCar.AddInput(lPrice);
        lCar.AddInput(lComfort);
        lComfort.AddInput(lSpeed);
        for (DexiAttribute lAtt : List.of(lCar, lPrice, lComfort, lCost))
            lAtt.setScale(ThreeValues());
        DexiContinuousScale lSpeedScale = new DexiContinuousScale(100, 200);
        lSpeed.setScale(lSpeedScale);
        lCost.setLink(lPrice);

        // Collection goes depth first, each attribute before its own inputs.
        assertEquals(List.of(lCar, lPrice, lComfort, lSpeed, lCost), lModel.getRoot().CollectInputs(null));
        // The filter drops Speed, the only continuous attribute in this tree.
        assertEquals(List.of(lCar, lPrice, lComfort, lCost), lModel.getRoot().CollectInputs(DexiDynaEvaluator::CanUseAttribute));
        // The flag decides whether the starting attribute itself is included.
        assertEquals(List.of(lComfort, lSpeed), lComfort.CollectInputs(true, null));
        assertEquals(List.of(lSpeed), lComfort.CollectInputs(false, null));
        assertSame(lCar, lComfort.getParent());
        // Cost has no inputs, yet its link makes getIsBasicNonLinked false.
        assertTrue(lComfort.getIsAggregate() && lPrice.getIsBasicNonLinked() && !lCost.getIsBasicNonLinked());
        assertArrayEquals(new int[]{0, 1, 2}, lPrice.FullSet());

        // one continuous input under a discrete attribute: the factory picks discretize
        DexiFunction lFunct = DexiFunction.CreateOn(lComfort);
        assertTrue(lFunct instanceof DexiDiscretizeFunction);
        lComfort.setFunct(lFunct);
        assertSame(lComfort, lComfort.getFunct().getAttribute());

        DexiScale lScale = lPrice.getScale();
        assertTrue(lScale.IsGood(new DexiIntSingle(2)) && lScale.IsBad(new DexiIntSet(new int[]{0})));
        // {0} counts as bad, while {1,2} is not good and {0,2} is not bad, because each has a
        // member outside that category.
        assertFalse(lScale.IsGood(new DexiIntSet(new int[]{1, 2})) || lScale.IsBad(new DexiIntSet(new int[]{0, 2})));
        // An undefined value and null are not bad.
        assertFalse(lScale.IsBad(new DexiUndefinedValue()) || lScale.IsBad(null));
        assertTrue(lScale.getIsOrdered() && lScale.getIsDiscrete() && lScale.getIsDistributable());

        // On the ascending scale 100..200, 50 is bad and 250 is good.
        assertTrue(lSpeedScale.IsBad(new DexiFltSingle(50)) && lSpeedScale.IsGood(new DexiFltSingle(250)));
        assertEquals(1, lSpeedScale.Compare(3, 3));
        int lAscending = lSpeedScale.Compare(1, 2);
        lSpeedScale.setOrder(__Global.Descending);
        // Descending order swaps the codes 2 and 3 that Compare returns, turns 50 into a good
        // value, and makes the scale not distributable.
        assertEquals(TorvaRa.Values.ReversePrefCompare(lAscending), lSpeedScale.Compare(1, 2));
        assertTrue(lSpeedScale.IsGood(new DexiFltSingle(50)) && !lSpeedScale.getIsDistributable());
        lSpeedScale.setOrder(__Global.None);
        // With no order, Compare gives 0 (not comparable) and 50 is neither good nor bad.
        assertEquals(0, lSpeedScale.Compare(1, 2));
        assertFalse(lSpeedScale.IsGood(new DexiFltSingle(50)) || lSpeedScale.IsBad(new DexiFltSingle(50)));

        DexiAlternative lAlt = new DexiAlternative("A", "");
        lAlt.setValue(lPrice, new DexiIntSingle(1));
        lModel.AddAlternative(lAlt);
        DexiAlternative lCopy = lModel.getAlternative(0).Copy();
        lCopy.getValue(lPrice).setAsInteger(2);
        // Changing the copy leaves the model's value at 1. Car was never given a value, so it
        // reads null.
        assertEquals(1, lModel.getAltValue(0, lPrice).getAsInteger());
        assertNull(lModel.getAltValue(0, lCar));

        // The snapshot restores the name changed after it was taken.
        DexiObject lState = (DexiObject) lCar.GetUndoState();
        lCar.setName("Auto");
        assertFalse(lCar.EqualStateAs(lState));
        lCar.SetUndoState(lState);
        assertEquals("Car", lCar.getName());
    }
}
