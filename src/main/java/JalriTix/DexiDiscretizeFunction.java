/*
 * Maps one continuous numeric input onto the values of a discrete output scale by splitting the
 * number line into intervals, each holding an output value and an entered flag. Bounds and
 * intervals are parallel lists where interval i lies between bound i and bound i+1, so there is
 * one more bound than interval, and the outermost bounds are the infinities set by ClearIntervals.
 * Most editing methods end by calling ReviseFunction, which records consistency and then either
 * narrows the non-entered intervals from the entered ones or resets them. Evaluation finds the
 * interval that contains the argument and returns its value, and the string-list methods write and
 * read bounds and values as tab-separated lines.
 */
package JalriTix;

import TorvaRa.IUndoable;

import RemObjects.Elements.System.OutParameter;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

public class DexiDiscretizeFunction extends DexiFunction {

    /**
     * Creation needs an attribute whose scale is distributable and which has exactly one input;
     * that input's scale must then be continuous, and a missing input passes null to
     * ScaleIsContinuous.
     */
    public static boolean $meta_CanCreateOn(DexiFunction.MetaClass metaClass, DexiAttribute aAtt) {
        if ((aAtt != null) && (aAtt.getScale() != null) && aAtt.getScale().getIsDistributable() && (aAtt.getInpCount() == 1)) {
            DexiAttribute lInp = aAtt.getInputs(0);
            return DexiScale.MetaClass.Instance.ScaleIsContinuous(lInp == null ? null : lInp.getScale());
        }
        return false;
    }

    int fCstState; // -1: function is not consistent, 0: not actuated, 1: function is consistent
    /**
     * When true, ReviseFunction narrows non-entered intervals through UpdateValues; when false it
     * resets them to the full set through ClearNonEnteredValues.
     */
    boolean fUseConsist;
    // fBounds and fIntervals are kept in natural systematical order
    java.util.ArrayList<DexiBound> fBounds;
    /**
     * One cell per interval; its value is the output for arguments in that interval, and its
     * entered flag marks values that are given, as opposed to values ReviseFunction may overwrite.
     */
    java.util.ArrayList<DexiValueCell> fIntervals;

    @Override
    public boolean CanSetAttribute(DexiAttribute aAtt) {
        // Goes through the meta class, so the same rule as $meta_CanCreateOn applies.
        return ((MetaClass) this.GetMetaClass()).CanCreateOn(aAtt);
    }

    @Override
    public void setAttribute(DexiAttribute aAtt) {
        // Any attribute change resets to a single unbounded interval, dropping the previous bounds
        // and values.
        super.setAttribute(aAtt);
        ClearIntervals();
    }

    /**
     * Resets to negative infinity (Up) and positive infinity (Down) around one non-entered
     * interval. With Up on the low bound and Down on the high bound, InInterval includes both
     * ends, so every argument falls in this interval. Its value is the attribute's full set, or
     * undefined when there is no attribute.
     */
    public void ClearIntervals() {
        fBounds = new java.util.ArrayList<DexiBound>();
        fBounds.add(new DexiBound(RemObjects.Elements.RTL.Consts.getNegativeInfinity(), __Global.Up));
        fBounds.add(new DexiBound(RemObjects.Elements.RTL.Consts.getPositiveInfinity(), __Global.Down));

        fIntervals = new java.util.ArrayList<DexiValueCell>();
        DexiValue lValue = getAttribute() == null ? new DexiUndefinedValue() : new DexiIntSet(getAttribute().FullSet());
        fIntervals.add(new DexiValueCell(lValue, false));
    }

    /**
     * Starts over and adds the input scale's finite BGLow as a Down bound and BGHigh as an Up
     * bound. With BGLow 2 and BGHigh 8 the intervals become (-inf, 2], (2, 8) and [8, +inf), by
     * the rules in InInterval.
     */
    public void AdaptIntervalsToInputScale() {
        ClearIntervals();
        if (fAttribute == null) {
            return;
        }
        DexiAttribute lInp = fAttribute.getInputs(0);
        DexiScale lInpScale = lInp == null ? null : lInp.getScale();
        // An unordered or missing input scale keeps the single interval from ClearIntervals.
        if ((lInpScale == null) || !lInpScale.getIsOrdered()) {
            return;
        }
        if (!RemObjects.Elements.RTL.Consts.IsInfinity(lInpScale.getBGLow())) {
            AddBound(lInpScale.getBGLow(), __Global.Down);
        }
        if (!RemObjects.Elements.RTL.Consts.IsInfinity(lInpScale.getBGHigh())) {
            AddBound(lInpScale.getBGHigh(), __Global.Up);
        }
    }

    /**
     * setAttribute builds the initial interval; fCstState 0 marks that no consistency check has
     * run yet.
     */
    public DexiDiscretizeFunction(DexiAttribute aAtt) {
        super(aAtt);
        setAttribute(aAtt);
        fUseConsist = true;
        fCstState = 0;
    }

    @Override
    public int getCount() {
        // Each interval counts as one entry of the function.
        int Result = 0;
        Result = getIntervalCount();
        return Result;
    }

    public int getEntCount() {
        int Result = 0;
        Result = 0;
        // Counts intervals whose entered flag is set, whatever their value.
        for (int i = 0; i < this.getCount(); i++) {
            if (getIntervalEntered(i)) {
                Result++;
            }
        }
        return Result;
    }

    public int getDefCount() {
        int Result = 0;
        Result = 0;
        // Counts intervals holding a defined value, entered or not.
        for (int i = 0; i < this.getCount(); i++) {
            if (getIntervalDefined(i)) {
                Result++;
            }
        }
        return Result;
    }

    public int getEntDefCount() {
        int Result = 0;
        Result = 0;
        // Counts intervals that are both entered and defined.
        for (int i = 0; i < this.getCount(); i++) {
            if ((getIntervalEntered(i) ? getIntervalDefined(i) : false)) {
                Result++;
            }
        }
        return Result;
    }

