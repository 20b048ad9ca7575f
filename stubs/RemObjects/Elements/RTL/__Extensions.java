// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class __Extensions {

    public static java.lang.String ToString(Object self) {
        return self == null ? null : self.toString();
    }
}
