package JalriTix;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;

/**
 * What a report is made of: the model, the root attribute, the selected attributes and
 * alternatives, the main alternative and the settings of target analysis. An empty attribute or
 * alternative selection means that all are selected. Alternatives are kept by their index in the
 * model, so the model's alternative changes must be passed on (AddAlternative, DeleteAlternative,
 * MoveAlternative, ...) to keep the indexes on the same alternatives.
 */
public class DexiReportParameters
{
    DexiModel fModel;
    DexiAttribute fRoot;
    ArrayList<DexiAttribute> fSelAttributes;
    ArrayList<Integer> fSelAlternatives;
    int fAlternative;
    boolean fImprove;
    boolean fUnidirectional;
    int fMaxSteps;
    int fMaxGenerate;
    int fMaxShow;
    int fMaxColumns;

    /**
     * Parameters for aModel: no root, everything selected, no main alternative (-1: target analysis
     * needs one, and DexiReportGroup.DeleteAlternative drops a report whose main alternative is
     * deleted), and target analysis that
     * improves by at most one step, generates at most 50 alternatives, shows at most 20 of them,
     * in tables of at most 6 value columns (the main alternative and five generated ones).
     */
    public DexiReportParameters(DexiModel aModel)
    {
        fModel = aModel;
        fRoot = null;
        fSelAttributes = new ArrayList<DexiAttribute>();
        fSelAlternatives = new ArrayList<Integer>();
        fAlternative = -1;
        fImprove = true;
        fUnidirectional = false;
        fMaxSteps = 1;
        fMaxGenerate = 50;
        fMaxShow = 20;
        fMaxColumns = 6;
    }

    /**
     * A copy of aParameters with selection lists of its own (for undo states).
     */
    DexiReportParameters(DexiReportParameters aParameters)
    {
        fModel = aParameters.fModel;
        fRoot = aParameters.fRoot;
        fSelAttributes = new ArrayList<DexiAttribute>(aParameters.fSelAttributes);
        fSelAlternatives = new ArrayList<Integer>(aParameters.fSelAlternatives);
        fAlternative = aParameters.fAlternative;
        fImprove = aParameters.fImprove;
        fUnidirectional = aParameters.fUnidirectional;
        fMaxSteps = aParameters.fMaxSteps;
        fMaxGenerate = aParameters.fMaxGenerate;
        fMaxShow = aParameters.fMaxShow;
        fMaxColumns = aParameters.fMaxColumns;
    }

    /**
     * True when aParameters holds the same settings and the same selections (in any order).
     */
    boolean EqualTo(DexiReportParameters aParameters)
    {
        boolean Result = false;
        if (aParameters == null)
            return false;
        Result = fModel == aParameters.fModel && fRoot == aParameters.fRoot
            && fAlternative == aParameters.fAlternative && fImprove == aParameters.fImprove
            && fUnidirectional == aParameters.fUnidirectional && fMaxSteps == aParameters.fMaxSteps
            && fMaxGenerate == aParameters.fMaxGenerate && fMaxShow == aParameters.fMaxShow
            && fMaxColumns == aParameters.fMaxColumns
            && fSelAttributes.size() == aParameters.fSelAttributes.size() && fSelAttributes.containsAll(aParameters.fSelAttributes)
            && fSelAlternatives.size() == aParameters.fSelAlternatives.size() && fSelAlternatives.containsAll(aParameters.fSelAlternatives);
        return Result;
    }

    public DexiModel getModel() {
        return fModel;
    }

    public DexiAttribute getRoot() {
        return fRoot;
    }

    public void setRoot(DexiAttribute aRoot) {
        fRoot = aRoot;
    }

    /**
     * Selects the attributes in aAtts; null or an empty list selects all.
     */
    public void setSelectedAttributes(List<DexiAttribute> aAtts) {
        fSelAttributes = aAtts == null ? new ArrayList<DexiAttribute>() : new ArrayList<DexiAttribute>(aAtts);
    }

    /**
     * Selects the alternatives of the indexes in aAlts; null or an empty array selects all.
     */
    public void setSelectedAlternatives(int[] aAlts) {
        fSelAlternatives = new ArrayList<Integer>();
        if (aAlts != null)
            for (int lAlt : aAlts)
                fSelAlternatives.add(lAlt);
    }

