package TorvaRa;

/**
 * A value distribution: Distr[i] is the probability (or membership) of value Base + i; values
 * outside that range have 0. A value holder: readers clone it before keeping it.
 */
public class Distribution implements Cloneable {
    int fBase;
    double[] fDistr = new double[0];

    public Distribution() {
    }

    public int getBase() {
        return fBase;
    }

    public void setBase(int aBase) {
        fBase = aBase;
    }

    /**
     * The held array itself; null is stored as an empty array.
     */
    public double[] getDistr() {
        return fDistr;
    }

    public void setDistr(double[] aDistr) {
        fDistr = aDistr == null ? new double[0] : aDistr;
    }

    public Object clone() {
        Distribution Result = new Distribution();
        Result.fBase = fBase;
        Result.fDistr = fDistr.clone();
        return Result;
    }
}
