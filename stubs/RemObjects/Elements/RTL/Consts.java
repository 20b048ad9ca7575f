// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class Consts {

    public static double getNegativeInfinity() {
        return Double.NEGATIVE_INFINITY;
    }

    public static double getPositiveInfinity() {
        return Double.POSITIVE_INFINITY;
    }

    public static boolean IsInfinity(double aValue) {
        return Double.isInfinite(aValue);
    }
}
