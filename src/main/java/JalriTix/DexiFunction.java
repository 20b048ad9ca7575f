/*
 * Abstract base for functions bound to one attribute, kept in fAttribute, from which the output
 * value count and argument count are read. Subclasses supply class counts, evaluation, symmetry
 * and monotonicity checks, copying and string-list storage, while this class builds on them for
 * the class distribution text, undo snapshots and file save and load. CompareValues compares two
 * values by the direction of the attribute's scale, and CanUseDominance checks whether that scale
 * and its inputs are ordered. The static factory tries DexiTabularFunction first, then
 * DexiDiscretizeFunction, and yields null when neither accepts the attribute.
 */
package JalriTix;

import TorvaRa.IUndoable;
import TorvaRa.Values;

import RemObjects.Elements.RTL.File;
import RemObjects.Elements.RTL.__Extensions;
import RemObjects.Elements.System.OutParameter;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

public abstract class DexiFunction extends DexiObject {
    
    protected DexiAttribute fAttribute;
    
    /**
     * A null attribute is always accepted, while any other must pass CanSetAttribute, which
     * returns true in this class, or an AssertionError is thrown.
     */
    public void setAttribute(DexiAttribute aAtt) {
        if (!((aAtt == null) || CanSetAttribute(aAtt)))
            throw new AssertionError("(((aAtt = nil)) or CanSetAttribute(aAtt))");
        fAttribute = aAtt;
    }
    
    /**
     * In this class the count is always 0, and getDefined and getDetermined below likewise return
     * 0.
     */
    public int getCount() {
        int Result = 0;
        Result = 0;
        return Result;
    }
    
    public int getOutValCount() {
        int Result = 0;
        // Gives the number of values on the attribute's scale, or 0 when there is no attribute or
        // no scale.
        Result = (fAttribute == null ? null : fAttribute.getScale()) == null ? 0 : fAttribute.getScale().getCount();
        return Result;
    }
    
    public int getArgCount() {
        int Result = 0;
        // Gives the number of inputs of the attribute, or 0 when none is set.
        Result = fAttribute == null ? 0 : fAttribute.getInpCount();
        return Result;
    }
    
    public double getDefined() {
        double Result = 0.0;
        Result = 0;
        return Result;
    }
    
    public double getDetermined() {
        double Result = 0.0;
        Result = 0;
        return Result;
    }
    
    public String getFunctString() {
        String Result = null;
        Result = "Undefined";
        return Result;
    }
    
    public String getFunctStatus() {
        String Result = null;
        Result = "";
        return Result;
    }
    
    /**
     * Builds "name:count" pairs, one per output class and joined by commas, from the scale names
     * and the subclass's getClassCount; with names a and b and counts 3 and 5 the result is
     * "a:3,b:5". A scale that is not discrete yields the empty string.
     */
    public String getFunctClassDistr() {
        String Result = null;
        Result = "";
        if (!((getAttribute() == null ? null : getAttribute().getScale()) instanceof DexiDiscreteScale))
            return Result;
        DexiDiscreteScale lScl = !((getAttribute() == null ? null : getAttribute().getScale()) instanceof DexiDiscreteScale) ? null : (DexiDiscreteScale) (getAttribute() == null ? null : getAttribute().getScale());
        for (int c = 0, __end = getOutValCount() - 1; c <= __end; c++) {
            if (c > 0) {
                // The comma goes before every class except the first, so no separator trails or
                // leads.
                Result = ((Result == null ? null : __Extensions.ToString(Result)) == null ? "," : (Result == null ? null : __Extensions.ToString(Result)).concat(","));
            }
            Result = RemObjects.Elements.RTL.String.op_Addition(Result, RemObjects.Elements.RTL.String.Format("{0}:{1}", new Object[]{lScl.getNames(c), getClassCount(c)}));
        }
        return Result;
    }
    
    public abstract int getClassCount(int aClass);
    
    public abstract String getItemRatio();
    
    /**
     * Always throws, so callers needing a check should use CanCreateAnyFunctionOn.
     */
    public static boolean CanCreateOn(DexiAttribute aAtt) throws Throwable {
        boolean Result = false;
        throw new Throwable("abstract method");
    }
    
    public static boolean CanCreateAnyFunctionOn(DexiAttribute aAtt) {
        return $meta_CanCreateAnyFunctionOn(MetaClass.Instance, aAtt);
    }
    
    public static DexiFunction CreateOn(DexiAttribute aAtt) {
        return $meta_CreateOn(MetaClass.Instance, aAtt);
    }
    
