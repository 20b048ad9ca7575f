package TorvaRa;

/**
 * A paragraph of text. Text rendering keeps its line breaks and does not re-flow it, so it is laid
 * out as RptLines.
 */
public class RptParagraph extends RptLines {

    public RptParagraph(Iterable<RptElement> aElements) {
        super(aElements);
    }
}
