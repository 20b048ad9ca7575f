package TorvaRa;

/**
 * Opens a format that holds until the matching RptEndFormat.
 */
public class RptBeginFormat extends RptElement {
    RptFormatSettings fFormat;

    public RptBeginFormat(RptFormatSettings aFormat) {
        fFormat = aFormat;
    }

    public RptFormatSettings getFormat() {
        return fFormat;
    }
}
