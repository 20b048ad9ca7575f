package JalriTix;

import TorvaRa.IUndoable;
import TorvaRa.RptCell;
import TorvaRa.RptFormatSettings;
import TorvaRa.RptReport;
import TorvaRa.RptTree;
import TorvaRa.Utils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Base of the reports on a model. A report holds its parameters (model, root, selections), its
 * format, title, selected flag and chart parameters; MakeReport builds its elements into an
 * RptReport, which a formatter such as RptTextFormatter renders.
 */
public abstract class DexiReport implements IUndoable
{
    DexiReportParameters fParameters;
    DexiReportFormat fFormat;
    String fTitle;
    boolean fSelected;
    DexiFunct3DChartParameters fChartParameters;
    RptReport fReport;
    /**
     * Writes values on their scales: invariant numbers, as many decimals as a number needs,
     * memberships of distributions with two decimals.
     */
    public DexiScaleStrings fScaleStrings;

    /**
     * A selected report without a title; a null format stands for the default DexiReportFormat.
     */
    public DexiReport(DexiReportParameters aParameters, DexiReportFormat aFormat) {
        this(null, aParameters, aFormat);
    }

    public DexiReport(String aTitle, DexiReportParameters aParameters, DexiReportFormat aFormat) {
        fTitle = aTitle;
        fParameters = aParameters;
        fFormat = aFormat == null ? new DexiReportFormat() : aFormat;
        fSelected = true;
        fScaleStrings = new DexiScaleStrings(true, -1, 2);
    }

    /**
     * Creates a report of the type aReportType, as the report classes' getReportType return it
     * ("SELECTIVE", "TARGET", "REPORTS"); null for an unknown type.
     */
    public static DexiReport NewReport(String aReportType, DexiReportParameters aParameters, DexiFunct3DChartParameters aChartParameters, DexiReportFormat aFormat) {
        DexiReport Result = null;
        if ("SELECTIVE".equals(aReportType))
            Result = new DexiSelectiveExplanationReport(aParameters, aFormat);
        else if ("TARGET".equals(aReportType))
            Result = new DexiTargetReport(aParameters, aFormat);
        else if ("REPORTS".equals(aReportType))
            Result = new DexiReportGroup(aParameters, aFormat);
        if (Result != null)
            Result.fChartParameters = aChartParameters;
        return Result;
    }

    /**
     * Unique report type string.
     */
    public abstract String getReportType();

    /**
     * True for report types that need a root attribute in their parameters.
     */
    public boolean getNeedsRoot() {
        return false;
    }

    public String getTitle() {
        return fTitle;
    }

    public void setTitle(String aTitle) {
        fTitle = aTitle;
    }

    public DexiReportFormat getFormat() {
        return fFormat;
    }

    public void setFormat(DexiReportFormat aFormat) {
        fFormat = aFormat;
    }

    public DexiModel getModel() {
        DexiModel Result = null;
        Result = fParameters == null ? null : fParameters.getModel();
        return Result;
    }

    public DexiReportParameters getParameters() {
        return fParameters;
    }

    public DexiFunct3DChartParameters getChartParameters() {
        return fChartParameters;
    }

    /**
     * The report built by the last MakeReport; null before the first.
     */
    public RptReport getReport() {
        return fReport;
    }

    /**
     * Only selected reports take part in a report group's report.
     */
    public boolean getSelected() {
        return fSelected;
    }

    public void setSelected(boolean aSelected) {
        fSelected = aSelected;
    }

    public RptFormatSettings getFormatTableHead() {
        RptFormatSettings Result = null;
        Result = fFormat == null ? null : fFormat.getFormatTableHead();
        return Result;
    }

    public RptFormatSettings getFormatSection() {
        RptFormatSettings Result = null;
        Result = fFormat == null ? null : fFormat.getFormatSection();
        return Result;
    }

    /**
     * True when aAtt is the last input of its parent.
     */
    private static boolean IsLastInput(DexiAttribute aAtt) {
        DexiAttribute lParent = aAtt.getParent();
        return lParent.getInputs(lParent.getInpCount() - 1) == aAtt;
    }

    /**
     * True for aRoot, for the model's root, and for a top attribute when aRoot is null.
     */
    private static boolean IsTop(DexiAttribute aAtt, DexiAttribute aRoot) {
        return aAtt == aRoot || aAtt.getParent() == null || aRoot == null && aAtt.getParent().getParent() == null;
    }

    /**
     * The tree pattern (RptTree) of aAtt's place below the report's root, or below the model's
     * root when the report has none: nothing for the top attribute; then, for each ancestor below
     * the top, '|' when more inputs follow it and '%' when not; last, for aAtt itself, '*' when
     * more inputs follow it and '+' when it is the last one.
     */
    private String TreePattern(DexiAttribute aAtt) {
        String Result = "";
        DexiAttribute lRoot = fParameters == null ? null : fParameters.getRoot();
        DexiAttribute lAtt = aAtt;
        boolean lOwn = true;
        while (!IsTop(lAtt, lRoot))
        {
            if (lOwn)
                Result = (IsLastInput(lAtt) ? RptTree.TreeLast : RptTree.TreeLink) + Result;
            else
                Result = (IsLastInput(lAtt) ? RptTree.TreeNone : RptTree.TreeThru) + Result;
            lOwn = false;
            lAtt = lAtt.getParent();
        }
        return Result;
    }

