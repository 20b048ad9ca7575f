// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class ImmutableStack {

    public static <T> int getCount__$mapped(java.util.Stack<T> self) {
        return self.size();
    }

    // The top item, left on the stack.
    public static <T> T Peek__$mapped(java.util.Stack<T> self) {
        return self.peek();
    }
}
