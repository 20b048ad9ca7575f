/*
 * Tests a function that turns one continuous input into a discrete output through intervals
 * separated by bounds. Function builds a three-value output over one continuous input, and both
 * tests save it and load it back, through string lists and through a file. Each loaded copy is
 * checked against the original with EqualStateAs. The loader reports the counts of bounds and
 * cells it read through its two VarParameter arguments.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import RemObjects.Elements.System.VarParameter;
import java.io.File;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DexiDiscretizeFunctionTest {
    /**
     * Set by Function and reused by the tests, so that empty functions for loading are built on
     * the same attribute.
     */
    DexiAttribute fOut;

    // quality (low, medium, high) on one continuous input, price, with bounds 10 (]) and 20 ([).
    DexiDiscretizeFunction Function() {
        DexiModel lModel = new DexiModel();
        fOut = new DexiAttribute("quality", "");
        DexiAttribute lInp = new DexiAttribute("price", "");
        lModel.getRoot().AddInput(fOut);
        fOut.AddInput(lInp);
        DexiDiscreteScale lScale = new DexiDiscreteScale();
        lScale.AddValue("low", __Global.Bad);
        lScale.AddValue("medium", __Global.Neutral);
        lScale.AddValue("high", __Global.Good);
        fOut.setScale(lScale);
        lInp.setScale(new DexiContinuousScale(10, 20));
        DexiDiscretizeFunction Result = (DexiDiscretizeFunction) DexiFunction.CreateOn(fOut);
        fOut.setFunct(Result);
        // This runs before any interval is given a value, so the indices 0 and 2 used next refer
        // to the intervals it creates. Interval 1 is left without a value, so evaluating 15 gives
        // the whole range 0:2.
        Result.AdaptIntervalsToInputScale();
        Result.SetIntervalVal(0, 0, true);
        Result.SetIntervalVal(2, 2, true);
        return Result;
    }

    static DexiValue Eval(DexiFunction aFnc, double aArg) {
        return aFnc.Evaluate(new double[]{aArg});
    }

    @Test
    void savedFunctionLoadsBackAndEvaluates() {
        DexiDiscretizeFunction lFnc = Function();
        DexiSettings lSettings = new DexiSettings();
        DexiDiscretizeFunction lLoaded = new DexiDiscretizeFunction(fOut);
        VarParameter<Integer> lBounds = new VarParameter<Integer>(0), lCells = new VarParameter<Integer>(0);
        lLoaded.LoadFromStringList(lFnc.SaveToStringList(lSettings), lSettings, lBounds, lCells);
        // Two bounds read back, with three cells (one interval each side and one between).
        assertEquals(2, lBounds.Value);
        assertEquals(3, lCells.Value);
        assertTrue(lLoaded.EqualStateAs(lFnc));
        // Values exactly on the bounds 10 and 20 fall into the outer intervals, as the brackets in
        // the comment above Function say.
        assertEquals(0, Eval(lLoaded, 10).getAsInteger());
        assertEquals("0:2", Eval(lLoaded, 15).getAsString());
        assertEquals(2, Eval(lLoaded, 20).getAsInteger());
        // an entered range narrows the intervals above it from its low value only
        lFnc.SetIntervalVal(0, 0, 2, true);
        // Interval 1 still evaluates to 0:2, because the new range on interval 0 starts at 0,
        // which is the low end it already had.
        assertEquals("0:2", Eval(lFnc, 15).getAsString());
    }

    @Test
    void boundsValuesFormsAndFiles(@TempDir File aDir) {
        DexiDiscretizeFunction lFnc = Function();
        assertEquals(2, lFnc.AddBound(15, 1));
        // After 15 becomes a bound, there are four intervals. Evaluating exactly at 15 with
        // interval 1 set to 1 gives 1:2.
        lFnc.SetIntervalVal(1, 1, true);
        assertEquals("1:2", Eval(lFnc, 15).getAsString());
        // Interval 2 is given 0, which is below the 1 of interval 1, so the function reports
        // itself inconsistent. Undefining interval 2 makes it consistent again.
        lFnc.SetIntervalVal(2, 0, true);
        assertFalse(lFnc.IsConsistent());
        lFnc.UndefineInterval(2);
        assertTrue(lFnc.IsConsistent());
        DexiSettings lSettings = new DexiSettings();
        ArrayList<String> lList = lFnc.SaveToStringList(lSettings);
        // Row 5 of the saved list carries ? where an interval value would be, for the undefined
        // interval 2.
        assertEquals("3\t\t\t?\t+", lList.get(5));
        // Two malformed rows go into the text list. The Text load below still matches lFnc and
        // reports 3 bounds and 4 cells, so these rows leave the loaded state unchanged.
        lList.add(2, "7\t\t\tnonsense\t+");
        lList.add(3, "\tabc\t]\t");
        VarParameter<Integer> lBounds = new VarParameter<Integer>(0), lCells = new VarParameter<Integer>(0);
        // Under the Zero and One data types, a fresh save without the inserted rows is loaded
        // back.
        for (int lType : new int[]{__Global.Zero, __Global.One}) {
            lSettings.setFncDataType(lType);
            DexiDiscretizeFunction lLoaded = new DexiDiscretizeFunction(fOut);
            lLoaded.LoadFromStringList(lFnc.SaveToStringList(lSettings), lSettings, lBounds, lCells);
            assertTrue(lLoaded.EqualStateAs(lFnc));
        }
        lSettings.setFncDataType(__Global.Text);
        DexiDiscretizeFunction lLoaded = new DexiDiscretizeFunction(fOut);
        lLoaded.LoadFromStringList(lList, lSettings, lBounds, lCells);
        assertEquals(3, lBounds.Value);
        assertEquals(4, lCells.Value);
        assertTrue(lLoaded.EqualStateAs(lFnc));
        String lFile = new File(aDir, "f.txt").getPath();
        lFnc.SaveToFile(lFile, lSettings);
        lLoaded = new DexiDiscretizeFunction(fOut);
        lLoaded.LoadFromFile(lFile, lSettings, lBounds, lCells);
        assertTrue(lLoaded.EqualStateAs(lFnc));
        lFnc.RemoveBound(2);
        lSettings.setFncDataAll(false);
        // With bound 2 removed and setFncDataAll off, row 3 holds the value name medium.
        assertEquals("2\t\t\tmedium", lFnc.SaveToStringList(lSettings).get(3));
    }
}
