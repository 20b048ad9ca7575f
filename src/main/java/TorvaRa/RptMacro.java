package TorvaRa;

/**
 * Macro text; text rendering shows it as it is.
 */
public class RptMacro extends RptText {

    public RptMacro(String aText) {
        super(aText);
    }
}
