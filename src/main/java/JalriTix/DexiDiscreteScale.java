package JalriTix;

import java.util.ArrayList;

/**
 * A scale of named values, indexed from 0. Each value has a category: Bad, Neutral or Good of
 * __Global.
 */
public class DexiDiscreteScale extends DexiScale {

    private ArrayList<String> fNames = new ArrayList<String>();
    private ArrayList<Integer> fCategories = new ArrayList<Integer>();

    /**
     * Appends a value named aName with the category aCategory.
     */
    public void AddValue(String aName, int aCategory) {
        fNames.add(aName);
        fCategories.add(aCategory);
    }

    public String getNames(int aIdx) {
        return fNames.get(aIdx);
    }

    @Override
    public boolean getIsContinuous() {
        return false;
    }

    @Override
    public int getCount() {
        return fNames.size();
    }

    @Override
    public boolean IsGood(DexiValue aValue) {
        return AllInCategory(aValue, __Global.Good);
    }

    @Override
    public boolean IsBad(DexiValue aValue) {
        return AllInCategory(aValue, __Global.Bad);
    }

    /**
     * True when aValue is defined, holds at least one value index, and every index it holds (for a
     * distribution: every one with a probability above zero) is of aCategory.
     */
    private boolean AllInCategory(DexiValue aValue, int aCategory) {
        boolean Result = false;
        if (!DexiValue.MetaClass.Instance.ValueIsDefined(aValue))
            return Result;
        int[] lSet = aValue.getAsIntSet();
        if (lSet == null || lSet.length == 0)
            return Result;
        Result = true;
        for (int lIdx : lSet) {
            if (lIdx < 0 || lIdx >= getCount() || fCategories.get(lIdx) != aCategory) {
                Result = false;
                break;
            }
        }
        return Result;
    }
}
