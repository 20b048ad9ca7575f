/*
 * Ends a liner, keeping the RptBeginLiner it matches and thus its line count.
 */
package TorvaRa;

public class RptEndLiner extends RptElement {
    RptBeginLiner fBeginLiner;

    public RptEndLiner(RptBeginLiner aBeginLiner) {
        fBeginLiner = aBeginLiner;
    }

    public RptBeginLiner getBeginLiner() {
        return fBeginLiner;
    }
}