    @Override
    public int getClassCount(int aClass) {
        // Counts defined intervals whose value range low..high contains aClass; an interval valued
        // 1..3 counts for classes 1, 2 and 3.
        int Result = 0;
        Result = 0;
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if ((fIntervals.get(i).getIsDefined() ? (getIntervalValLow(i) > aClass ? false : aClass <= getIntervalValHigh(i)) : false)) {
                Result++;
            }
        }
        return Result;
    }

    @Override
    public String getItemRatio() {
        String Result = null;
        // For example "2/5" when two of five intervals are entered.
        Result = String.format("%d/%d", getEntCount(), getCount());
        return Result;
    }

    @Override
    public double getDefined() {
        double Result = 0;
        // Fraction of intervals that are entered, 0 when there are none.
        Result = (getCount() == 0 ? 0 : (double) getEntCount() / getCount());
        return Result;
    }

    @Override
    public double getDetermined() {
        // Averages, over all intervals, 1 minus the width of the interval's value divided by the
        // output range. With four output values (range 3), a single value adds 1, the value 1..2
        // adds 2/3 and the full 0..3 adds 0; an undefined interval subtracts nothing and so adds
        // 1.
        double Result = 0;
        Result = 0;
        if (getIntervalCount() <= 0) {
            return Result;
        }
        for (int i = 0; i < this.getIntervalCount(); i++) {
            Result = (Result + (1 - ((getIntervalDefined(i) ? RemObjects.Elements.RTL.Math.Abs(((double) getIntervalValHigh(i) - (double) getIntervalValLow(i))) : 0) / (double) (getOutValCount() - 1))));
        }
        Result = Result / this.getIntervalCount();
        return Result;
    }

    public int getBoundCount() {
        int Result = 0;
        Result = fBounds.size();
        return Result;
    }

    public DexiBound getBound(int aIdx) {
        DexiBound Result = null;
        Result = fBounds.get(aIdx);
        return Result;
    }

    public double getBoundValue(int aIdx) {
        double Result = 0;
        Result = getBound(aIdx).getBound();
        return Result;
    }

    public int getIntervalCount() {
        int Result = 0;
        Result = fIntervals.size();
        return Result;
    }

    public DexiValueCell getValueCell(int aIdx) {
        DexiValueCell Result = null;
        Result = fIntervals.get(aIdx);
        return Result;
    }

    public void setValueCell(int aIdx, DexiValueCell aCell) {
        fIntervals.set(aIdx, aCell);
    }

    public int getIntervalLowBoundIndex(int aIdx) {
        int Result = 0;
        // Interval i sits between bounds i and i+1, so its low bound index equals the interval
        // index.
        Result = aIdx;
        return Result;
    }

    public int getIntervalHighBoundIndex(int aIdx) {
        int Result = 0;
        Result = (aIdx + 1);
        return Result;
    }

    public DexiBound getIntervalLowBound(int aIdx) {
        DexiBound Result = null;
        Result = fBounds.get(getIntervalLowBoundIndex(aIdx));
        return Result;
    }

    public DexiBound getIntervalHighBound(int aIdx) {
        DexiBound Result = null;
        Result = fBounds.get(getIntervalHighBoundIndex(aIdx));
        return Result;
    }

    public DexiValue getIntervalValue(int aIdx) {
        DexiValue Result = null;
        Result = fIntervals.get(aIdx).getValue();
        return Result;
    }

    /**
     * Unlike setIntervalValue below, this also sets the entered flag and runs ReviseFunction, so
     * non-entered intervals may be rewritten.
     */
    public void SetIntervalValue(int aIdx, DexiValue aValue, boolean aEntered) {
        fIntervals.get(aIdx).setValue(aValue);
        fIntervals.get(aIdx).setEntered(aEntered);
        ReviseFunction(true);
    }

    /**
     * Replaces only the value; the entered flag and the consistency state are left unchanged.
     */
    public void setIntervalValue(int aIdx, DexiValue aValue) {
        fIntervals.get(aIdx).setValue(aValue);
    }

    public int getIntervalValLow(int aIdx) {
        int Result = 0;
        Result = fIntervals.get(aIdx).getValue().getLowInt();
        return Result;
    }

    public int getIntervalValHigh(int aIdx) {
        int Result = 0;
        Result = fIntervals.get(aIdx).getValue().getHighInt();
        return Result;
    }

    public boolean getIntervalDefined(int aIdx) {
        boolean Result = false;
        // This is the only interval accessor that checks the index; out-of-range indices give
        // false instead of an exception.
        Result = ((0 <= aIdx) ? (aIdx < getIntervalCount()) : false) ? fIntervals.get(aIdx).getIsDefined() : false;
        return Result;
    }

    public boolean getIntervalEntered(int aIdx) {
        boolean Result = false;
        Result = fIntervals.get(aIdx).getEntered();
        return Result;
    }

    public boolean getIntervalEnteredDefined(int aIdx) {
        boolean Result = false;
        // The defined check comes first, so an out-of-range index returns false before reaching
        // getIntervalEntered, which does not check.
        Result = (getIntervalDefined(aIdx) ? getIntervalEntered(aIdx) : false);
        return Result;
    }

    public void setIntervalEntered(int aIdx, boolean aEntered) {
        fIntervals.get(aIdx).setEntered(aEntered);
        ReviseFunction(true);
    }

    public boolean getUseConsist() {
        return fUseConsist;
    }

    public void setUseConsist(boolean aUseConsist) {
        // Switching mode revises at once, so turning it off clears every non-entered value.
        fUseConsist = aUseConsist;
        ReviseFunction(true);
    }

    public int getCstState() {
        return fCstState;
    }

    @Override
    public String getFunctString() {
        String Result = null;
        // The percentage is entered intervals over all intervals, the determined figure is
        // getDetermined in percent, and the last part is the class distribution.
        Result = RemObjects.Elements.RTL.String.Format("Intervals: {0}/{1} ({2}%), determined: {3:0.##}% [{4}]", new Object[]{getEntCount(), getCount(), TorvaRa.Utils.FltToStr((getIntervalCount() == 0 ? 0 : 100.0 * getEntCount() / getIntervalCount()), 2, false), TorvaRa.Utils.FltToStr((100 * getDetermined()), 2, false), getFunctClassDistr()});
        return Result;
    }

    public static boolean CanCreateOn(DexiAttribute aAtt) {
        return (MetaClass.Instance).CanCreateOn(aAtt);
    }

    @Override
    public String getFunctStatus() {
        String Result = null;
        // "X" or "x" marks a currently inconsistent function, upper case when CanUseWeights holds;
        // "O" or "o" follows whenever the recorded state is not -1, upper case when consistency
        // use is on. Both parts can appear, because IsConsistent is computed now while fCstState
        // holds the last revision's result.
        Result = "";
        if (getAttribute() == null) {
            return Result;
        }
        if (!IsConsistent()) {
            if (CanUseWeights()) {
                Result = "X";
            }
            else {
                Result = "x";
            }
        }
        if (getCstState() >= 0) {
            if (getUseConsist()) {
                Result = (Result == null) ? "O" : Result + "O";
            }
            else {
                Result = (Result == null) ? "o" : Result + "o";
            }
        }
        return Result;
    }

    @Override
    public DexiObject.MetaClass GetMetaClass() {
        return MetaClass.Instance;
    }

    /**
     * Singleton that routes creation checks and construction for this function type.
     */
    public static class MetaClass extends DexiFunction.MetaClass {
        public static final MetaClass Instance = new MetaClass();

        protected MetaClass() {}

        @Override
        public Class ActualType() {
            return DexiDiscretizeFunction.class;
        }

        @Override
        public boolean CanCreateOn(DexiAttribute aAtt) {
            return $meta_CanCreateOn(this, aAtt);
        }

        @Override
        public Object new__3(DexiAttribute aAtt) {
            return new DexiDiscretizeFunction(aAtt);
        }
    }

    @Override
    public boolean CanAssignFunction(DexiFunction aFnc) {
        boolean Result = false;
        // Requires the base check, the same concrete type, an attribute on the source and output
        // scales that DexiScale accepts as assignment-compatible.
        Result = ((super.CanAssignFunction(aFnc) ? (aFnc instanceof DexiDiscretizeFunction) : false) ? (aFnc.getAttribute() != null) : false) ? DexiScale.MetaClass.Instance.AssignmentCompatibleScales(getAttribute().getScale(), aFnc.getAttribute().getScale()) : false;
        return Result;
    }

    @Override
    public void AssignFunction(DexiFunction aFnc) {
        // super.AssignFunction runs even when the check below fails; only the bounds, intervals
        // and flags depend on that check.
        super.AssignFunction(aFnc);
        if (CanAssignFunction(aFnc)) {
            DexiDiscretizeFunction lFnc = (aFnc instanceof DexiDiscretizeFunction) ? (DexiDiscretizeFunction) aFnc : null;
            // New lists are built from each element's Copy, so the two functions never share these
            // list objects.
            fBounds = new java.util.ArrayList<DexiBound>();
            if (lFnc.fBounds != null) {
                for (DexiBound lBound : lFnc.fBounds) {
                    fBounds.add(lBound.Copy());
                }
            }
            fIntervals = new java.util.ArrayList<DexiValueCell>();
            if (lFnc.fIntervals != null) {
                for (DexiValueCell lInterval : lFnc.fIntervals) {
                    fIntervals.add(lInterval.Copy());
                }
            }
            fUseConsist = lFnc.getUseConsist();
            fCstState = lFnc.fCstState;
        }
    }

    @Override
    public Object CopyFunction() {
        Object Result = null;
        // Constructing first gives a function on the same attribute; AssignFunction then brings
        // over this one's bounds, intervals and flags.
        Result = new DexiDiscretizeFunction(this.getAttribute());
        ((DexiDiscretizeFunction) Result).AssignFunction(this);
        return Result;
    }

    /**
     * Returns CompareValues' code for the two interval values; the methods below treat code 1 as
     * equal values, 2 and 3 as opposite directions and 0 as breaking monotonicity.
     */
    public int CompareIntervals(int aIdx1, int aIdx2) {
        int Result = 0;
        DexiValue lValue1 = getIntervalValue(aIdx1);
        DexiValue lValue2 = getIntervalValue(aIdx2);
        Result = CompareValues(lValue1, lValue2);
        return Result;
    }

    /**
     * Checks whether two intervals' positions on the input axis and their values run in the same
     * direction: positions come from the low bounds compared by the input scale, and the pair
     * agrees when that code equals the code from comparing values. Unordered scales, an undefined
     * value on either side, equal low bounds or values comparing as 1 all count as consistent.
     */
    public boolean IntervalIsConsistentWith(int aIdx1, int aIdx2) {
        boolean Result = false;
        Result = true;
        DexiAttribute Att = (getAttribute() == null ? null : getAttribute().getInputs(0));
        if ((((((getAttribute() == null) ? null : getAttribute().getScale()) == null) || ((Att == null) ? null : Att.getScale()) == null) || getAttribute().getScale().getOrder() == __Global.None) || Att.getScale().getOrder() == __Global.None) {
            return Result;
        }
        if (!(getIntervalDefined(aIdx1) ? getIntervalDefined(aIdx2) : false)) {
            return Result;
        }
        // Distinct intervals have distinct low bounds, so comparing low bounds orders the two
        // intervals.
        double lBound1 = getIntervalLowBound(aIdx1).getBound();
        double lBound2 = getIntervalLowBound(aIdx2).getBound();
        int lCompareBounds = Att.getScale().Compare(lBound1, lBound2);
        if (lCompareBounds == 0) {
            return Result;
        }
        int lCompareIntervals = CompareIntervals(aIdx1, aIdx2);
        if (lCompareIntervals == 1) {
            return Result;
        }
        Result = (lCompareBounds == lCompareIntervals);
        return Result;
    }

    /**
     * Compares aIdx with every other entered, defined interval and stops at the first
     * disagreement; aIdx itself need not be entered.
     */
    public boolean IntervalIsConsistent(int aIdx) {
        boolean Result = false;
        Result = true;
        if (getAttribute().getScale().getOrder() == __Global.None) {
            return Result;
        }
        for (int lIdx = 0; lIdx < this.getIntervalCount(); lIdx++) {
            if (((lIdx != aIdx) ? getIntervalDefined(lIdx) : false) ? getIntervalEntered(lIdx) : false) {
                if (!IntervalIsConsistentWith(aIdx, lIdx)) {
                    return false;
                }
            }
        }
        return Result;
    }

    /**
     * Returns, in ascending order, the indices of entered, defined intervals that disagree with
     * aIdx. The first pass marks and counts them, the second packs the marks into an array of that
     * size; an empty array means none, or an unordered output scale.
     */
    public int[] IntervalInconsistentWith(int aIdx) {
        int[] Result = null;
        if (getAttribute().getScale().getOrder() == __Global.None) {
            return new int[0];
        }
        boolean[] lInconsist = new boolean[(this.getIntervalCount())];
        for (int i = 0; i < lInconsist.length; i++) {
            lInconsist[i] = false;
        }
        int lCnt = 0;
        for (int lIdx = 0; lIdx < this.getIntervalCount(); lIdx++) {
            if (((getIntervalEnteredDefined(lIdx) ? (aIdx != lIdx) : false) && !IntervalIsConsistentWith(aIdx, lIdx))) {
                lCnt++;
                lInconsist[lIdx] = true;
            }
        }
        if (lCnt == 0) {
            return new int[0];
        }
        Result = TorvaRa.Utils.NewIntArray(lCnt, 0);
        int lPos = 0;
        for (int i = 0; i < lInconsist.length; i++) {
            if (lInconsist[i]) {
                Result[lPos] = i;
                lPos++;
            }
        }
        return Result;
    }

    @Override
    public boolean IsConsistent() {
        // Only entered, defined intervals are checked, each against all the others, so non-entered
        // values never make the function inconsistent.
        boolean Result = false;
        Result = true;
        if (getAttribute().getScale().getOrder() == __Global.None) {
            return Result;
        }
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if ((getIntervalDefined(i) ? getIntervalEntered(i) : false)) {
                if (!IntervalIsConsistent(i)) {
                    return false;
                }
            }
        }
        return Result;
    }

    // 0 means that the values of consecutive intervals are not monotone; the scan stops there
    public int ActualOrder() {
        // Starts at 1 and moves to 2 or 3 at the first step with that code; a later step with the
        // other code, or any step with code 0, sets 0 and ends the loop. Codes 1, 2, 1, 2 give 2;
        // codes 2, 3 give 0; all 1, or fewer than two intervals, give 1.
        int Result = 0;
        Result = 1;
        for (int i = 0; (Result != 0) && (i < this.getIntervalCount() - 1); i++) {
            switch (CompareIntervals(i, (i + 1))) {
                case 0: {
                    Result = 0;
                    break;
                }
                case 2: {
                    switch (Result) {
                        case 1: {
                            Result = 2;
                            break;
                        }
                        case 3: {
                            Result = 0;
                            break;
                        }
                    }
                    break;
                }
                case 3: {
                    switch (Result) {
                        case 1: {
                            Result = 3;
                            break;
                        }
                        case 2: {
                            Result = 0;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return Result;
    }

    @Override
    public boolean IsActuallyMonotone() {
        boolean Result = false;
        // Any result but 0 counts as monotone, including 1 for constant values.
        Result = (ActualOrder() != 0);
        return Result;
    }

    @Override
    public boolean ArgIsSymmetric(int aArg) throws Throwable {
        // With a single argument there is nothing to swap, so the symmetry methods return a fixed
        // true or 1 after asserting the argument count and index.
        boolean Result = false;
        if (!(this.getArgCount() == 1)) throw new AssertionError("(ArgCount = 1)");
        if (!(aArg == 0)) throw new AssertionError("(aArg = 0)");
        Result = true;
        return Result;
    }

    @Override
    public boolean ArgIsSymmetricWith(int aArg1, int aArg2) throws Throwable {
        boolean Result = false;
        if (!(this.getArgCount() == 1)) throw new AssertionError("(ArgCount = 1)");
        if (!(aArg1 == 0)) throw new AssertionError("(aArg1 = 0)");
        if (!(aArg2 == 0)) throw new AssertionError("(aArg2 = 0)");
        Result = true;
        return Result;
    }

    @Override
    public double ArgSymmetricity(int aArg) throws Throwable {
        double Result = 0;
        if (!(this.getArgCount() == 1)) throw new AssertionError("(ArgCount = 1)");
        if (!(aArg == 0)) throw new AssertionError("(aArg = 0)");
        Result = 1;
        return Result;
    }

    @Override
    public boolean IsSymmetric() throws Throwable {
        boolean Result = false;
        if (!(this.getArgCount() == 1)) throw new AssertionError("(ArgCount = 1)");
        Result = true;
        return Result;
    }

    @Override
    public int ArgActualOrder(int aArg) throws Throwable { int Result = 0;
        // The only argument drives the whole function, so its order is the function's ActualOrder.
        if (!(this.getArgCount() == 1)) throw new AssertionError("(ArgCount = 1)");
        if (!(aArg == 0)) throw new AssertionError("(aArg = 0)");
        Result = ActualOrder();
        return Result;
    }

    @Override
    public boolean ArgAffects(int aArg) {
        // Returns true as soon as two different intervals compare with a code other than 1,
        // meaning the output changes somewhere along the input; with fewer than two intervals it
        // returns false.
        boolean Result = false;
        Result = false;
        for (int i = 0; i < this.getIntervalCount(); i++) {
            for (int j = 0; j < this.getIntervalCount(); j++) {
                if (((i != j) ? (CompareIntervals(j, i) != 1) : false)) {
                    return true;
                }
            }
        }
        return Result;
    }

    public boolean InInterval(int aIdx, double aArgValue) {
        // A Down bound belongs to the interval below it and an Up bound to the interval above: on
        // the low side Down excludes the bound value and Up includes it, on the high side Down
        // includes it and Up excludes it. With low 2 Down and high 8 Up, 2 is outside, 5 and 7.9
        // inside, 8 outside.
        boolean Result = false;
        DexiBound lLow = getIntervalLowBound(aIdx);
        DexiBound lHigh = getIntervalHighBound(aIdx);
        {
            switch (lLow.getAssociation()) {
                case __Global.Down: {
                    switch (lHigh.getAssociation()) {
                        case __Global.Down: {
                            Result = (lLow.getBound() >= aArgValue ? false : !(aArgValue > lHigh.getBound()));
                            break;
                        }
                        case __Global.Up: {
                            Result = (lLow.getBound() >= aArgValue ? false : !(aArgValue >= lHigh.getBound()));
                            break;
                        }
                    }
                    break;
                }
                case __Global.Up: {
                    switch (lHigh.getAssociation()) {
                        case __Global.Down: {
                            Result = (lLow.getBound() > aArgValue ? false : !(aArgValue > lHigh.getBound()));
                            break;
                        }
                        case __Global.Up: {
                            Result = (lLow.getBound() > aArgValue ? false : !(aArgValue >= lHigh.getBound()));
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return Result;
    }

    /**
     * Merges two interval values, as RemoveBound does when joining intervals. A null or undefined
     * side yields the other side, and two undefined values yield the first. On an unordered output
     * scale the value sets are united; otherwise the hull from the smaller low to the larger high
     * is taken, so 1..2 joined with 4 gives 1..4, taking in 3 as well.
     */
    public DexiValue JoinValues(DexiValue aValue1, DexiValue aValue2) {
        DexiValue Result = null;
        if (aValue1 == null) {
            if (aValue2 == null) {
                return null;
            }
            else {
                return aValue2;
            }
        }
        else if (aValue2 == null) {
            return aValue1;
        }
        if (!aValue1.getIsDefined()) {
            if (!aValue2.getIsDefined()) {
                return aValue1;
            }
            else {
                return aValue2;
            }
        }
        else if (!aValue2.getIsDefined()) {
            return aValue1;
        }
        if (getAttribute().getScale().getOrder() == __Global.None) {
            int[] lSet1 = aValue1.getAsIntSet();
            int[] lSet2 = aValue2.getAsIntSet();
            int[] lSet = TorvaRa.Values.IntSetUnion(lSet1, lSet2);
            Result = new DexiIntSet(lSet);
        }
        else {
            int lLow = Math.min(aValue1.getLowInt(), aValue2.getLowInt());
            int lHigh = Math.max(aValue1.getHighInt(), aValue2.getHighInt());
            Result = new DexiIntInterval(lLow, lHigh);
        }
        Result = DexiValue.MetaClass.Instance.SimplifyValue(Result);
        return Result;
    }

    /**
     * Infinities are refused, and only inner bounds, indices 1 to count-2, are compared; a value
     * within FloatEq tolerance of one of them is refused too.
     */
    public boolean CanAddBound(double aBound) {
        boolean Result = false;
        Result = true;
        if (RemObjects.Elements.RTL.Consts.IsInfinity(aBound)) {
            return false;
        }
        for (int b = 1; b <= this.getBoundCount() - 2; b++) {
            if (TorvaRa.Utils.FloatEq(aBound, fBounds.get(b).getBound())) {
                return false;
            }
        }
        return Result;
    }

    /**
     * Finds the first bound not below aBound; since aBound is finite and the list runs from
     * negative to positive infinity, the index lies between 1 and count-1. The interval holding
     * aBound is split: the part below the new bound keeps its value and entered flag, and a new
     * non-entered interval above gets a copy of the value. For bounds -inf, 5, +inf, AddBound(3)
     * returns 1 and yields -inf, 3, 5, +inf.
     */
    public int AddBound(double aBound, int aAssociation) {
        int Result = 0;
        if (!CanAddBound(aBound)) throw new AssertionError("CanAddBound(aBound)");
        int lIdx = 0;
        while (!(aBound <= fBounds.get(lIdx).getBound())) {
            lIdx++;
        }
        DexiValue lValue = DexiValue.MetaClass.Instance.CopyValue(getIntervalValue((lIdx - 1)));
        fBounds.add(lIdx, new DexiBound(aBound, aAssociation));
        fIntervals.add(lIdx, new DexiValueCell(lValue, false));
        ReviseFunction(true);
        Result = lIdx;
        return Result;
    }

    public int AddBound(DexiBound aBound) {
        int Result = 0;
        Result = AddBound(aBound.getBound(), aBound.getAssociation());
        return Result;
    }

    /**
     * Only inner bounds can be deleted; the two infinite ends must stay.
     */
    public boolean CanDeleteBound(int aIdx) {
        boolean Result = false;
        Result = ((1 <= aIdx) ? (aIdx <= (this.getBoundCount() - 2)) : false);
        return Result;
    }

    /**
     * Removes bound aIdx and merges the two intervals it separated into interval aIdx-1. If either
     * was entered, the merged interval becomes entered with their JoinValues result; otherwise
     * interval aIdx-1 keeps its value for ReviseFunction to rederive. The removed bound is
     * returned so ChangeBound can reuse its association.
     */
    public DexiBound RemoveBound(int aIdx) {
        DexiBound Result = null;
        if (!CanDeleteBound(aIdx)) throw new AssertionError("CanDeleteBound(aIdx)");
        Result = fBounds.get(aIdx);
        fBounds.remove(aIdx);
        // fIntervals is shortened only after this step, so indices aIdx-1 and aIdx still name the
        // two intervals being merged.
        if ((getIntervalEntered((aIdx - 1)) ? true : getIntervalEntered(aIdx))) {
            DexiValue lValue1 = getIntervalValue((aIdx - 1));
            DexiValue lValue2 = getIntervalValue(aIdx);
            DexiValue lValue = JoinValues(lValue1, lValue2);
            // SetIntervalValue runs a revision here as well; the call after the removal revises
            // the merged layout.
            SetIntervalValue((aIdx - 1), lValue, true);
        }
        fIntervals.remove(aIdx);
        ReviseFunction(true);
        return Result;
    }

    public void DeleteBound(int aIdx) {
        RemoveBound(aIdx);
    }

    /**
     * Allows inner bounds only, and either the unchanged value or one CanAddBound accepts; the
     * equality shortcut is needed because CanAddBound refuses a value equal to an existing inner
     * bound, including this one.
     */
    public boolean CanChangeBound(int aIdx, double aBound) {
        boolean Result = false;
        Result = (((1 <= aIdx) ? (aIdx <= (this.getBoundCount() - 2)) : false) ? (fBounds.get(aIdx).getBound() == aBound) ? true : CanAddBound(aBound) : false);
        return Result;
    }

    /**
     * The association is set after the move, on whatever index the bound ended at.
     */
    public int ChangeBound(int aIdx, double aBound, int aAssoc) {
        int Result = 0;
        int lIdx = ChangeBound(aIdx, aBound);
        getBound(lIdx).setAssociation(aAssoc);
        Result = lIdx;
        return Result;
    }

    /**
     * A new value still inside interval aIdx, the one above the bound, moves the bound in place
     * without a revision. Otherwise the bound is removed and re-added, merging the intervals on
     * its old sides and splitting the one it now falls in. For bounds -inf, 3, 5, +inf,
     * ChangeBound(1, 4) stays at 1 while ChangeBound(1, 7) returns 2.
     */
    public int ChangeBound(int aIdx, double aBound) {
        int Result = 0;
        if (!CanChangeBound(aIdx, aBound)) throw new AssertionError("CanChangeBound(aIdx, aBound)");
        if (InInterval(aIdx, aBound)) {
            fBounds.get(aIdx).setBound(aBound);
            Result = aIdx;
        }
        else {
            DexiBound lOldBound = RemoveBound(aIdx);
            Result = AddBound(aBound, lOldBound.getAssociation());
        }
        return Result;
    }

    @Override
    @Deprecated
    public String Evaluation(java.util.ArrayList<String> aArgVal) throws Throwable {
        String Result = null;
        // The string-based Evaluation is refused for this type; Evaluate takes numeric arguments
        // instead.
        throw new EDexiEvaluationError("Method \"Evaluation\" is not supported for DexiDiscretizeFunction");
    }

    @Override
    public void ReverseClass() {
        // Each defined integer value is reversed within 0 to output count - 1 through
        // DexiIntValue.Reverse; other values are left as they are.
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if ((getIntervalDefined(i) ? getIntervalValue(i).getIsInteger() : false)) {
                ((DexiIntValue) getIntervalValue(i)).Reverse(0, (getOutValCount() - 1));
            }
        }
        ReviseFunction(true);
    }

    /**
     * Each setIntervalEntered already revises; the last call revises again and is the only one
     * when there are no intervals.
     */
    public void SetAllEntered(boolean aEntered) {
        for (int i = 0; i < this.getIntervalCount(); i++) {
            setIntervalEntered(i, aEntered);
        }
        ReviseFunction(true);
    }

    /**
     * Marks not-yet-entered intervals as entered: all of them when aAll is true, otherwise only
     * those whose value is a single integer.
     */
    public void SetIntervalsEntered(boolean aAll) {
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if (!getIntervalEntered(i)) {
                if ((aAll ? true : getIntervalValue(i).getHasIntSingle())) {
                    setIntervalEntered(i, true);
                }
            }
        }
        ReviseFunction(true);
    }

    @Override
    public void ReviseFunction(boolean aAutomation) {
        // Consistency is recorded as 1 or -1 before anything else, so getCstState is current even
        // when aAutomation is false and the values stay as they are.
        fCstState = (IsConsistent() ? 1 : -1);
        if (!aAutomation) {
            return;
        }
        if (getUseConsist()) {
            UpdateValues();
        }
        else {
            ClearNonEnteredValues();
        }
    }

    /**
     * Unlike ReviseFunction, this always applies the values and, on inconsistency, also turns
     * consistency use off.
     */
    @Deprecated public void UpdateFunction() {
        if (IsConsistent()) {
            fCstState = 1;
        }
        else {
            fCstState = -1;
            fUseConsist = false;
        }
        if (getUseConsist()) {
            UpdateValues();
        }
        else {
            ClearNonEnteredValues();
        }
    }

    /**
     * For each non-entered interval, narrows its value to the range left open by entered, defined
     * intervals: those before it on a non-descending input (after it on a descending one) raise
     * the lower end to their low values, and the others lower the upper end to their high values.
     * With outputs 0..4 and entered intervals 0 = 1 and 3 = 2, interval 1 becomes 1..2; an empty
     * range, low above high, leaves the cell as it was.
     */
    public void UpdateValues() {
        DexiAttribute lInp = this.getAttribute().getInputs(0);
        if (getAttribute().getScale().getOrder() == __Global.None || lInp.getScale().getOrder() == __Global.None) {
            return;
        }
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if (!getIntervalEntered(i)) {
                int l = 0;
                int h = getOutValCount() - 1;
                for (int j = 0; j < this.getIntervalCount(); j++) {
                    if ((((j != i) ? getIntervalDefined(j) : false) ? getIntervalEntered(j) : false)) {
                        if ((j < i) ^ (lInp.getScale().getOrder() == __Global.Descending)) {
                            l = Math.max(l, getIntervalValLow(j));
                        }
                        else {
                            h = Math.min(h, getIntervalValHigh(j));
                        }
                    }
                }
                if (l <= h) {
                    // The new cell stays non-entered, so later revisions can recompute it.
                    this.fIntervals.set(i, new DexiValueCell(l, h, false));
                }
            }
        }
    }

    /**
     * Non-entered cells go back to the full set, the same value ClearIntervals starts with.
     */
    public void ClearNonEnteredValues() {
        for (int i = 0; i < this.getIntervalCount(); i++) {
            if (!getIntervalEntered(i)) {
                ClearCell(i);
            }
        }
    }

    public void ClearCell(int aIdx) {
        // The replacement cell is not entered, so a later UpdateValues may narrow it again.
        DexiValue lValue = getAttribute() == null ? new DexiUndefinedValue() : new DexiIntSet(getAttribute().FullSet());
        this.fIntervals.set(aIdx, new DexiValueCell(lValue, false));
    }

    @Override
    public void Clear() {
        super.Clear();
        ClearIntervals();
    }

    public void UndefineInterval(int aIdx) {
        // An undefined value stored as entered counts as given, but getIntervalDefined reports it
        // false, so consistency checks skip it.
        SetIntervalValue(aIdx, new DexiUndefinedValue(), true);
    }

    public void SetIntervalVal(int aIdx, int aVal, boolean aEntered) {
        SetIntervalValue(aIdx, new DexiIntSingle(aVal), aEntered);
    }

    public void SetIntervalVal(int aIdx, int aLow, int aHigh, boolean aEntered) {
        SetIntervalValue(aIdx, new DexiIntInterval(aLow,aHigh), aEntered);
    }

    /**
     * Returns the value of the first interval whose range contains the argument by InInterval, or
     * null when none does.
     */
    public DexiValue FunctionValue(double aArgValue) {
        DexiValue Result = null;
        Result = null;
        for (int lIdx = 0; lIdx < this.getIntervalCount(); lIdx++) {
            if (InInterval(lIdx, aArgValue)) {
                return getIntervalValue(lIdx);
            }
        }
        return Result;
    }

    @Override
    public DexiValue Evaluate(int[] aArgs) {
        DexiValue Result = null;
        Result = null;
        // Both overloads accept exactly one argument and return null otherwise; the int form
        // passes the value as a double to the same interval search.
        if ((((aArgs != null ? aArgs.length : 0) != 1) ? true : (this.getArgCount() != 1))) {
            return Result;
        }
        Result = DexiValue.MetaClass.Instance.SimplifyValue(FunctionValue(aArgs[0]));
        return Result;
    }

    @Override
    public DexiValue Evaluate(double[] aArgs) {
        DexiValue Result = null;
        Result = null;
        if ((((aArgs != null ? aArgs.length : 0) != 1) ? true : (this.getArgCount() != 1))) {
            return Result;
        }
        Result = DexiValue.MetaClass.Instance.SimplifyValue(FunctionValue(aArgs[0]));
        return Result;
    }

    @Override
    public java.util.ArrayList<String> SaveToStringList(DexiSettings aSettings) {
        java.util.ArrayList<String> Result = null;
        // Writes a header line, then the intervals in order with a bound line between consecutive
        // ones. The header is a tab, each input name followed by two tabs, then the attribute
        // name; a bound line is tab, value, tab, ']' for Down or '[' otherwise, tab. An interval
        // line holds the 1-based index, three tabs and the value string, plus a tab and '+' or '-'
        // under FncDataAll; without FncDataAll only entered intervals are written.
        Result = new java.util.ArrayList<String>();
        if (((this.getAttribute() == null ? null : this.getAttribute().getScale()) == null) ? true : (this.getOutValCount() < 0)) {
            return Result;
        }
        DexiScaleStrings ss = new DexiScaleStrings(true, 2, -1);
        ss.setValueType(aSettings.getFncDataType());
        StringBuilder sb = new StringBuilder();
        (sb).append('\t');
        for (int i = 0; i < this.getArgCount(); i++) {
            { String lStr = getAttribute().getInputs(i).getName();
                if (lStr != null) (sb).append(lStr);
            }
            (sb).append('\t');
            (sb).append('\t');
        }
        { String lStr = getAttribute().getName();
            if (lStr != null) (sb).append(lStr);
        }
        Result.add((sb).toString());
        for (int j = 0; j < this.getCount(); j++) {
            // Bound j is the low bound of interval j, so its line comes just before that
            // interval's; the infinite outer bounds are never written.
            if (j > 0) {
                (sb).setLength(0);
                (sb).append('\t');
                { String lStr = TorvaRa.Utils.FltToStr(getBoundValue(j), true);
                    if (lStr != null) (sb).append(lStr);
                }
                (sb).append('\t');
                (sb).append(getBound(j).getAssociation() == __Global.Down ? ']' : '[');
                (sb).append('\t');
                Result.add((sb).toString());
            }
            if ((aSettings.getFncDataAll() ? true : getIntervalEntered(j))) {
                (sb).setLength(0);
                { String lStr = TorvaRa.Utils.IntToStr((j + 1));
                    if (lStr != null) (sb).append(lStr);
                }
                (sb).append('\t');
                (sb).append('\t');
                (sb).append('\t');
                { String lStr = ss.ValueOnScaleString(getIntervalValue(j), getAttribute().getScale());
                    if (lStr != null) (sb).append(lStr);
                }
                if (aSettings.getFncDataAll()) {
                    (sb).append('\t');
                    (sb).append(getIntervalEntered(j) ? '+' : '-');
                }
                Result.add((sb).toString());
            }
        }
        return Result;
    }

    /**
     * Reads into a fresh function and copies it into this one only if something was read, so a
     * list with no usable lines leaves this function untouched. The first pass adds every line
     * that reads as a bound, where AddBound asserts on infinities or repeated values; the second
     * places value cells at the interval index ReadIntervalCell reports and skips indices out of
     * range. All bounds must exist before cells are placed, because interval indices settle only
     * then; aLoaded counts bounds and aChanged counts cells.
     */
    @Override
    public void LoadFromStringList(java.util.ArrayList<String> aList, DexiSettings aSettings,
            @OutParameter @ValueTypeParameter VarParameter<Integer> aLoaded,
            @OutParameter @ValueTypeParameter VarParameter<Integer> aChanged) {
        aLoaded.Value = 0;
        aChanged.Value = 0;
        if ((aList == null ? true : (aList.size() == 0))) {
            return;
        }
        if (!MetaClass.Instance.CanCreateOn(getAttribute())) {
            return;
        }
        DexiScaleStrings ss = new DexiScaleStrings(true, 2, -1);
        ss.setValueType(aSettings.getFncDataType());
        DexiDiscretizeFunction lFunct = new DexiDiscretizeFunction(getAttribute());
        for (int lLoadLine = 0; lLoadLine < aList.size(); lLoadLine++) {
            java.util.ArrayList<String> lLine = LoadFromStringList$ParseLine(aList, lLoadLine);
            DexiBound lBound = LoadFromStringList$ReadBound(lLine);
            if (lBound != null) {
                lFunct.AddBound(lBound);
                aLoaded.Value = aLoaded.Value + 1;
            }
        }
        for (int lLoadLine = 0; lLoadLine < aList.size(); lLoadLine++) {
            VarParameter<Integer> lInterval = new VarParameter<Integer>(0);
            java.util.ArrayList<String> lLine = LoadFromStringList$ParseLine(aList, lLoadLine);
            DexiValueCell lValueCell = LoadFromStringList$ReadValueCell(lLine, lInterval, ss);
            if ((lValueCell == null ? false : ((0 <= lInterval.Value) ? (lInterval.Value < lFunct.getIntervalCount()) : false))) {
                lFunct.setValueCell(lInterval.Value, lValueCell);
                aChanged.Value = aChanged.Value + 1;
            }
        }
        if ((aLoaded.Value > 0 ? true : aChanged.Value > 0)) {
            AssignFunction(lFunct);
        }
    }

    @Override
    public boolean EqualStateAs(IUndoable aObj) {
        // Compares interval count, consistency mode and each bound and cell by EqualTo; fCstState
        // is not compared, and element checks are skipped when either side's list is null.
        boolean Result = false;
        if (!(aObj instanceof DexiDiscretizeFunction)) {
            return false;
        }
        if (aObj == this) {
            return true;
        }
        DexiDiscretizeFunction lFnc = (aObj instanceof DexiDiscretizeFunction) ? (DexiDiscretizeFunction) aObj : null;
        if (!super.EqualStateAs(lFnc)) {
            return false;
        }
        Result = (lFnc.getCount() == this.getCount() ? lFnc.fUseConsist == fUseConsist : false);
        if (Result ? TorvaRa.Utils.BothNonNil(fBounds, lFnc.fBounds) : false) {
            for (int i = 0; i < fBounds.size(); i++) {
                if (!fBounds.get(i).EqualTo(lFnc.fBounds.get(i))) {
                    return false;
                }
            }
        }
        if (Result ? TorvaRa.Utils.BothNonNil(fIntervals, lFnc.fIntervals) : false) {
            for (int i = 0; i < fIntervals.size(); i++) {
                if (!fIntervals.get(i).EqualTo(lFnc.fIntervals.get(i))) {
                    return false;
                }
            }
        }
        return Result;
    }

    /**
     * A bound line needs at least three fields, field 1 being a number in invariant format; field
     * 2 equal to "]" gives Down and anything else Up, matching the bound lines SaveToStringList
     * writes. Lines whose field 1 does not convert give null.
     */
    static DexiBound LoadFromStringList$ReadBound(java.util.ArrayList<String> aLine) {
        DexiBound Result = null;
        Result = null;
        if ((aLine == null ? true : (aLine.size() < 3))) {
            return Result;
        }
        Double lBound = RemObjects.Elements.RTL.Convert.TryToDouble(RemObjects.Elements.RTL.ImmutableList.getItem__$mapped__(aLine, 1), RemObjects.Elements.RTL.Locale.getInvariant());
        if (!(lBound != null)) {
            return Result;
        }
        int lAssoc = (RemObjects.Elements.RTL.String.op_Equality(RemObjects.Elements.RTL.ImmutableList.getItem__$mapped__(aLine, 2),']') ? __Global.Down : __Global.Up);
        Result = new DexiBound((lBound != null ? lBound.doubleValue() : (double)0), lAssoc);
        return Result;
    }

    // Splits the given line of the list into its tab-separated fields
    private static java.util.ArrayList<String> LoadFromStringList$ParseLine(java.util.ArrayList<String> aList, int aIdx) {
        // A null line gives null, which ReadBound treats as no bound.
        String lLine = aList.get(aIdx);
        if (lLine == null) {
            return null;
        }
        // The -1 limit keeps trailing empty fields, so field positions stay fixed even when the
        // last fields are empty.
        return new java.util.ArrayList<String>(java.util.Arrays.asList(lLine.split("\t", -1)));
    }

    private DexiValueCell LoadFromStringList$ReadValueCell(java.util.ArrayList<String> aLine, VarParameter<Integer> aIdx, DexiScaleStrings aStrings) {
        // Reads the cell against the output scale; the interval index it names comes back through
        // aIdx.
        return DexiFile.ReadIntervalCell(this.getAttribute().getScale(), aLine, aIdx, aStrings);
    }
}
