package TorvaRa;

/**
 * An interval of integers from Low to High, both included; Low &gt; High means empty. A value
 * holder: readers clone it before keeping it.
 */
public class IntInterval implements Cloneable {
    int fLow;
    int fHigh;

    public IntInterval() {
    }

    public int getLow() {
        return fLow;
    }

    public int getHigh() {
        return fHigh;
    }

    public Object clone() {
        return Values.IntInt(fLow, fHigh);
    }
}
