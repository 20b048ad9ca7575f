/*
 * Text that carries its own format settings; the constructor passes the text to RptText and keeps
 * the format.
 */
package TorvaRa;

/**
 * Text with its own format settings.
 */
public class RptFormattedText extends RptText {
    RptFormatSettings fFormat;

    public RptFormattedText(String aText, RptFormatSettings aFormat) {
        super(aText);
        fFormat = aFormat;
    }

    public RptFormatSettings getFormat() {
        return fFormat;
    }
}
