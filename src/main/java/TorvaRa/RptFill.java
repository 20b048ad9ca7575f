package TorvaRa;

/**
 * Fill space. A horizontal fill (direction 0) takes its share, by strength, of the room that a
 * horizontal group has beyond its elements; a vertical fill (direction 1) takes no lines in text.
 */
public class RptFill extends RptElement {
    int fStrength;

    public RptFill(int aDirection, int aStrength) {
        setDirection(aDirection);
        fStrength = aStrength;
    }

    public int getStrength() {
        return fStrength;
    }
}
