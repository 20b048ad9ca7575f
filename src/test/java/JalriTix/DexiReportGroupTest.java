/*
 * Checks that a report group outputs its selected child reports in list order, keeps each child's
 * alternative indexes on the same alternatives as alternatives are deleted, inserted, moved and
 * exchanged, and restores title, report list and child parameters through undo states. Selective
 * builds a child report fixed on one alternative of the shared car model. The single test runs its
 * steps in sequence, each building on the group state the previous step left.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.IUndoable;
import TorvaRa.RptElement;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class DexiReportGroupTest {

    /**
     * Both the current alternative and the one-element selection are set to aAlt, so the report
     * covers that alternative only; the report format is passed as null.
     */
    static DexiReport Selective(DexiModel aModel, int aAlt) {
        DexiReportParameters lParameters = new DexiReportParameters(aModel);
        lParameters.setAlternative(aAlt);
        lParameters.setSelectedAlternatives(new int[]{aAlt});
        return new DexiSelectiveExplanationReport(lParameters, null);
    }

    @Test
    void groupReportsInOrderAlternativeChangesAndUndo() {
        DexiModel lModel = DexiSelectiveExplanationReportTest.Model();
        // With "C" added the alternatives are A at 0, B at 1 and C at 2, which lets lOff point at
        // index 2.
        lModel.AddAlternative(new DexiAlternative("C", ""));
        DexiReportGroup lGroup = new DexiReportGroup("Reports", new DexiReportParameters(lModel), new DexiReportFormat());
        DexiReport lFirst = Selective(lModel, 1);
        DexiReport lSecond = Selective(lModel, 0);
        DexiReport lOff = Selective(lModel, 2);
        lGroup.AddReport(lFirst);
        lGroup.AddReport(lSecond);
        // Inserting at 1 gives the order First, Off, Second; lOff is then deselected, so the group
        // report leaves its content out.
        lGroup.InsertReport(1, lOff);
        lOff.setSelected(false);

        // the group's report is its selected children's reports in order
        lGroup.MakeReport(true);
        ArrayList<RptElement> lExpected = new ArrayList<RptElement>(lFirst.getReport().getElements());
        lExpected.addAll(lSecond.getReport().getElements());
        assertEquals(lExpected, lGroup.getReport().getElements());
        String lText = DexiSelectiveExplanationReportTest.Render(lGroup);
        // lFirst is on alternative 1 (B) and comes first, so B precedes A, and C is absent because
        // lOff is deselected.
        assertTrue(lText.indexOf("Alternative: B") < lText.indexOf("Alternative: A") && !lText.contains("Alternative: C"), lText);

        // a move past the end is refused and keeps every report
        assertThrows(IndexOutOfBoundsException.class, () -> lGroup.MoveReportNext(lSecond));
        assertEquals(java.util.List.of(lFirst, lOff, lSecond), lGroup.getReports());

        // undo: the group's state holds its reports and title, each report its own parameters
        ArrayList<IUndoable> lObjects = new ArrayList<IUndoable>();
        lGroup.CollectUndoableObjects(lObjects);
        assertEquals(java.util.List.of(lFirst, lOff, lSecond), lObjects);
        IUndoable lGroupState = lGroup.GetUndoState();
        IUndoable lFirstState = lFirst.GetUndoState();
        assertTrue(lGroup.EqualStateAs(lGroupState) && lFirst.EqualStateAs(lFirstState));

        // a deleted alternative drops the report on it and renumbers the others
        lGroup.DeleteAlternative(0);
        assertEquals(java.util.List.of(lFirst, lOff), lGroup.getReports());
        assertEquals(0, lFirst.getParameters().getAlternative());
        assertTrue(lFirst.getParameters().IsSelected(0) && !lFirst.getParameters().IsSelected(1));
        assertEquals(1, lOff.getParameters().getAlternative());
        // insertion, moves and exchanges keep the indexes on the same alternatives
        lGroup.AddAlternative(0);
        lGroup.MoveAlternative(1, 2);
        lGroup.ExchangeAlternatives(0, 1);
        assertEquals(2, lFirst.getParameters().getAlternative());
        assertTrue(lFirst.getParameters().IsSelected(2) && !lFirst.getParameters().IsSelected(0));
        assertEquals(0, lOff.getParameters().getAlternative());
        lGroup.setTitle("Changed");
        assertFalse(lGroup.EqualStateAs(lGroupState) || lFirst.EqualStateAs(lFirstState));

        // The group state brings back the title and all three reports, lSecond included, while
        // lFirst's parameters come back only from its own state, hence the second call.
        lGroup.SetUndoState(lGroupState);
        lFirst.SetUndoState(lFirstState);
        assertEquals("Reports", lGroup.getTitle());
        assertEquals(java.util.List.of(lFirst, lOff, lSecond), lGroup.getReports());
        assertEquals(1, lFirst.getParameters().getAlternative());
        assertTrue(lGroup.EqualStateAs(lGroupState) && lFirst.EqualStateAs(lFirstState));
    }
}
