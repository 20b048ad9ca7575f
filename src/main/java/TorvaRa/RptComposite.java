package TorvaRa;

/**
 * A composite string; text rendering shows its plain text.
 */
public class RptComposite extends RptElement {
    CompositeString fComposite;

    public RptComposite(CompositeString aComposite) {
        fComposite = aComposite;
    }

    public CompositeString getComposite() {
        return fComposite;
    }
}
