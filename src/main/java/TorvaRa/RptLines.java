package TorvaRa;

/**
 * A vertical group of text lines: setText splits the text at line breaks into one text element
 * per line.
 */
public class RptLines extends RptGroup {

    public RptLines(Iterable<RptElement> aElements) {
        super(Vertical, aElements);
    }

    @Override
    public void setText(String aText) {
        super.setText(aText);
        Clear();
        if (aText != null) {
            for (String lLine : aText.split("\r\n|\r|\n", -1)) {
                Add(new RptText(lLine));
            }
        }
    }
}
