// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

public class ArgumentOutOfRangeException extends RuntimeException {

    public ArgumentOutOfRangeException(java.lang.String aFormat, Object... aParams) {
        super(String.Format(aFormat, aParams));
    }
}
