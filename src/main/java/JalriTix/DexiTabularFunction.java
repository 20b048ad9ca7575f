package JalriTix;

import TorvaRa.ImpurityFunction;
import TorvaRa.IUndoable;
import TorvaRa.Utils;
import TorvaRa.Values;
import TorvaRa.Vectors;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.System.OutParameter;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A function given by a table of rules: one rule for each combination of the values of the
 * inputs' discrete scales, in systematic order with the last argument varying fastest. Each rule
 * holds a value on the output scale and tells whether the user entered it. With UseConsist on,
 * rules that were not entered get the values that the entered ones leave open.
 */
public class DexiTabularFunction extends DexiFunction {

    public static boolean $meta_CanCreateOn(DexiFunction.MetaClass metaClass, DexiAttribute aAtt) {
        // Requires a discrete output scale and at least one input, all with discrete scales.
        if ((aAtt == null) || (aAtt.getScale() == null) || !aAtt.getScale().getIsDiscrete() || (aAtt.getInpCount() == 0))
            return false;
        for (int i = 0; i < aAtt.getInpCount(); i++) {
            DexiAttribute lInp = aAtt.getInputs(i);
            if ((lInp == null) || (lInp.getScale() == null) || !lInp.getScale().getIsDiscrete())
                return false;
        }
        return true;
    }

    /**
     * '1'..'9' give the values 0..8, then 'A'..'Z' (or 'a'..'z') give 9..34; -1 for any other
     * character.
     */
    public static int $meta_ExtToIntVal(DexiFunction.MetaClass metaClass, char aCh) {
        int Result = -1;
        if ((aCh >= '1') && (aCh <= '9'))
            Result = aCh - '1';
        else if ((aCh >= 'A') && (aCh <= 'Z'))
            Result = aCh - 'A' + 9;
        else if ((aCh >= 'a') && (aCh <= 'z'))
            Result = aCh - 'a' + 9;
        return Result;
    }

    int fCstState; // -1: function is not consistent, 0: not actuated, 1: function is consistent
    boolean fUseConsist;
    ArrayList<DexiRule> fRules;
    Vectors fVectors;

    public DexiTabularFunction(DexiAttribute aAtt) {
        super(aAtt);
        fUseConsist = true;
        fCstState = 0;
    }

    @Override
    public boolean CanSetAttribute(DexiAttribute aAtt) {
        return ((MetaClass) this.GetMetaClass()).CanCreateOn(aAtt);
    }

    @Override
    public void setAttribute(DexiAttribute aAtt) {
        super.setAttribute(aAtt);
        // The rules depend on the inputs' scales, so they are rebuilt from scratch.
        ClearRules();
    }

    /**
     * Makes one not entered rule per argument vector, each holding the full set of output values.
     */
    void ClearRules() {
        fRules = new ArrayList<DexiRule>();
        int[] lCounts = new int[getArgCount()];
        for (int i = 0; i < lCounts.length; i++) {
            DexiAttribute lInp = fAttribute.getInputs(i);
            lCounts[i] = ((lInp == null) || (lInp.getScale() == null)) ? 0 : lInp.getScale().getCount();
        }
        fVectors = new Vectors(lCounts);
        if (fAttribute == null)
            return;
        for (int lIdx = 0; lIdx < fVectors.getCount(); lIdx++)
            fRules.add(new DexiRule(fVectors.Vector(lIdx), UndeterminedValue(), false));
    }

    DexiValue UndeterminedValue() {
        return getAttribute() == null ? new DexiUndefinedValue() : new DexiIntSet(getAttribute().FullSet());
    }

    @Override
    public int getCount() {
        int Result = 0;
        Result = fRules == null ? 0 : fRules.size();
        return Result;
    }

    public int getEntCount() {
        int Result = 0;
        for (int i = 0; i < getCount(); i++) {
            if (getRuleEntered(i))
                Result++;
        }
        return Result;
    }

    public ArrayList<DexiRule> getRules() {
        return fRules;
    }

    public int getArgVal(int aArg, int aRule) {
        return fRules.get(aRule).getArgs()[aArg];
    }

    public int[] getArgValues(int aRule) {
        return Utils.CopyIntArray(fRules.get(aRule).getArgs(), 0, -1);
    }

    /**
     * False for an index out of range, as for a rule without a defined value.
     */
    public boolean getRuleDefined(int aRule) {
        boolean Result = false;
        Result = ((0 <= aRule) && (aRule < getCount())) ? fRules.get(aRule).getIsDefined() : false;
        return Result;
    }

    public boolean getRuleEntered(int aRule) {
        return fRules.get(aRule).getEntered();
    }

