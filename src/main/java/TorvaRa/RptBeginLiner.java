package TorvaRa;

/**
 * Starts a liner: the elements up to the matching RptEndLiner are underlined with aLines lines.
 */
public class RptBeginLiner extends RptElement {
    int fLines;

    public RptBeginLiner(int aLines) {
        fLines = aLines;
    }

    public int getLines() {
        return fLines;
    }
}
