/*
 * Holds an ordered list of child reports, passing its format, settings and alternative edits down
 * to each child and merging the children's output into its own report. Methods that add, insert,
 * remove or move children mark the model as modified. MakeReport first drops children that no
 * longer fit the model's input attributes, then builds each selected child and appends its
 * elements. Undo snapshots are separate groups that carry the title, parameters, format and child
 * list.
 */
package JalriTix;

import TorvaRa.IUndoable;
import TorvaRa.RptElement;
import TorvaRa.UndoUtils;
import TorvaRa.Utils;

import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.RTL.List;

import java.util.ArrayList;

public class DexiReportGroup extends DexiReport
{
    /**
     * Stays null until the first add; the count, index and alternative methods treat null as an
     * empty group.
     */
    ArrayList<DexiReport> fReports;

    public String getReportType()
    {
        String Result = null;
        Result = "REPORTS";
        return Result;
    }

    /**
     * The same format object is handed to every child, so the whole group shares one format.
     */
    public void setFormat(DexiReportFormat aFormat) {
        super.setFormat(aFormat);
        // Bounded by getRptCount, so a null list gives zero passes.
        for (int i = 0; i <= getRptCount() - 1; i++)
            getReport(i).setFormat(aFormat);
    }

    public int getRptCount() {
        int Result = 0;
        Result = fReports == null ? 0 : fReports.size();
        return Result;
    }

    public DexiReport getReport(int aIdx) {
        DexiReport Result = null;
        Result = List.getItem__$mapped__(fReports, aIdx);
        return Result;
    }

    public ArrayList<DexiReport> getReports() {
        return fReports;
    }

    public int ReportIndex(DexiReport aRpt) {
        int Result = 0;
        // Yields -1 when no list exists yet, otherwise the list's own IndexOf result.
        Result = fReports == null ? -1 : ImmutableList.IndexOf__$mapped__(fReports, aRpt);
        return Result;
    }

    public void AddReport(DexiReport aRpt) {
        if (aRpt == null)
            throw new AssertionError("(aRpt <> nil)");

        if (fReports == null)
            fReports = new ArrayList<DexiReport>();
        fReports.add(aRpt);
        // A new child adopts the group's format, the same as setFormat does for existing children.
        aRpt.setFormat(getFormat());
        getModel().setModified(true);
    }

    public void InsertReport(int aIdx, DexiReport aRpt) {
        // Only indices from 0 to count-1 insert in place. Any other index appends through
        // AddReport, including count itself, a negative index or an empty group: with 3 reports,
        // index 3 or -1 both append.
        if ((0 <= aIdx ? aIdx < getRptCount() ? true : false : false)) {
            fReports.add(aIdx, aRpt);
            aRpt.setFormat(getFormat());
            getModel().setModified(true);
        } else
            AddReport(aRpt);
    }

    public void RemoveReport(DexiReport aRpt) {
        // The model is marked modified even when aRpt is null or not in the list.
        if (aRpt != null) fReports.remove(aRpt);
        getModel().setModified(true);
    }

    public DexiReport RemoveReport(int aIdx) {
        DexiReport Result = null;
        Result = fReports.remove(aIdx);
        getModel().setModified(true);
        return Result;
    }

    public void MoveReport(int aFrom, int aTo) {
        Utils.<DexiReport>MoveList(fReports, aFrom, aTo);
        getModel().setModified(true);
    }

    public void MoveReport(DexiReport aRpt, int aTo) {
        int lIdx;
        lIdx = ReportIndex(aRpt);
        MoveReport(lIdx, aTo);
    }

    public void MoveReportPrev(DexiReport aRpt) {
        int lIdx;
        lIdx = ReportIndex(aRpt);
        MoveReportPrev(lIdx);
    }

    public void MoveReportPrev(int aIdx) {
        // Moves one step toward the front, so index 2 goes to 1. Behaviour at the ends is left to
        // Utils.MoveList.
        MoveReport(aIdx, aIdx - 1);
    }

    public void MoveReportNext(DexiReport aRpt) {
        int lIdx;
        lIdx = ReportIndex(aRpt);
        MoveReportNext(lIdx);
    }

    public void MoveReportNext(int aIdx) {
        MoveReport(aIdx, aIdx + 1);
    }

