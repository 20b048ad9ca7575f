package TorvaRa;

/**
 * Format of report text. Text rendering ignores formats.
 */
public class RptFormatSettings {
    public static final RptFormatSettings BoldFormat = new RptFormatSettings(true);
    boolean fBold;

    private RptFormatSettings(boolean aBold) {
        fBold = aBold;
    }

    public boolean getBold() {
        return fBold;
    }
}
