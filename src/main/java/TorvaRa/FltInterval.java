package TorvaRa;

/**
 * An interval of real numbers from Low to High, both included; Low &gt; High means empty. A value
 * holder: readers clone it before keeping it.
 */
public class FltInterval implements Cloneable {
    double fLow;
    double fHigh;

    public FltInterval() {
    }

    public double getLow() {
        return fLow;
    }

    public void setLow(double aLow) {
        fLow = aLow;
    }

    public double getHigh() {
        return fHigh;
    }

    public void setHigh(double aHigh) {
        fHigh = aHigh;
    }

    public Object clone() {
        return Values.FltInt(fLow, fHigh);
    }
}
