package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class DexiReport implements IUndoable {

    public DexiReport(DexiReportParameters aParameters, DexiReportFormat aFormat) {
    }

    public DexiReport(String aTitle, DexiReportParameters aParameters, DexiReportFormat aFormat) {
    }

    public DexiScaleStrings fScaleStrings;

    public static DexiReport NewReport(String aReportType, DexiReportParameters aParameters, Object aChartParameters, DexiReportFormat aFormat) {
        throw new UnsupportedOperationException();
    }

    public String getReportType() {
        throw new UnsupportedOperationException();
    }

    public boolean getNeedsRoot() {
        throw new UnsupportedOperationException();
    }

    public String getTitle() {
        throw new UnsupportedOperationException();
    }

    public void setTitle(String aTitle) {
        throw new UnsupportedOperationException();
    }

    public DexiReportFormat getFormat() {
        throw new UnsupportedOperationException();
    }

    public void setFormat(DexiReportFormat aFormat) {
        throw new UnsupportedOperationException();
    }

    public DexiModel getModel() {
        throw new UnsupportedOperationException();
    }

    public DexiReportParameters getParameters() {
        throw new UnsupportedOperationException();
    }

    public Object getChartParameters() {
        throw new UnsupportedOperationException();
    }

    public RptReport getReport() {
        throw new UnsupportedOperationException();
    }

    public boolean getSelected() {
        throw new UnsupportedOperationException();
    }

    public RptFormatSettings getFormatTableHead() {
        throw new UnsupportedOperationException();
    }

    public RptFormatSettings getFormatSection() {
        throw new UnsupportedOperationException();
    }

    public void WrTreeAttribute(RptCell aCell, DexiAttribute aAtt, boolean aIndent) {
        throw new UnsupportedOperationException();
    }

    public Iterable<DexiAttribute> Rooted(DexiAttribute aRoot) {
        throw new UnsupportedOperationException();
    }

    public ArrayList<int[]> BreakColumns(int[] aColumns, int aMaxColumns) {
        throw new UnsupportedOperationException();
    }

    public void BeginReport(boolean aClear) {
        throw new UnsupportedOperationException();
    }

    public <T extends Throwable> void MakeReport(boolean aClear) throws T {
        throw new UnsupportedOperationException();
    }

    public boolean AdaptToAttributes(DexiList<DexiAttribute> aAtts) {
        throw new UnsupportedOperationException();
    }

    public void SettingsChanged() {
        throw new UnsupportedOperationException();
    }

    public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
        throw new UnsupportedOperationException();
    }

    public boolean EqualStateAs(IUndoable aObj) {
        throw new UnsupportedOperationException();
    }

    public IUndoable GetUndoState() {
        throw new UnsupportedOperationException();
    }

    public void SetUndoState(IUndoable aState) {
        throw new UnsupportedOperationException();
    }
}