    public boolean IsSelected(DexiAttribute aAtt) {
        boolean Result = false;
        Result = fSelAttributes.isEmpty() || fSelAttributes.contains(aAtt);
        return Result;
    }

    public boolean IsSelected(int aAlt) {
        boolean Result = false;
        Result = fSelAlternatives.isEmpty() || fSelAlternatives.contains(aAlt);
        return Result;
    }

    /**
     * Index of the main alternative (of target analysis); -1 when none is chosen or it was deleted.
     */
    public int getAlternative() {
        return fAlternative;
    }

    public void setAlternative(int aAlt) {
        fAlternative = aAlt;
    }

    /**
     * Moves the main alternative and the selected ones to the indexes that aMap gives them (-1
     * for an alternative that is gone).
     */
    private void RemapAlternatives(IntUnaryOperator aMap) {
        if (fAlternative >= 0)
            fAlternative = aMap.applyAsInt(fAlternative);
        ArrayList<Integer> lSelected = new ArrayList<Integer>();
        for (int lAlt : fSelAlternatives) {
            int lNew = aMap.applyAsInt(lAlt);
            if (lNew >= 0)
                lSelected.add(lNew);
        }
        fSelAlternatives = lSelected;
    }

    /**
     * A new alternative was inserted at aAlt: the alternatives from aAlt on move one up. The new
     * one is not added to a selection.
     */
    public void AddAlternative(int aAlt) {
        RemapAlternatives(lAlt -> lAlt >= aAlt ? lAlt + 1 : lAlt);
    }

    /**
     * The alternative aAlt was deleted: it leaves the selection, those after it move one down.
     */
    public void DeleteAlternative(int aAlt) {
        RemapAlternatives(lAlt -> lAlt == aAlt ? -1 : lAlt > aAlt ? lAlt - 1 : lAlt);
    }

    /**
     * The alternative at aFrom moved to aTo; those in between shift by one (as Utils.MoveList).
     */
    public void MoveAlternative(int aFrom, int aTo) {
        RemapAlternatives(lAlt -> {
            if (lAlt == aFrom)
                return aTo;
            if (aFrom < aTo && aFrom < lAlt && lAlt <= aTo)
                return lAlt - 1;
            if (aTo < aFrom && aTo <= lAlt && lAlt < aFrom)
                return lAlt + 1;
            return lAlt;
        });
    }

    public void MoveAlternativePrev(int aAlt) {
        MoveAlternative(aAlt, aAlt - 1);
    }

    public void MoveAlternativeNext(int aAlt) {
        MoveAlternative(aAlt, aAlt + 1);
    }

    public void ExchangeAlternatives(int aIdx1, int aIdx2) {
        RemapAlternatives(lAlt -> lAlt == aIdx1 ? aIdx2 : lAlt == aIdx2 ? aIdx1 : lAlt);
    }

    /**
     * Target analysis: true to search for better root values, false for worse ones.
     */
    public boolean getImprove() {
        return fImprove;
    }

    public void setImprove(boolean aImprove) {
        fImprove = aImprove;
    }

    /**
     * Target analysis: true when input values may change only in the direction of the search.
     */
    public boolean getUnidirectional() {
        return fUnidirectional;
    }

    public void setUnidirectional(boolean aUnidirectional) {
        fUnidirectional = aUnidirectional;
    }

    public int getMaxSteps() {
        return fMaxSteps;
    }

    public void setMaxSteps(int aMaxSteps) {
        fMaxSteps = aMaxSteps;
    }

    public int getMaxGenerate() {
        return fMaxGenerate;
    }

    public void setMaxGenerate(int aMaxGenerate) {
        fMaxGenerate = aMaxGenerate;
    }

    /**
     * Target analysis: how many generated alternatives the report shows at most.
     */
    public int getMaxShow() {
        return fMaxShow;
    }

    public void setMaxShow(int aMaxShow) {
        fMaxShow = aMaxShow;
    }

    /**
     * Target analysis: value columns per table, the main alternative's column included.
     */
    public int getMaxColumns() {
        return fMaxColumns;
    }

    public void setMaxColumns(int aMaxColumns) {
        fMaxColumns = aMaxColumns;
    }
}
