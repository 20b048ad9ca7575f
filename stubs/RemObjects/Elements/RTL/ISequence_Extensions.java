// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class ISequence_Extensions {

    // A null separator joins without one; null items give empty text.
    public static <T> java.lang.String JoinedString__$mapped__(Iterable<T> self, java.lang.String aSeparator) {
        StringBuilder Result = new StringBuilder();
        boolean lFirst = true;
        for (T lItem : self) {
            if (!lFirst && aSeparator != null) {
                Result.append(aSeparator);
            }
            if (lItem != null) {
                Result.append(lItem.toString());
            }
            lFirst = false;
        }
        return Result.toString();
    }
}