    /**
     * Each child with parameters shifts its own alternative indices. Children without parameters
     * are skipped, here and in the other alternative methods.
     */
    public void AddAlternative(int aAlt) {
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    lRpt.getParameters().AddAlternative(aAlt);
            }
    }

    public void DeleteAlternative(int aAlt) {
        // A child whose parameters point at the deleted alternative is removed, while the others
        // renumber through DeleteAlternative. Removal is deferred to this second list because
        // changing fReports inside the for-each loop would throw ConcurrentModificationException.
        ArrayList<DexiReport> lToDelete = new ArrayList<DexiReport>();
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    if (lRpt.getParameters().getAlternative() == aAlt)
                        lToDelete.add(lRpt);
                    else
                        lRpt.getParameters().DeleteAlternative(aAlt);
            }
        if (lToDelete != null)
            for (DexiReport lRpt : lToDelete)
            {
                if (lRpt != null) fReports.remove(lRpt);
            }
    }

    public void MoveAlternative(int aFrom, int aTo) {
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    lRpt.getParameters().MoveAlternative(aFrom, aTo);
            }
    }

    public void MoveAlternativePrev(int aAlt) {
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    lRpt.getParameters().MoveAlternativePrev(aAlt);
            }
    }

    public void MoveAlternativeNext(int aAlt) {
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    lRpt.getParameters().MoveAlternativeNext(aAlt);
            }
    }

    public void ExchangeAlternatives(int aIdx1, int aIdx2) {
        if (fReports != null)
            for (DexiReport lRpt : fReports)
            {
                if (lRpt.getParameters() != null)
                    lRpt.getParameters().ExchangeAlternatives(aIdx1, aIdx2);
            }
    }

    public void UpdateAttributeSelection() {
        DexiList<DexiAttribute> lInputs;
        // Inputs come from the root attribute. Children that return false from AdaptToAttributes
        // are gathered first and removed afterwards, for the same iteration reason as in
        // DeleteAlternative.
        lInputs = getModel().getRoot().CollectInputs(true, null);
        ArrayList<DexiReport> lToDelete = new ArrayList<DexiReport>();
        if (fReports != null)
        {
            for (DexiReport lRpt : fReports)
                if (!lRpt.AdaptToAttributes(lInputs))
                    lToDelete.add(lRpt);
        }
        if (lToDelete != null) {
            for (DexiReport lRpt : lToDelete) {
                if (lRpt != null) fReports.remove(lRpt);
            }
        }
    }

    public void SettingsChanged() {
        super.SettingsChanged();
        if (fReports != null)
            for (DexiReport lRpt : fReports)
                lRpt.SettingsChanged();
    }

    public void MakeReport(boolean aClear) {
        // Pruning runs before building, so children dropped here produce no output.
        UpdateAttributeSelection();
        BeginReport(aClear);
        if (fReports != null) {
            for (DexiReport lRpt : fReports) {
                if (lRpt.getSelected())
                {
                    // Passing true clears the child's report first, so it holds only this run's
                    // elements before they are appended in child order. Unselected children
                    // contribute nothing.
                    lRpt.MakeReport(true);
                    if (lRpt.getReport().getElements() != null) {
                        for (RptElement lElement : lRpt.getReport().getElements()) {
                            getReport().Add(lElement);
                        }
                    }
                }
            }
        }
    }

    public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
        super.CollectUndoableObjects(aList);
        UndoUtils.IncludeRecursive(aList, fReports);
    }

    /**
     * The type and identity checks come first. After that, the base state and then the child
     * lists, compared with Utils.EqualLists, must both match.
     */
    public boolean EqualStateAs(IUndoable obj) {
        boolean Result = false;
        if (!(obj instanceof DexiReportGroup)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DexiReportGroup lRpt = !(obj instanceof DexiReportGroup) ? null : (DexiReportGroup) obj;
        if (!super.EqualStateAs(lRpt)) {
            return false;
        }
        Result = Utils.EqualLists(lRpt.fReports, fReports);
        return Result;
    }

    public IUndoable GetUndoState() {
        IUndoable Result = null;
        DexiReportGroup lRptGrp;
        // NewReport is called with this group's type string, so the cast is expected to succeed.
        // The format is wrapped in a new DexiReportFormat built from the current one, and the
        // title is set separately.
        lRptGrp = (DexiReportGroup) DexiReport.NewReport(getReportType(), getParameters(), getChartParameters(), new DexiReportFormat(getFormat(), null));
        lRptGrp.setTitle(getTitle());
        lRptGrp.fReports = fReports == null ? null : List.$New(fReports);
        Result = lRptGrp;
        return Result;
    }

    public void SetUndoState(IUndoable aState) {
        super.SetUndoState(aState);
        DexiReportGroup lRptGrp;
        lRptGrp = (DexiReportGroup) aState;
        // Base state is restored first, then the child list is taken from the snapshot. aState
        // must be a DexiReportGroup, or the cast throws.
        fReports = lRptGrp.getReports() == null ? null : List.$New(lRptGrp.fReports);
    }


	/**
	 * Children are not set here; fReports starts null.
	 */
	public DexiReportGroup(DexiReportParameters aParameters, DexiReportFormat aFormat) { 
		super(aParameters, aFormat);		 
	}
	

	public DexiReportGroup(String aTitle, DexiReportParameters aParameters, DexiReportFormat aFormat) { 
		super(aTitle, aParameters, aFormat);		 
	}
	
}
