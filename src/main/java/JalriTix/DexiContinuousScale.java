package JalriTix;

/**
 * A scale of real numbers. With the default ascending order numbers below BGLow are bad and numbers
 * above BGHigh are good; a descending order swaps the two, and an unordered scale has neither.
 */
public class DexiContinuousScale extends DexiScale {

    private double fBGLow;
    private double fBGHigh;

    public DexiContinuousScale(double aBGLow, double aBGHigh) {
        fBGLow = aBGLow;
        fBGHigh = aBGHigh;
    }

    @Override
    public boolean getIsContinuous() {
        return true;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public double getBGLow() {
        return fBGLow;
    }

    @Override
    public double getBGHigh() {
        return fBGHigh;
    }

    @Override
    public boolean IsGood(DexiValue aValue) {
        return AllInCategory(aValue, __Global.Good);
    }

    @Override
    public boolean IsBad(DexiValue aValue) {
        return AllInCategory(aValue, __Global.Bad);
    }

    private int CategoryOf(double aValue) {
        int Result = __Global.Neutral;
        if (getOrder() == __Global.None)
            return Result;
        if (aValue < fBGLow)
            Result = getOrder() == __Global.Descending ? __Global.Good : __Global.Bad;
        else
            if (aValue > fBGHigh)
                Result = getOrder() == __Global.Descending ? __Global.Bad : __Global.Good;
        return Result;
    }

    /**
     * True when aValue is defined and both its low and its high end are of aCategory.
     */
    private boolean AllInCategory(DexiValue aValue, int aCategory) {
        boolean Result = false;
        if (!DexiValue.MetaClass.Instance.ValueIsDefined(aValue))
            return Result;
        Result = CategoryOf(aValue.getLowFloat()) == aCategory && CategoryOf(aValue.getHighFloat()) == aCategory;
        return Result;
    }
}