    /**
     * Writes the name of aAtt into aCell; with aIndent, behind an RptTree element of the pattern of
     * its place in the hierarchy (see TreePattern), so that the rows of a table draw the tree.
     */
    public void WrTreeAttribute(RptCell aCell, DexiAttribute aAtt, boolean aIndent) {
        if (aIndent)
        {
            String lPattern = TreePattern(aAtt);
            if (!lPattern.isEmpty())
                aCell.Tree(lPattern, null);
        }
        aCell.Wr(aAtt.getName());
    }

    /**
     * The attributes a report starts from: aRoot alone, or the inputs of the model's root (the top
     * attributes) when aRoot is null.
     */
    public Iterable<DexiAttribute> Rooted(DexiAttribute aRoot) {
        DexiList<DexiAttribute> Result = new DexiList<DexiAttribute>();
        if (aRoot != null)
            Result.add(aRoot);
        else
        {
            DexiAttribute lRoot = getModel().getRoot();
            for (int i = 0; i <= lRoot.getInpCount() - 1; i++)
                Result.add(lRoot.getInputs(i));
        }
        return Result;
    }

    /**
     * Splits aColumns, in order, into pieces of at most aMaxColumns columns; with aMaxColumns <= 0,
     * one piece holds them all. No columns give no pieces.
     */
    public ArrayList<int[]> BreakColumns(int[] aColumns, int aMaxColumns) {
        ArrayList<int[]> Result = new ArrayList<int[]>();
        int lCount = aColumns == null ? 0 : aColumns.length;
        int lSize = aMaxColumns <= 0 ? lCount : aMaxColumns;
        for (int lIdx = 0; lIdx < lCount; lIdx += lSize)
            Result.add(Utils.CopyIntArray(aColumns, lIdx, Math.min(lSize, lCount - lIdx)));
        return Result;
    }

    /**
     * Starts the report: makes it when there is none, else clears it when aClear (otherwise
     * MakeReport adds to what it holds).
     */
    public void BeginReport(boolean aClear) {
        if (fReport == null)
            fReport = new RptReport();
        else if (aClear)
            fReport.Clear();
        fReport.setTitle(getTitle());
    }

    /**
     * Builds the report into getReport().
     * @param aClear true if the accumulated report is to be cleared.
     */
    public abstract void MakeReport(boolean aClear);

    /**
     * Fits the report to aAtts, the model's attributes after a change: selected attributes that
     * are gone are dropped. False when the report no longer fits: its root is gone, or all of its
     * selected attributes are (which would turn the selection into all attributes).
     */
    public boolean AdaptToAttributes(DexiList<DexiAttribute> aAtts) {
        boolean Result = true;
        if (fParameters == null)
            return Result;
        if (fParameters.getRoot() != null && !aAtts.contains(fParameters.getRoot()))
            Result = false;
        ArrayList<DexiAttribute> lSelected = fParameters.fSelAttributes;
        if (!lSelected.isEmpty())
        {
            lSelected.retainAll(aAtts);
            if (lSelected.isEmpty())
                Result = false;
        }
        return Result;
    }

    /**
     * The settings the report was written with changed: the report built with the old ones is
     * dropped (getReport() is null until the next MakeReport).
     */
    public void SettingsChanged() {
        fReport = null;
    }

    /**
     * A report has no undoable parts of its own (a report group adds its reports).
     */
    public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
    }

    /**
     * Equal type, title, chart parameters (the same object), and equal parameters and format. The
     * selected flag is no part of the state, as in DexiReportGroup.GetUndoState.
     */
    public boolean EqualStateAs(IUndoable aObj) {
        boolean Result = false;
        if (!(aObj instanceof DexiReport))
            return false;
        if (aObj == this)
            return true;
        DexiReport lRpt = (DexiReport) aObj;
        Result = lRpt.getClass() == getClass() && Objects.equals(lRpt.fTitle, fTitle)
            && lRpt.fChartParameters == fChartParameters
            && (lRpt.fParameters == fParameters || fParameters != null && fParameters.EqualTo(lRpt.fParameters))
            && (lRpt.fFormat == fFormat || fFormat != null && fFormat.EqualTo(lRpt.fFormat));
        return Result;
    }

    /**
     * A new report of the same type with copies of the parameters and format.
     */
    public IUndoable GetUndoState() {
        IUndoable Result = null;
        DexiReport lRpt = NewReport(getReportType(),
            fParameters == null ? null : new DexiReportParameters(fParameters),
            fChartParameters,
            fFormat == null ? null : new DexiReportFormat(fFormat, null));
        lRpt.fTitle = fTitle;
        Result = lRpt;
        return Result;
    }

    /**
     * Takes the state of aState, a report made by GetUndoState, copying its parameters (unless
     * they are this report's own) and format, so that aState can be used again.
     */
    public void SetUndoState(IUndoable aState) {
        DexiReport lRpt = (DexiReport) aState;
        fTitle = lRpt.fTitle;
        fChartParameters = lRpt.fChartParameters;
        if (lRpt.fParameters != fParameters)
            fParameters = lRpt.fParameters == null ? null : new DexiReportParameters(lRpt.fParameters);
        setFormat(lRpt.fFormat == null ? null : new DexiReportFormat(lRpt.fFormat, null));
    }
}
