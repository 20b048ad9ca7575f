// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class Stack {

    public static <T> void Push__$mapped__(java.util.Stack<T> self, T aItem) {
        self.push(aItem);
    }

    public static <T> T Pop__$mapped(java.util.Stack<T> self) {
        return self.pop();
    }
}
