package TorvaRa;

/**
 * A horizontal group: its elements are placed side by side. It is at least aHeight lines high
 * (rounded), so an empty line still takes its place.
 */
public class RptLine extends RptGroup {
    double fHeight;

    public RptLine(double aHeight) {
        super(Horizontal, null);
        fHeight = aHeight;
    }

    public double getHeight() {
        return fHeight;
    }
}
