// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class Environment {

    public static java.lang.String getLineBreak() {
        return java.lang.System.lineSeparator();
    }
}
