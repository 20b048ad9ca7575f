package TorvaRa;

/**
 * Horizontal and vertical lengths, in characters and lines.
 */
public class FmtLengths {
    public int $_Horizontal;
    public int $_Vertical;

    public FmtLengths(int aHorizontal, int aVertical) {
        $_Horizontal = aHorizontal;
        $_Vertical = aVertical;
    }
}
