package JalriTix;

import TorvaRa.Utils;

/**
 * A bound between two intervals of a discretize function. The association tells which interval
 * owns the bound value itself: 0 the interval below, 1 the interval above.
 */
public class DexiBound {
    double fBound;
    int fAssociation;

    public DexiBound(double aBound, int aAssociation) {
        fBound = aBound;
        fAssociation = aAssociation;
    }

    public double getBound() {
        return fBound;
    }

    public void setBound(double aBound) {
        fBound = aBound;
    }

    public int getAssociation() {
        return fAssociation;
    }

    public void setAssociation(int aAssociation) {
        fAssociation = aAssociation;
    }

    public DexiBound Copy() {
        DexiBound Result = null;
        Result = new DexiBound(fBound, fAssociation);
        return Result;
    }

    /**
     * Bound values are compared with Utils.FloatEq.
     */
    public boolean EqualTo(DexiBound aBound) {
        boolean Result = false;
        Result = (aBound != null) && Utils.FloatEq(fBound, aBound.fBound) && (fAssociation == aBound.fAssociation);
        return Result;
    }
}
