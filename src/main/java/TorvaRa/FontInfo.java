/*
 * Holds a font as a name and a point size, both set by the constructors.
 */
package TorvaRa;

/**
 * A font by its name and point size.
 */
public class FontInfo {
    String fName;
    int fSize;

    public FontInfo(String aName, int aSize) {
        fName = aName;
        fSize = aSize;
    }

    /**
     * Copies through the getters into a new instance.
     */
    public FontInfo(FontInfo aFontInfo) {
        this(aFontInfo.getName(), aFontInfo.getSize());
    }

    /**
     * Builds a new instance on each call.
     */
    public static FontInfo DefaultFont() {
        return new FontInfo("Arial", 10);
    }

    public String getName() {
        return fName;
    }

    public int getSize() {
        return fSize;
    }
}
