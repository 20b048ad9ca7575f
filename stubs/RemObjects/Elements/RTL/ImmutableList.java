// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.util.ArrayList;

public class ImmutableList {

    public static <T> T getItem__$mapped__(ArrayList<T> self, int aIndex) {
        return self.get(aIndex);
    }

    // -1 when the item is absent.
    public static <T> int IndexOf__$mapped__(ArrayList<T> self, T aItem) {
        return self.indexOf(aItem);
    }
}
