package TorvaRa;

/**
 * A piece of text, written on one line.
 */
public class RptText extends RptElement {
    String fText;

    /**
     * Assigns the field, not setText, so that subclasses that build elements in setText are not
     * called before they are constructed.
     */
    public RptText(String aText) {
        fText = aText;
    }

    public String getText() {
        return fText;
    }

    public void setText(String aText) {
        fText = aText;
    }
}
