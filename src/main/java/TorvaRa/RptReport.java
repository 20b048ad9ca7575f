package TorvaRa;

/**
 * The whole report: a vertical group of sections. The section break is the page break value that
 * reports give to the sections they add.
 */
public class RptReport extends RptGroup {
    int fSectionBreak;

    public RptReport() {
        super(Vertical, null);
    }

    public int getSectionBreak() {
        return fSectionBreak;
    }

    public void setSectionBreak(int value) {
        fSectionBreak = value;
    }
}