    /**
     * Runs setAttribute after the base constructor, so its assertion applies, and any
     * CanSetAttribute override is called before the subclass constructor body has run.
     */
    public DexiFunction(DexiAttribute aAtt) {
        super(aAtt);
        this.setAttribute(aAtt);
    }
    
    public boolean UsesJalriTixFeatures() {
        boolean Result = false;
        Result = true;
        return Result;
    }
    
    public boolean CanSetAttribute(DexiAttribute aAtt) {
        boolean Result = false;
        Result = true;
        return Result;
    }
    
    public void Clear() {
    }
    
    public abstract Object CopyFunction();
    
    public boolean CanAssignFunction(DexiFunction aFnc) {
        boolean Result = false;
        Result = aFnc != null;
        return Result;
    }
    
    /**
     * A null source is ignored. The attribute reference is shared with the source and set
     * directly, so the CanSetAttribute check is not made here.
     */
    public void AssignFunction(DexiFunction aFnc) {
        if (aFnc == null)
            return;
        setName(aFnc.getName());
        setDescription(aFnc.getDescription());
        fAttribute = aFnc.getAttribute();
    }
    
    public boolean CanUseDominance() {
        boolean Result = false;
        // Needs a scale with at least two values that is ordered. With one or no values, or an
        // unordered scale, the result is false before any input is looked at.
        Result = ((fAttribute == null ? null : fAttribute.getScale()) == null ? 0 : getOutValCount() >= 2 ? 1 : 0) == 0 ? false : fAttribute.getScale().getIsOrdered();
        if (!Result)
            return Result;
        // After that, one input with an ordered scale is enough. For example, an ordered
        // three-value output with inputs unordered, ordered gives true at the second input.
        for (int i = 0, __end = getArgCount() - 1; i <= __end; i++) {
            DexiAttribute lAtt = fAttribute.getInputs(i);
            if (((lAtt == null ? null : lAtt.getScale()) == null ? false : lAtt.getScale().getIsOrdered())) {
                return true;
            }
        }
        Result = false;
        return Result;
    }
    
    public boolean CanUseWeights() {
        boolean Result = false;
        Result = false;
        return Result;
    }
    
    /**
     * Both values must be defined, or an AssertionError is thrown. The method is Single when both
     * hold a single integer, Interval when both hold integer intervals, and 3 in any other case.
     */
    public int CompareValuesMethod(DexiValue aValue1, DexiValue aValue2) {
        int Result = 0;
        if (!DexiValue.MetaClass.Instance.ValueIsDefined(aValue1))
            throw new AssertionError("DexiValue.ValueIsDefined(aValue1)");
        if (!DexiValue.MetaClass.Instance.ValueIsDefined(aValue2))
            throw new AssertionError("DexiValue.ValueIsDefined(aValue2)");
        Result = (aValue1.getHasIntSingle() && aValue2.getHasIntSingle()) ? __Global.Single : (aValue1.getHasIntInterval() && aValue2.getHasIntInterval()) ? __Global.Interval : 3;
        return Result;
    }
    
    /**
     * Yields 0 when the attribute has no scale or either value is undefined, and otherwise
     * compares by the method chosen in CompareValuesMethod.
     */
    public int CompareValues(DexiValue aValue1, DexiValue aValue2) {
        int Result = 0;
        Result = 0;
        DexiScale lScale = fAttribute == null ? null : fAttribute.getScale();
        if (lScale == null)
            return Result;
        if (!(!DexiValue.MetaClass.Instance.ValueIsDefined(aValue1) ? false : DexiValue.MetaClass.Instance.ValueIsDefined(aValue2)))
            return Result;
        int lMethod = CompareValuesMethod(aValue1, aValue2);
        Result = DexiValue.MetaClass.Instance.CompareValues(aValue1, aValue2, lMethod);
        // A result of 1 passes unchanged. Any other result becomes 0 on an unordered scale and is
        // reversed by Values.ReversePrefCompare on a descending scale.
        if (Result != 1) {
            if (lScale.getOrder() == __Global.None)
                Result = 0;
            else
                if (lScale.getOrder() == __Global.Descending)
                    Result = Values.ReversePrefCompare(Result);
        }
        return Result;
    }
    
    public abstract boolean IsConsistent();
    
    public abstract boolean IsActuallyMonotone();
    
    public abstract boolean ArgIsSymmetricWith(int aArg1, int aArg2) throws Throwable;
    
    public abstract boolean ArgIsSymmetric(int aArg) throws Throwable;
    
    public abstract double ArgSymmetricity(int aArg) throws Throwable;
    
    public abstract boolean IsSymmetric() throws Throwable;
    
    public abstract int ArgActualOrder(int aArg) throws Throwable;
    
    public abstract boolean ArgAffects(int aArg);
    
