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

    public double getHigh() {
        return fHigh;
    }

    public Object clone() {
        return Values.FltInt(fLow, fHigh);
    }
}
