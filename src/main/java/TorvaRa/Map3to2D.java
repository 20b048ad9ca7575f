/*
 * Projects 3D points onto 2D chart coordinates from a horizontal rotation angle and a vertical
 * tilt angle, both in degrees. SetRotation caches the trigonometric products p1 to p5 that ProjX
 * and ProjY read. Any angle change must therefore go through SetRotation, which every setter and
 * ResetRotation do. The defaults are 225 and 15 unless the two-argument constructor supplies
 * others.
 */
package TorvaRa;

public class Map3to2D {
    double fDefHorizontal = 225.0;
    double fDefVertical = 15.0;
    double horizontal;
    double vertical;
    double p1;
    double p2;
    double p3;
    double p4;
    double p5;
    protected static final double pi180 = Math.PI / 180;
    /**
     * Keeps the current vertical angle and recomputes all cached products.
     */
    public void setHorizontalRotation(double aDegrees) {
        SetRotation(aDegrees, getVerticalRotation());
    }
    public void setVerticalRotation(double aDegrees) {
        SetRotation(getHorizontalRotation(), aDegrees);
    }

    public Map3to2D() {
        ResetRotation();
    }
    public Map3to2D(double aDefHorizontal, double aDefVertical) {
        fDefHorizontal = aDefHorizontal;
        fDefVertical = aDefVertical;
        ResetRotation();
    }

    public double getHorizontalRotation() {
        double Result = 0.0;
        Result = horizontal;
        return Result;
    }

    public double getVerticalRotation() {
        double Result = 0.0;
        Result = vertical;
        return Result;
    }

    /**
     * p4 and p5 fold sin(vertical) into cos and sin of the horizontal angle so that ProjY needs
     * only three multiplications. For example, horizontal 0 and vertical 0 give p1=1, p2=0, p3=1
     * and p4=p5=0, so ProjX returns y and ProjY returns z.
     */
    public void SetRotation(double aHorizontal, double aVertical) {
        horizontal = aHorizontal;
        vertical = aVertical;
        p1 = Math.cos(horizontal * pi180);
        p2 = Math.sin(horizontal * pi180);
        p3 = Math.cos(vertical * pi180);
        p4 = p1 * Math.sin(vertical * pi180);
        p5 = p2 * Math.sin(vertical * pi180);
    }

    public void ResetRotation() {
        SetRotation(fDefHorizontal, fDefVertical);
    }

    /**
     * z does not affect the horizontal screen coordinate, which is a rotation of x and y only.
     */
    public double ProjX(double x, double y, double z) {
        double Result = 0.0;
        Result = y * p1 - x * p2;
        return Result;
    }

    public double ProjY(double x, double y, double z) {
        double Result = 0.0;
        Result = -x * p4 - y * p5 + z * p3;
        return Result;
    }

    public ChartPoint Proj(double x, double y, double z) {
        ChartPoint Result = null;
        Result = new ChartPoint(ProjX(x, y, z), ProjY(x, y, z));
        return Result;
    }
}
