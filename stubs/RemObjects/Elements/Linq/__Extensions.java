// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.Linq;

import java.util.ArrayList;
import java.util.Objects;

public class __Extensions {

    public static <T> ArrayList<T> ToList(Iterable<T> self) {
        ArrayList<T> Result = new ArrayList<T>();
        for (T lItem : self) {
            Result.add(lItem);
        }
        return Result;
    }

    public static <T> boolean Contains(Iterable<T> self, T aItem) {
        for (T lItem : self) {
            if (Objects.equals(lItem, aItem)) {
                return true;
            }
        }
        return false;
    }
}
