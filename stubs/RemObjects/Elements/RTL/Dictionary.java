// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.util.HashMap;

public class Dictionary {

    // Returns whether the key was present.
    public static <K, V> boolean Remove__$mapped__(HashMap<K, V> self, K aKey) {
        boolean Result = self.containsKey(aKey);
        self.remove(aKey);
        return Result;
    }
}