    @Deprecated
    public abstract String Evaluation(ArrayList<String> aValues) throws Throwable;
    
    public abstract DexiValue Evaluate(int[] aValues);
    
    public abstract DexiValue Evaluate(double[] aValues);
    
    public void ExchangeArgs(int aArg1, int aArg2) {
    }
    
    public abstract void ReverseClass();
    
    public abstract void ReviseFunction(boolean aReviseStorage);
    
    public abstract ArrayList<String> SaveToStringList(DexiSettings aSettings);
    
    /**
     * Writes exactly the lines produced by the subclass's SaveToStringList.
     */
    public void SaveToFile(String aFileName, DexiSettings aSettings) {
        ArrayList<String> lList = this.SaveToStringList(aSettings);
        File.WriteLines(aFileName, lList, null);
    }
    
    public abstract void LoadFromStringList(ArrayList<String> aList, DexiSettings aSettings, @OutParameter @ValueTypeParameter VarParameter<Integer> aLoaded, @OutParameter @ValueTypeParameter VarParameter<Integer> aChanged);
    
    /**
     * The counters are copied into local VarParameter objects seeded with the caller's values,
     * filled by LoadFromStringList, and then written back to the caller's parameters.
     */
    public void LoadFromFile(String aFileName, DexiSettings aSettings, @OutParameter @ValueTypeParameter VarParameter<Integer> aLoaded, @OutParameter @ValueTypeParameter VarParameter<Integer> aChanged) {
        ArrayList<String> lList = File.ReadLines(aFileName, null);
        VarParameter loaded = new VarParameter(aLoaded.Value);
        VarParameter changed = new VarParameter(aChanged.Value);
        this.LoadFromStringList(lList, aSettings, loaded, changed);
        aLoaded.Value = (int) loaded.Value;
        aChanged.Value = (int) changed.Value;
    }
    
    public DexiAttribute getAttribute() {
        return fAttribute;
    }
    
    @Override
    public IUndoable GetUndoState() {
        IUndoable Result = null;
        // The snapshot is a separate object made by the subclass's CopyFunction.
        Result = (DexiFunction) CopyFunction();
        return Result;
    }
    
    @Override
    public void SetUndoState(IUndoable aState) {
        // The base state is restored first, and then the name, description and attribute are taken
        // from the snapshot by AssignFunction.
        super.SetUndoState(aState);
        AssignFunction((DexiFunction) aState);
    }
    
    @Override
    public DexiObject.MetaClass GetMetaClass() {
        return MetaClass.Instance;
    }
    
    public static boolean $meta_CanCreateOn(MetaClass meta, DexiAttribute aAtt) {
        return false;
    }
    
    public static boolean $meta_CanCreateAnyFunctionOn(MetaClass meta, DexiAttribute aAtt) {
        boolean Result = false;
        // The discretize check runs only when a tabular function cannot be created on the
        // attribute.
        Result = DexiTabularFunction.MetaClass.Instance.CanCreateOn(aAtt) ? true : DexiDiscretizeFunction.MetaClass.Instance.CanCreateOn(aAtt);
        return Result;
    }
    
    public static DexiFunction $meta_CreateOn(MetaClass meta, DexiAttribute aAtt) {
        DexiFunction Result = null;
        // Uses the same precedence as the check above and returns null when neither kind fits.
        Result = DexiTabularFunction.MetaClass.Instance.CanCreateOn(aAtt) ? new DexiTabularFunction(aAtt) : DexiDiscretizeFunction.MetaClass.Instance.CanCreateOn(aAtt) ? new DexiDiscretizeFunction(aAtt) : null;
        return Result;
    }
    
    /**
     * Singleton meta class used by GetMetaClass, whose CanCreateOn and new__3 always throw while
     * the factory methods delegate to the static $meta_ helpers.
     */
    public static class MetaClass extends DexiObject.MetaClass {
        
        public static final MetaClass Instance = new MetaClass();
        
        protected MetaClass() {
        }
        
        @Override()
        public Class ActualType() {
            return DexiFunction.class;
        }
        
        public boolean CanCreateOn(DexiAttribute aAtt) throws Throwable {
            boolean Result = false;
            throw new Throwable("abstract method");
        }
        
        public boolean CanCreateAnyFunctionOn(DexiAttribute aAtt) {
            return $meta_CanCreateAnyFunctionOn(this, aAtt);
        }
        
        public DexiFunction CreateOn(DexiAttribute aAtt) {
            return $meta_CreateOn(this, aAtt);
        }
        
        public Object new__3(DexiAttribute aAtt) throws Throwable {
            Object Result = null;
            throw new Throwable("abstract method");
        }
    }
}
