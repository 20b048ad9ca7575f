package JalriTix;

import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * Base of the scales of attributes. The order (None, Ascending, Descending of __Global) says which
 * direction of values is preferred; it is Ascending unless set otherwise.
 */
public abstract class DexiScale extends DexiObject {

    private int fOrder;

    protected DexiScale() {
        super(null);
        fOrder = __Global.Ascending;
    }

    public abstract boolean getIsContinuous();

    public boolean getIsDiscrete() {
        boolean Result = false;
        Result = !getIsContinuous();
        return Result;
    }

    public boolean getIsOrdered() {
        boolean Result = false;
        Result = fOrder != __Global.None;
        return Result;
    }

    /**
     * Only a discrete scale can hold distributions over its values.
     */
    public boolean getIsDistributable() {
        boolean Result = false;
        Result = getIsDiscrete();
        return Result;
    }

    /**
     * The number of values; 0 on a continuous scale.
     */
    public abstract int getCount();

    public int getOrder() {
        return fOrder;
    }

    public void setOrder(int aOrder) {
        fOrder = aOrder;
    }

    /**
     * The bound below which values are bad; negative infinity where the scale has none.
     */
    public double getBGLow() {
        double Result = 0.0;
        Result = Double.NEGATIVE_INFINITY;
        return Result;
    }

    /**
     * The bound above which values are good; positive infinity where the scale has none.
     */
    public double getBGHigh() {
        double Result = 0.0;
        Result = Double.POSITIVE_INFINITY;
        return Result;
    }

    /**
     * Compares two values in the scale's preference: 1 equal, 0 incomparable (unequal values on an
     * unordered scale), 2 or 3 as for ascending numbers, the two swapped on a descending scale.
     */
    public int Compare(double aValue1, double aValue2) {
        int Result = 0;
        Result = Values.IntToPrefCompare(Utils.Compare(aValue1, aValue2));
        if (Result != 1) {
            if (fOrder == __Global.None)
                Result = 0;
            else
                if (fOrder == __Global.Descending)
                    Result = Values.ReversePrefCompare(Result);
        }
        return Result;
    }

    /**
     * True when aValue is defined and all it holds is good; false for a null or undefined value.
     */
    public abstract boolean IsGood(DexiValue aValue);

    /**
     * True when aValue is defined and all it holds is bad; false for a null or undefined value.
     */
    public abstract boolean IsBad(DexiValue aValue);

    @Override
    public DexiObject.MetaClass GetMetaClass() {
        return MetaClass.Instance;
    }

    public static class MetaClass extends DexiObject.MetaClass {

        public static final MetaClass Instance = new MetaClass();

        protected MetaClass() {
        }

        @Override
        public Class ActualType() {
            return DexiScale.class;
        }

        /**
         * False for a null scale.
         */
        public boolean ScaleIsContinuous(DexiScale aScale) {
            boolean Result = false;
            Result = aScale != null && aScale.getIsContinuous();
            return Result;
        }

        /**
         * Values of one scale fit the other: both are continuous, or both are discrete with the
         * same number of values. Two null scales are compatible, one null scale is not.
         */
        public boolean AssignmentCompatibleScales(DexiScale aScale1, DexiScale aScale2) {
            boolean Result = false;
            if (aScale1 == null || aScale2 == null)
                return aScale1 == aScale2;
            if (aScale1.getIsContinuous() || aScale2.getIsContinuous())
                Result = aScale1.getIsContinuous() && aScale2.getIsContinuous();
            else
                Result = aScale1.getCount() == aScale2.getCount();
            return Result;
        }
    }

}