    public DexiValue getRuleValue(int aRule) {
        return fRules.get(aRule).getValue();
    }

    /**
     * The lowest value of the rule; -1 for an undefined rule, so that no value lies in its range.
     */
    public int getRuleValLow(int aRule) {
        return getRuleDefined(aRule) ? getRuleValue(aRule).getLowInt() : -1;
    }

    /**
     * The highest value of the rule; -1 for an undefined rule.
     */
    public int getRuleValHigh(int aRule) {
        return getRuleDefined(aRule) ? getRuleValue(aRule).getHighInt() : -1;
    }

    public boolean getUseConsist() {
        return fUseConsist;
    }

    public void setUseConsist(boolean aUseConsist) {
        fUseConsist = aUseConsist;
        ReviseFunction(true);
    }

    public int getCstState() {
        return fCstState;
    }

    @Override
    public int getClassCount(int aClass) {
        int Result = 0;
        for (int i = 0; i < getCount(); i++) {
            // Counts defined rules whose low..high range contains aClass.
            if (getRuleDefined(i) && (getRuleValLow(i) <= aClass) && (aClass <= getRuleValHigh(i)))
                Result++;
        }
        return Result;
    }

    @Override
    public String getItemRatio() {
        String Result = null;
        Result = String.format("%d/%d", getEntCount(), getCount());
        return Result;
    }

    @Override
    public double getDefined() {
        double Result = 0;
        // Share of entered rules.
        Result = (getCount() == 0 ? 0 : (double) getEntCount() / getCount());
        return Result;
    }

    @Override
    public double getDetermined() {
        double Result = 0;
        if (getCount() <= 0)
            return Result;
        // Each rule adds 1 minus its value width relative to the output range; undefined rules
        // and a single-valued output scale add 1.
        for (int i = 0; i < getCount(); i++) {
            double lWidth = (getRuleDefined(i) && (getOutValCount() > 1)) ? (double) (getRuleValHigh(i) - getRuleValLow(i)) / (getOutValCount() - 1) : 0;
            Result = Result + (1 - lWidth);
        }
        Result = Result / getCount();
        return Result;
    }

    @Override
    public String getFunctString() {
        String Result = null;
        Result = RemObjects.Elements.RTL.String.Format("Rules: {0}/{1} ({2}%), determined: {3:0.##}% [{4}]", new Object[]{getEntCount(), getCount(), Utils.FltToStr((getCount() == 0 ? 0 : 100.0 * getEntCount() / getCount()), 2, false), Utils.FltToStr((100 * getDetermined()), 2, false), getFunctClassDistr()});
        return Result;
    }

    @Override
    public String getFunctStatus() {
        String Result = null;
        Result = "";
        if (getAttribute() == null)
            return Result;
        // "X" or "x" (capital when weights can be used) when inconsistent, then "O" or "o" for
        // UseConsist on or off unless the state is -1.
        if (!IsConsistent())
            Result = CanUseWeights() ? "X" : "x";
        if (getCstState() >= 0)
            Result = Result + (getUseConsist() ? "O" : "o");
        return Result;
    }

    @Override
    public DexiObject.MetaClass GetMetaClass() {
        return MetaClass.Instance;
    }

    @Override
    public void Clear() {
        super.Clear();
        ClearRules();
    }

    @Override
    public boolean CanAssignFunction(DexiFunction aFnc) {
        boolean Result = false;
        Result = super.CanAssignFunction(aFnc) && (aFnc instanceof DexiTabularFunction) && (aFnc.getAttribute() != null) && (getAttribute() != null) && DexiScale.MetaClass.Instance.AssignmentCompatibleScales(getAttribute().getScale(), aFnc.getAttribute().getScale());
        return Result;
    }

    @Override
    public void AssignFunction(DexiFunction aFnc) {
        super.AssignFunction(aFnc);
        if (CanAssignFunction(aFnc)) {
            // New lists of copied rules, so that the two functions never share a rule.
            DexiTabularFunction lFnc = (DexiTabularFunction) aFnc;
            fRules = new ArrayList<DexiRule>();
            for (DexiRule lRule : lFnc.fRules)
                fRules.add(lRule.Copy());
            fVectors = lFnc.fVectors;
            fUseConsist = lFnc.fUseConsist;
            fCstState = lFnc.fCstState;
        }
    }

    @Override
    public Object CopyFunction() {
        Object Result = null;
        Result = new DexiTabularFunction(this.getAttribute());
        ((DexiTabularFunction) Result).AssignFunction(this);
        return Result;
    }

