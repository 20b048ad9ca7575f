package TorvaRa;

/**
 * Horizontal and vertical lengths, in characters and lines.
 */
public class FmtLengths {
    public int fHorizontal;
    public int fVertical;

    public FmtLengths(int aHorizontal, int aVertical) {
        fHorizontal = aHorizontal;
        fVertical = aVertical;
    }
}
