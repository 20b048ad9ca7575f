package TorvaRa;

/**
 * A vertical group: its elements are stacked. A page break value above 0 starts the section on a
 * new page (unless the page is still empty). The title is not rendered; reports write their
 * headings as lines.
 */
public class RptSection extends RptGroup {
    int fPageBreak;
    int fNumber;

    public RptSection(String aTitle, int aPageBreak, int aNumber) {
        super(Vertical, null);
        setTitle(aTitle);
        fPageBreak = aPageBreak;
        fNumber = aNumber;
    }

    public int getPageBreak() {
        return fPageBreak;
    }

    public int getNumber() {
        return fNumber;
    }
}
