// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class Math {

    public static int Abs(int aValue) {
        return java.lang.Math.abs(aValue);
    }

    public static double Abs(double aValue) {
        return java.lang.Math.abs(aValue);
    }
}
