// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.System;

public class __Global {

    // True when the string is exactly that one character.
    public static boolean op_Equality(String aLeft, char aRight) {
        return aLeft != null && aLeft.length() == 1 && aLeft.charAt(0) == aRight;
    }

    // Concatenates, reading null as empty text.
    public static String op_Addition(String aLeft, String aRight) {
        return (aLeft == null ? "" : aLeft) + (aRight == null ? "" : aRight);
    }
}
