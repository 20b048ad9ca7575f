// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

@FunctionalInterface
public interface Comparison<T> {

    int Invoke(T x, T y);
}
