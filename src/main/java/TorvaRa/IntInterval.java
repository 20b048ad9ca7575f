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

    public void setLow(int aLow) {
        fLow = aLow;
    }

    public int getHigh() {
        return fHigh;
    }

    public void setHigh(int aHigh) {
        fHigh = aHigh;
    }

    public Object clone() {
        return Values.IntInt(fLow, fHigh);
    }
}
