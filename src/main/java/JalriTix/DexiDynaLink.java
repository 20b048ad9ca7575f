package JalriTix;

/**
 * A dynamic link: the value of the aggregate "*X" (the attribute) feeds the basic input "_X" (the
 * dynamic link) in the next iteration, taken aLag iterations back.
 */
public class DexiDynaLink {
    DexiAttribute fAttribute;
    DexiAttribute fDynaLink;
    int fLag;

    public DexiDynaLink(DexiAttribute aAttribute, DexiAttribute aDynaLink, int aLag) {
        fAttribute = aAttribute;
        fDynaLink = aDynaLink;
        fLag = aLag;
    }

    public DexiAttribute getAttribute() {
        return fAttribute;
    }

    public DexiAttribute getDynaLink() {
        return fDynaLink;
    }

    public int getLag() {
        return fLag;
    }
}