    @Override
    public boolean EqualStateAs(IUndoable aObj) {
        boolean Result = false;
        if (!(aObj instanceof DexiTabularFunction))
            return false;
        if (aObj == this)
            return true;
        DexiTabularFunction lFnc = (DexiTabularFunction) aObj;
        if (!super.EqualStateAs(lFnc))
            return false;
        Result = (lFnc.getCount() == getCount()) && (lFnc.fUseConsist == fUseConsist);
        for (int i = 0; Result && (i < getCount()); i++)
            Result = fRules.get(i).EqualTo(lFnc.fRules.get(i));
        return Result;
    }

    /**
     * Comparison code of the argument vectors of two rules under the inputs' orders: 1 equal, 0
     * not comparable, else the code that DexiFunction.CompareValues gives for the same
     * direction. An input without order makes differing vectors not comparable.
     */
    int CompareArgs(int aRule1, int aRule2) {
        int Result = 1;
        for (int i = 0; i < getArgCount(); i++) {
            int lArg1 = getArgVal(i, aRule1);
            int lArg2 = getArgVal(i, aRule2);
            if (lArg1 == lArg2)
                continue;
            int lOrder = getAttribute().getInputs(i).getScale().getOrder();
            if (lOrder == __Global.None)
                return 0;
            int lCompare = Values.IntToPrefCompare(Utils.Compare(lArg1, lArg2));
            if (lOrder == __Global.Descending)
                lCompare = Values.ReversePrefCompare(lCompare);
            if (Result == 1)
                Result = lCompare;
            else if (Result != lCompare)
                return 0;
        }
        return Result;
    }

    /**
     * Two defined entered rules are consistent when their values compare the same way as their
     * arguments, or equal; rules whose arguments are not comparable impose nothing.
     */
    boolean RuleIsConsistentWith(int aRule1, int aRule2) {
        boolean Result = true;
        if ((getAttribute().getScale().getOrder() == __Global.None) || !getRuleDefined(aRule1) || !getRuleDefined(aRule2))
            return Result;
        int lCompareArgs = CompareArgs(aRule1, aRule2);
        if ((lCompareArgs == 0) || (lCompareArgs == 1))
            return Result;
        int lCompareValues = CompareValues(getRuleValue(aRule1), getRuleValue(aRule2));
        Result = (lCompareValues == 1) || (lCompareValues == lCompareArgs);
        return Result;
    }

    @Override
    public boolean IsConsistent() {
        boolean Result = true;
        if ((getAttribute() == null) || (getAttribute().getScale().getOrder() == __Global.None))
            return Result;
        for (int i = 0; i < getCount(); i++) {
            if (!(getRuleEntered(i) && getRuleDefined(i)))
                continue;
            for (int j = i + 1; j < getCount(); j++) {
                if (getRuleEntered(j) && getRuleDefined(j) && !RuleIsConsistentWith(i, j))
                    return false;
            }
        }
        return Result;
    }

    /**
     * The rule whose arguments equal those of aRule but for argument aArg, which is aValue.
     */
    int NeighbourRule(int aRule, int aArg, int aValue) {
        int[] lArgs = getArgValues(aRule);
        lArgs[aArg] = aValue;
        return fVectors.IndexOf(lArgs);
    }

    /**
     * How the defined rule values change when argument aArg steps up, with the codes of
     * DexiDiscretizeFunction.ActualOrder: 1 no change, 2 or 3 one direction throughout, 0 mixed
     * or not comparable.
     */
    @Override
    public int ArgActualOrder(int aArg) {
        int Result = 1;
        int lLast = getAttribute().getInputs(aArg).getScale().getCount() - 1;
        for (int r = 0; (Result != 0) && (r < getCount()); r++) {
            if ((getArgVal(aArg, r) >= lLast) || !getRuleDefined(r))
                continue;
            int lNext = NeighbourRule(r, aArg, getArgVal(aArg, r) + 1);
            if (!getRuleDefined(lNext))
                continue;
            int lCompare = CompareValues(getRuleValue(r), getRuleValue(lNext));
            if (lCompare == 0)
                Result = 0;
            else if (lCompare != 1) {
                if (Result == 1)
                    Result = lCompare;
                else if (Result != lCompare)
                    Result = 0;
            }
        }
        return Result;
    }

    @Override
    public boolean IsActuallyMonotone() {
        boolean Result = true;
        for (int i = 0; Result && (i < getArgCount()); i++)
            Result = ArgActualOrder(i) != 0;
        return Result;
    }

    /**
     * True when some two defined rules that differ only in argument aArg have values that do not
     * compare as equal.
     */
    @Override
    public boolean ArgAffects(int aArg) {
        for (int r = 0; r < getCount(); r++) {
            if (!getRuleDefined(r))
                continue;
            for (int v = getArgVal(aArg, r) + 1; v < getAttribute().getInputs(aArg).getScale().getCount(); v++) {
                int lOther = NeighbourRule(r, aArg, v);
                if (getRuleDefined(lOther) && (CompareValues(getRuleValue(r), getRuleValue(lOther)) != 1))
                    return true;
            }
        }
        return false;
    }

