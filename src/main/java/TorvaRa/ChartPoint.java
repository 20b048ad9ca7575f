package TorvaRa;

/**
 * A point projected onto the chart plane.
 */
public class ChartPoint {
    double fX;
    double fY;

    public ChartPoint(double aX, double aY) {
        fX = aX;
        fY = aY;
    }

    public double getX() {
        return fX;
    }

    public double getY() {
        return fY;
    }
}
