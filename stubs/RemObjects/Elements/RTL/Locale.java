// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class Locale {
    private final java.util.Locale fLocale;

    private Locale(java.util.Locale aLocale) {
        fLocale = aLocale;
    }

    public static Locale getCurrent() {
        return new Locale(java.util.Locale.getDefault());
    }

    public static Locale getInvariant() {
        return new Locale(java.util.Locale.ROOT);
    }

    public static java.util.Locale op_Implicit(Locale aLocale) {
        return aLocale == null ? null : aLocale.fLocale;
    }
}