    /**
     * True when exchanging the values of the two arguments never changes a rule value; false when
     * their scales differ in size.
     */
    @Override
    public boolean ArgIsSymmetricWith(int aArg1, int aArg2) {
        if (aArg1 == aArg2)
            return true;
        if (getAttribute().getInputs(aArg1).getScale().getCount() != getAttribute().getInputs(aArg2).getScale().getCount())
            return false;
        for (int r = 0; r < getCount(); r++) {
            int[] lArgs = getArgValues(r);
            lArgs[aArg1] = getArgVal(aArg2, r);
            lArgs[aArg2] = getArgVal(aArg1, r);
            if (!DexiRule.EqualValues(getRuleValue(r), getRuleValue(fVectors.IndexOf(lArgs))))
                return false;
        }
        return true;
    }

    /**
     * True when the argument is symmetric with every other argument.
     */
    @Override
    public boolean ArgIsSymmetric(int aArg) {
        return ArgSymmetricity(aArg) == 1;
    }

    /**
     * The share of the other arguments with which aArg is symmetric; 1 when there is none.
     */
    @Override
    public double ArgSymmetricity(int aArg) {
        double Result = 1;
        if (getArgCount() <= 1)
            return Result;
        int lCount = 0;
        for (int i = 0; i < getArgCount(); i++) {
            if ((i != aArg) && ArgIsSymmetricWith(aArg, i))
                lCount++;
        }
        Result = (double) lCount / (getArgCount() - 1);
        return Result;
    }

    @Override
    public boolean IsSymmetric() {
        boolean Result = true;
        for (int i = 0; Result && (i < getArgCount()); i++)
            Result = ArgIsSymmetric(i);
        return Result;
    }

    /**
     * The value of the rule for the given 0-based argument values, as a new value; null when the
     * arguments do not fit the inputs' scales.
     */
    @Override
    public DexiValue Evaluate(int[] aValues) {
        DexiValue Result = null;
        if ((aValues == null) || (aValues.length != getArgCount()) || !fVectors.ValidVector(aValues))
            return Result;
        int lIdx = fVectors.IndexOf(aValues);
        if (lIdx >= getCount())
            return Result;
        Result = getRuleDefined(lIdx) ? DexiValue.MetaClass.Instance.SimplifyValue(DexiValue.MetaClass.Instance.CopyValue(getRuleValue(lIdx))) : new DexiUndefinedValue();
        return Result;
    }

    /**
     * As Evaluate(int[]), for arguments that are whole numbers; null otherwise.
     */
    @Override
    public DexiValue Evaluate(double[] aValues) {
        if (aValues == null)
            return null;
        int[] lArgs = new int[aValues.length];
        for (int i = 0; i < aValues.length; i++) {
            if (aValues[i] != Math.rint(aValues[i]))
                return null;
            lArgs[i] = (int) aValues[i];
        }
        return Evaluate(lArgs);
    }

    /**
     * Evaluates 0-based argument values given as text, one string per argument, and returns the
     * value as DexiValue.ToString writes it (invariant).
     */
    @Override
    @Deprecated
    public String Evaluation(ArrayList<String> aValues) throws EDexiEvaluationError {
        String Result = null;
        if ((aValues == null) || (aValues.size() != getArgCount()))
            throw new EDexiEvaluationError(RemObjects.Elements.RTL.String.Format("Evaluation needs {0} argument values", new Object[]{getArgCount()}));
        int[] lArgs = new int[getArgCount()];
        for (int i = 0; i < lArgs.length; i++) {
            Integer lArg = Convert.TryToInt32(aValues.get(i) == null ? null : aValues.get(i).trim());
            if (lArg == null)
                throw new EDexiEvaluationError(RemObjects.Elements.RTL.String.Format("Invalid argument value \"{0}\"", new Object[]{aValues.get(i)}));
            lArgs[i] = lArg;
        }
        DexiValue lValue = Evaluate(lArgs);
        if (lValue == null)
            throw new EDexiEvaluationError("Argument values out of range");
        Result = DexiValue.MetaClass.Instance.ToString(lValue, true, -1);
        return Result;
    }

    /**
     * Mirrors every defined integer rule value within 0..OutValCount - 1, then revises.
     */
    @Override
    public void ReverseClass() {
        for (int i = 0; i < getCount(); i++) {
            if (getRuleDefined(i) && getRuleValue(i).getIsInteger())
                ((DexiIntValue) getRuleValue(i)).Reverse(0, getOutValCount() - 1);
        }
        ReviseFunction(true);
    }

