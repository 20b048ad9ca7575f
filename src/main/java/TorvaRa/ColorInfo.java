package TorvaRa;

/**
 * A colour, kept as its hex RGB text such as "FF0000".
 */
public class ColorInfo {
    String fColor;

    public ColorInfo(String aColor) {
        fColor = aColor;
    }

    public ColorInfo(ColorInfo aColorInfo) {
        this(aColorInfo.getColor());
    }

    public String getColor() {
        return fColor;
    }
}
