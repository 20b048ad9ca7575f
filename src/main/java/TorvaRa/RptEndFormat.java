/*
 * Closes a format, keeping the RptBeginFormat it matches so both ends can be paired.
 */
package TorvaRa;

public class RptEndFormat extends RptElement {
    RptBeginFormat fBeginFormat;

    public RptEndFormat(RptBeginFormat aBeginFormat) {
        fBeginFormat = aBeginFormat;
    }

    public RptBeginFormat getBeginFormat() {
        return fBeginFormat;
    }
}