    /**
     * Recomputes the consistency state; with aReviseStorage also the rules not entered: with
     * UseConsist as UpdateValues narrows them, otherwise back to the full set of output values.
     */
    @Override
    public void ReviseFunction(boolean aReviseStorage) {
        fCstState = (IsConsistent() ? 1 : -1);
        if (!aReviseStorage)
            return;
        if (getUseConsist())
            UpdateValues();
        else
            ClearNonEnteredValues();
    }

    void ClearNonEnteredValues() {
        for (int i = 0; i < getCount(); i++) {
            if (!getRuleEntered(i))
                fRules.get(i).setValue(UndeterminedValue());
        }
    }

    /**
     * Narrows every rule not entered to the output range that the defined entered rules leave
     * open: an entered rule with worse arguments raises the floor to its low value, one with
     * better arguments lowers the ceiling to its high value (in the output's order). When the
     * entered rules conflict (floor above ceiling) the rule keeps its value. Does nothing when
     * the output scale has no order.
     */
    void UpdateValues() {
        if ((getAttribute() == null) || (getAttribute().getScale().getOrder() == __Global.None))
            return;
        int lWorse = Values.IntToPrefCompare(-1);
        boolean lDescending = getAttribute().getScale().getOrder() == __Global.Descending;
        for (int i = 0; i < getCount(); i++) {
            if (getRuleEntered(i))
                continue;
            int l = 0;
            int h = getOutValCount() - 1;
            for (int j = 0; j < getCount(); j++) {
                if ((j == i) || !getRuleEntered(j) || !getRuleDefined(j))
                    continue;
                int lCompare = CompareArgs(j, i);
                if ((lCompare == 0) || (lCompare == 1))
                    continue;
                if ((lCompare == lWorse) ^ lDescending)
                    l = Math.max(l, getRuleValLow(j));
                else
                    h = Math.min(h, getRuleValHigh(j));
            }
            if (l <= h)
                fRules.get(i).setValue(l == h ? new DexiIntSingle(l) : new DexiIntInterval(l, h));
        }
    }

    /**
     * Sets rules from text. Rules are separated by ';' (blanks around a rule are ignored); each is
     * "args:value" (not entered) or "args=value" (entered). args has one character per argument
     * and value is one character, a range "low-high", or "_" for undefined. Characters are 1-based
     * value numbers: '1'..'9' mean the values 0..8, then 'A'..'Z' (or 'a'..'z') mean 9..34.
     * Example on two inputs: "11=1; 12=1; 21=2; 22:2-3". A string that does not parse, or names a
     * value outside a scale, changes nothing and gives false; otherwise the rules are set, the
     * function revised, and the result is true.
     */
    public boolean SetAsRuleString(String aRules) {
        boolean Result = false;
        if (aRules == null)
            return Result;
        DexiTabularFunction$11 lParser = new DexiTabularFunction$11();
        lParser.$self = this;
        ArrayList<Integer> lIdxs = new ArrayList<Integer>();
        ArrayList<DexiValue> lValues = new ArrayList<DexiValue>();
        ArrayList<Boolean> lEntered = new ArrayList<Boolean>();
        for (String lStr : aRules.split(";", -1)) {
            String lRuleStr = lStr.trim();
            if (lRuleStr.isEmpty())
                continue;
            lParser.lParse = new RuleParseRec();
            if (!lParser.SetAsRuleString$ParseRule(lRuleStr))
                return Result;
            RuleParseRec lParse = lParser.lParse;
            int[] lArgs = new int[lParse.Rule.length];
            for (int i = 0; i < lArgs.length; i++)
                lArgs[i] = lParse.Rule[i] - '0';
            if (!fVectors.ValidVector(lArgs))
                return Result;
            if (lParse.Defined && (lParse.High >= getOutValCount()))
                return Result;
            lIdxs.add(fVectors.IndexOf(lArgs));
            lValues.add(!lParse.Defined ? new DexiUndefinedValue() : lParse.Low == lParse.High ? new DexiIntSingle(lParse.Low) : new DexiIntInterval(lParse.Low, lParse.High));
            lEntered.add(lParse.Entered);
        }
        for (int i = 0; i < lIdxs.size(); i++) {
            fRules.get(lIdxs.get(i)).setValue(lValues.get(i));
            fRules.get(lIdxs.get(i)).setEntered(lEntered.get(i));
        }
        ReviseFunction(true);
        Result = true;
        return Result;
    }

