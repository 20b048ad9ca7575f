package JalriTix;

/**
 * A model: a tree of attributes under a virtual root, whose inputs are the top attributes, and the
 * alternatives.
 */
public class DexiModel {

    private DexiAttribute fRoot;
    private DexiAlternatives fAlternatives;
    private boolean fModified;

    public DexiModel() {
        fRoot = new DexiAttribute("Root", "");
        fAlternatives = new DexiAlternatives();
    }

    public DexiAttribute getRoot() {
        return fRoot;
    }

    public void AddAlternative(IDexiAlternative aAlt) {
        fAlternatives.AddAlternative(aAlt);
    }

    public int getAltCount() {
        return fAlternatives.getAltCount();
    }

    public IDexiAlternative getAlternative(int aIdx) {
        return fAlternatives.getAlternative(aIdx);
    }

    public DexiValue getAltValue(int aAlt, DexiAttribute aAtt) {
        return getAlternative(aAlt).getValue(aAtt);
    }

    public boolean getModified() {
        return fModified;
    }

    public void setModified(boolean aModified) {
        fModified = aModified;
    }
}
