package JalriTix;

import TorvaRa.Utils;

import java.util.function.Predicate;

/**
 * A node of the model's tree: basic without inputs, aggregate with inputs. A linked attribute
 * (getLink() set) is a basic attribute that takes the value of the attribute it links to.
 */
public class DexiAttribute extends DexiObject {

    private DexiScale fScale;
    private DexiFunction fFunct;
    private DexiAttribute fLink;
    private DexiAttribute fParent;
    private DexiList<DexiAttribute> fInputs = new DexiList<DexiAttribute>();

    public DexiAttribute(String aName, String aDescription) {
        super(null);
        setName(aName);
        setDescription(aDescription);
    }

    public DexiScale getScale() {
        return fScale;
    }

    public void setScale(DexiScale aScale) {
        fScale = aScale;
    }

    public DexiFunction getFunct() {
        return fFunct;
    }

    public void setFunct(DexiFunction aFunct) {
        fFunct = aFunct;
    }

    public DexiAttribute getLink() {
        return fLink;
    }

    public void setLink(DexiAttribute aLink) {
        fLink = aLink;
    }

    public DexiAttribute getParent() {
        return fParent;
    }

    /**
     * Appends aInput to the inputs and makes this attribute its parent.
     */
    public void AddInput(DexiAttribute aInput) {
        fInputs.add(aInput);
        aInput.fParent = this;
    }

    public int getInpCount() {
        return fInputs.size();
    }

    public DexiAttribute getInputs(int aIdx) {
        return fInputs.get(aIdx);
    }

    public boolean getIsAggregate() {
        boolean Result = false;
        Result = getInpCount() > 0;
        return Result;
    }

    public boolean getIsBasicNonLinked() {
        boolean Result = false;
        Result = !getIsAggregate() && fLink == null;
        return Result;
    }

    /**
     * All value indexes of the scale, 0..count-1; empty without a scale.
     */
    public int[] FullSet() {
        int[] Result = null;
        Result = Utils.RangeArray(fScale == null ? 0 : fScale.getCount(), 0, 1);
        return Result;
    }

    /**
     * The attributes of this subtree in tree order (depth first, each parent before its inputs),
     * this attribute itself only when aIncludeThis is true. A non-null aCondition keeps only the
     * attributes it accepts; the walk goes on below the rejected ones.
     */
    public DexiList<DexiAttribute> CollectInputs(boolean aIncludeThis, Predicate<DexiAttribute> aCondition) {
        DexiList<DexiAttribute> Result = null;
        Result = new DexiList<DexiAttribute>();
        CollectInto(Result, aIncludeThis, aCondition);
        return Result;
    }

    /**
     * CollectInputs without this attribute itself.
     */
    public DexiList<DexiAttribute> CollectInputs(Predicate<DexiAttribute> aCondition) {
        return CollectInputs(false, aCondition);
    }

    private void CollectInto(DexiList<DexiAttribute> aList, boolean aIncludeThis, Predicate<DexiAttribute> aCondition) {
        if (aIncludeThis && (aCondition == null || aCondition.test(this)))
            aList.add(this);
        for (DexiAttribute lInp : fInputs)
            lInp.CollectInto(aList, true, aCondition);
    }
}
