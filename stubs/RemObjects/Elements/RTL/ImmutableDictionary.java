// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.util.HashMap;

public class ImmutableDictionary {

    public static <K, V> boolean ContainsKey__$mapped__(HashMap<K, V> self, K aKey) {
        return self.containsKey(aKey);
    }
}
