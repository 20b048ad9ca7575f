// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.util.ArrayList;

public class List {

    public static <T> T getItem__$mapped__(ArrayList<T> self, int aIndex) {
        return self.get(aIndex);
    }

    public static <T> void setItem__$mapped____(ArrayList<T> self, int aIndex, T aValue) {
        self.set(aIndex, aValue);
    }

    // Sorts in place; items that compare equal keep their order.
    public static <T> void Sort__$mapped__(ArrayList<T> self, Comparison<T> aComparison) {
        self.sort(aComparison::Invoke);
    }

    // A new list holding the same items.
    public static <T> ArrayList<T> $New(ArrayList<T> aItems) {
        return new ArrayList<T>(aItems);
    }
}