    /**
     * A header line (a tab, then the input names and the output name, tab-separated), then one
     * line per rule, or per entered rule without FncDataAll: the 1-based rule number, one value
     * per argument, the rule value, and with FncDataAll '+' for entered or '-' for not, all
     * tab-separated and written as settings' FncDataType says.
     */
    @Override
    public ArrayList<String> SaveToStringList(DexiSettings aSettings) {
        ArrayList<String> Result = new ArrayList<String>();
        if ((getAttribute() == null) || (getAttribute().getScale() == null))
            return Result;
        DexiScaleStrings ss = new DexiScaleStrings(true, 2, -1);
        ss.setValueType(aSettings.getFncDataType());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getArgCount(); i++) {
            sb.append('\t');
            String lStr = getAttribute().getInputs(i).getName();
            if (lStr != null)
                sb.append(lStr);
        }
        sb.append('\t');
        if (getAttribute().getName() != null)
            sb.append(getAttribute().getName());
        Result.add(sb.toString());
        for (int r = 0; r < getCount(); r++) {
            if (!(aSettings.getFncDataAll() || getRuleEntered(r)))
                continue;
            sb.setLength(0);
            sb.append(Utils.IntToStr(r + 1));
            for (int i = 0; i < getArgCount(); i++) {
                sb.append('\t');
                sb.append(ss.ValueOnScaleString(new DexiIntSingle(getArgVal(i, r)), getAttribute().getInputs(i).getScale()));
            }
            sb.append('\t');
            sb.append(ss.ValueOnScaleString(getRuleValue(r), getAttribute().getScale()));
            if (aSettings.getFncDataAll()) {
                sb.append('\t');
                sb.append(getRuleEntered(r) ? '+' : '-');
            }
            Result.add(sb.toString());
        }
        return Result;
    }

    /**
     * Reads lines as SaveToStringList writes them into a new function on the same attribute,
     * which then replaces this one when at least one rule was read; other lines are skipped.
     * aLoaded counts the rules read, aChanged those that differ from this function's rules.
     */
    @Override
    public void LoadFromStringList(ArrayList<String> aList, DexiSettings aSettings, @OutParameter @ValueTypeParameter VarParameter<Integer> aLoaded, @OutParameter @ValueTypeParameter VarParameter<Integer> aChanged) {
        aLoaded.Value = 0;
        aChanged.Value = 0;
        if ((aList == null) || (aList.size() == 0))
            return;
        if (!MetaClass.Instance.CanCreateOn(getAttribute()))
            return;
        DexiScaleStrings ss = new DexiScaleStrings(true, 2, -1);
        ss.setValueType(aSettings.getFncDataType());
        DexiTabularFunction lFunct = new DexiTabularFunction(getAttribute());
        DexiTabularFunction$10 lReader = new DexiTabularFunction$10();
        lReader.aList = aList;
        lReader.$self = lFunct;
        lReader.ss = ss;
        for (int lLoadLine = 0; lLoadLine < aList.size(); lLoadLine++) {
            ArrayList<String> lLine = aList.get(lLoadLine) == null ? null : lReader.LoadFromStringList$ParseLine(lLoadLine);
            VarParameter<Integer> lRule = new VarParameter<Integer>(0);
            VarParameter<Boolean> lEntered = new VarParameter<Boolean>(false);
            if (!lReader.LoadFromStringList$ReadLine(lLine, lRule, lEntered))
                continue;
            DexiValueParser lParse = ss.TryParseScaleValue(lLine.get(getArgCount() + 1), getAttribute().getScale());
            if ((lParse == null) || (lParse.getValue() == null))
                continue;
            lFunct.fRules.get(lRule.Value).setValue(lParse.getValue());
            lFunct.fRules.get(lRule.Value).setEntered(lEntered.Value);
            aLoaded.Value = aLoaded.Value + 1;
            if (!lFunct.fRules.get(lRule.Value).EqualTo(fRules.get(lRule.Value)))
                aChanged.Value = aChanged.Value + 1;
        }
        if (aLoaded.Value > 0) {
            // Rules missing from the list are derived anew from the loaded ones.
            lFunct.ReviseFunction(aLoaded.Value < lFunct.getCount());
            AssignFunction(lFunct);
        }
    }

    /**
     * True when argument aArg has an input with a scale of at least one value, along which the
     * complex-rule search may widen a box.
     */
    boolean ComplexRules$DefinedArgument(int aArg) {
        DexiAttribute lInp = getAttribute().getInputs(aArg);
        return (lInp != null) && (lInp.getScale() != null) && (lInp.getScale().getCount() > 0);
    }

    /**
     * Orders complex rules by their low vectors, then by their high vectors.
     */
    static int ComplexRules$CompareRules(DexiComplexRule x, DexiComplexRule y) {
        for (int i = 0; i < x.getLow().length; i++) {
            if (x.getLow()[i] != y.getLow()[i])
                return Utils.Compare(x.getLow()[i], y.getLow()[i]);
        }
        for (int i = 0; i < x.getHigh().length; i++) {
            if (x.getHigh()[i] != y.getHigh()[i])
                return Utils.Compare(x.getHigh()[i], y.getHigh()[i]);
        }
        return 0;
    }

    /**
     * The maximal boxes of argument vectors whose rules all have a value range containing aVal
     * and that together cover every such defined rule (only the entered ones when settings'
     * FncEnteredOnly). Each box is its low then its high corner in rule text (one internal digit
     * '0' + value per argument), e.g. "0012" for arguments 0..1 and 0..2; sorted.
     */
    public ArrayList<String> ComplexRules(int aVal, DexiSettings aSettings) {
        DexiTabularFunction$12 lSearch = new DexiTabularFunction$12();
        lSearch.$self = this;
        lSearch.aVal = aVal;
        lSearch.fSettings = aSettings;
        lSearch.ArgsToIndex = new HashMap<String, Integer>();
        lSearch.ToCover = new ArrayList<String>();
        lSearch.BeenThere = new HashMap<String, Boolean>();
        lSearch.aRules = new ArrayList<String>();
        lSearch.ComplexRules$MakeArgsToIndex();
        lSearch.ComplexRules$GetToCover();
        // Each pass grows the box of the first rule still uncovered, which then covers it.
        while (lSearch.ToCover.size() > 0) {
            String lFirst = lSearch.ToCover.get(0);
            lSearch.ComplexRules$Cover(lFirst, lFirst);
            lSearch.ComplexRules$DeleteCovered();
        }
        List.Sort__$mapped__(lSearch.aRules, new DexiTabularFunction$13(lSearch));
        return lSearch.aRules;
    }

    /**
     * As ComplexRules(int, DexiSettings), on argument vectors: the maximal boxes whose defined
     * rules all hold aVal and that together cover every defined rule holding aVal (only the
     * entered ones unless aAll), sorted by low and then high corner.
     */
    public ArrayList<DexiComplexRule> ComplexRules(int aVal, boolean aAll) {
        DexiTabularFunction$14 lSearch = new DexiTabularFunction$14();
        lSearch.$self = this;
        lSearch.fAll = aAll;
        lSearch.aVal = aVal;
        lSearch.FoundRules = new ArrayList<DexiComplexRule>();
        lSearch.BeenThere = new HashMap<String, Boolean>();
        lSearch.ToCover = lSearch.ComplexRules$GetToCover();
        while ((lSearch.ToCover != null) && (lSearch.ToCover.length > 0)) {
            lSearch.ComplexRules$CoverBetween(0, 0);
            lSearch.ComplexRules$DeleteCovered();
        }
        List.Sort__$mapped__(lSearch.FoundRules, new DexiTabularFunction$15());
        return lSearch.FoundRules;
    }

    /**
     * Solves A x = b for x, where A is the transpose of the upper triangular matrix in A.Value.
     */
    static void CalcActualWeights$LinTEqu(VarParameter<double[][]> A, VarParameter<double[]> x, VarParameter<double[]> b) {
        int n = Math.min(x.Value.length, b.Value.length) - 1;
        for (int i = 0; i <= n; i++) {
            double s = b.Value[i];
            for (int j = 0; j < i; j++)
                s -= A.Value[j][i] * x.Value[j];
            x.Value[i] = s / A.Value[i][i];
        }
    }

    /**
     * Solves A x = b for x, where A.Value is upper triangular.
     */
    static void CalcActualWeights$LinEqu(VarParameter<double[][]> A, VarParameter<double[]> x, VarParameter<double[]> b) {
        int n = Math.min(x.Value.length, b.Value.length) - 1;
        for (int i = n; i >= 0; i--) {
            double s = b.Value[i];
            for (int j = i + 1; j <= n; j++)
                s -= A.Value[i][j] * x.Value[j];
            x.Value[i] = s / A.Value[i][i];
        }
    }

    /**
     * The least-squares fit value = w[0]*arg0 + ... + w[n-1]*arg(n-1) + w[n] over the defined
     * rules (only the entered ones unless aAll), as the array w; null when the fit has no unique
     * solution, e.g. when an argument does not vary among those rules.
     */
    public double[] CalcActualWeights(boolean aAll) {
        double[] Result = null;
        DexiTabularFunction$6 lFit = new DexiTabularFunction$6();
        lFit.$self = this;
        lFit.aAll = aAll;
        int n = getArgCount();
        VarParameter<double[][]> lMatrix = new VarParameter<double[][]>(new double[n + 1][n + 1]);
        VarParameter<double[]> lVector = new VarParameter<double[]>(new double[n + 1]);
        VarParameter<double[]> lWeights = new VarParameter<double[]>(new double[n + 1]);
        lFit.CalcActualWeights$FormMatrix(lMatrix);
        lFit.CalcActualWeights$FormVector(lVector);
        if (!lFit.CalcActualWeights$Chol(lMatrix, lWeights, lVector))
            return Result;
        Result = lWeights.Value;
        return Result;
    }

    /**
     * The number of defined rules (only the entered ones unless aAll) whose value range the
     * linear fit of CalcActualWeights(aAll) comes closer to than 0.5 (aStrict also accepts
     * exactly 0.5); 0 when there is no fit.
     */
    public int LinCount(boolean aAll, boolean aStrict) {
        int Result = 0;
        double[] lWeights = CalcActualWeights(aAll);
        if (lWeights == null)
            return Result;
        DexiTabularFunction$7 lClose = new DexiTabularFunction$7();
        lClose.aStrict = aStrict;
        for (int r = 0; r < getCount(); r++) {
            if (!(getRuleDefined(r) && (aAll || getRuleEntered(r))))
                continue;
            double f = lWeights[getArgCount()];
            for (int i = 0; i < getArgCount(); i++)
                f += lWeights[i] * getArgVal(i, r);
            double v = Math.max(getRuleValLow(r), Math.min(getRuleValHigh(r), f));
            if (lClose.LinCount$IsCloseEnough(f, v))
                Result++;
        }
        return Result;
    }

    static double GiniImpurity(double[] aProb) {
        double Result = 1;
        for (double p : aProb)
            Result -= p * p;
        return Result;
    }

    static double Entropy(double[] aProb) {
        double Result = 0;
        for (double p : aProb) {
            if (p > 0)
                Result -= p * Math.log(p) / Math.log(2);
        }
        return Result;
    }

    /**
     * The decrease of the Gini impurity of the output values over the defined rules when they
     * are split by the values of argument aArg.
     */
    public double GiniGain(int aArg) {
        return Gain(aArg, new DexiTabularFunction$8());
    }

    /**
     * The decrease of the entropy (in bits) of the output values over the defined rules when they
     * are split by the values of argument aArg.
     */
    public double InformationGain(int aArg) {
        return Gain(aArg, new DexiTabularFunction$9());
    }

    /**
     * Impurity of all defined rules minus the impurity of each group of rules with the same value
     * of aArg, weighted by its share. A rule with several values adds an equal part to each.
     */
    double Gain(int aArg, ImpurityFunction aImpurity) {
        double Result = 0;
        int lArgValues = getAttribute().getInputs(aArg).getScale().getCount();
        double[][] lFreq = new double[lArgValues][getOutValCount()];
        double[] lTotal = new double[getOutValCount()];
        int lCount = 0;
        for (int r = 0; r < getCount(); r++) {
            if (!getRuleDefined(r))
                continue;
            int[] lSet = getRuleValue(r).getAsIntSet();
            if ((lSet == null) || (lSet.length == 0))
                continue;
            lCount++;
            for (int c : lSet) {
                lFreq[getArgVal(aArg, r)][c] += 1.0 / lSet.length;
                lTotal[c] += 1.0 / lSet.length;
            }
        }
        if (lCount == 0)
            return Result;
        Result = aImpurity.Invoke(Probabilities(lTotal));
        for (int v = 0; v < lArgValues; v++) {
            double lSum = 0;
            for (double f : lFreq[v])
                lSum += f;
            if (lSum > 0)
                Result -= lSum / lCount * aImpurity.Invoke(Probabilities(lFreq[v]));
        }
        return Result;
    }

    static double[] Probabilities(double[] aFreq) {
        double lSum = 0;
        for (double f : aFreq)
            lSum += f;
        double[] Result = new double[aFreq.length];
        for (int i = 0; i < aFreq.length; i++)
            Result[i] = lSum == 0 ? 0 : aFreq[i] / lSum;
        return Result;
    }

    public static class MetaClass extends DexiFunction.MetaClass {
        public static final MetaClass Instance = new MetaClass();

        protected MetaClass() {}

        @Override
        public Class ActualType() {
            return DexiTabularFunction.class;
        }

        @Override
        public boolean CanCreateOn(DexiAttribute aAtt) {
            return $meta_CanCreateOn(this, aAtt);
        }

        @Override
        public Object new__3(DexiAttribute aAtt) {
            return new DexiTabularFunction(aAtt);
        }

        public int ExtToIntVal(char aCh) {
            return $meta_ExtToIntVal(this, aCh);
        }
    }
}
