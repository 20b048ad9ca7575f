package TorvaRa;

/**
 * An image with its text; text rendering shows the text.
 */
public class RptImage extends RptText {
    IRptImage fImage;
    boolean fAutoScale;

    public RptImage(IRptImage aImage, String aText) {
        super(aText);
        fImage = aImage;
    }

    public IRptImage getImage() {
        return fImage;
    }

    public boolean getAutoScale() {
        return fAutoScale;
    }

    public void setAutoScale(boolean aAutoScale) {
        fAutoScale = aAutoScale;
    }
}
