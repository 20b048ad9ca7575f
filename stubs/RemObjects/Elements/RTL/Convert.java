// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.text.DecimalFormatSymbols;

public class Convert {

    // A whole number such as "12" or "-3", with optional surrounding whitespace; null when the
    // text is no such number or does not fit in an int.
    public static Integer TryToInt32(java.lang.String aValue) {
        if (aValue == null) {
            return null;
        }
        java.lang.String lText = aValue.strip();
        if (lText.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(lText);
        } catch (NumberFormatException E) {
            return null;
        }
    }

    // A decimal number written with the locale's decimal separator ('.' for the invariant
    // locale), optionally signed and with an exponent such as "1.5E3", with optional surrounding
    // whitespace. Group separators are not accepted. Null when the text is no such number; a null
    // locale counts as the invariant one.
    public static Double TryToDouble(java.lang.String aValue, Locale aLocale) {
        if (aValue == null) {
            return null;
        }
        java.util.Locale lLocale = Locale.op_Implicit(aLocale);
        DecimalFormatSymbols lSymbols = DecimalFormatSymbols.getInstance(lLocale == null ? java.util.Locale.ROOT : lLocale);
        char lSeparator = lSymbols.getDecimalSeparator();
        char lMinus = lSymbols.getMinusSign();
        java.lang.String lText = aValue.strip();
        StringBuilder lPlain = new StringBuilder();
        boolean lDigits = false;
        for (int i = 0; i < lText.length(); i++) {
            char lChar = lText.charAt(i);
            if (lChar >= '0' && lChar <= '9') {
                lPlain.append(lChar);
                lDigits = true;
            } else if (lChar == lSeparator) {
                lPlain.append('.');
            } else if (lChar == '+' || lChar == '-' || lChar == 'e' || lChar == 'E') {
                lPlain.append(lChar);
            } else if (lChar == lMinus) {
                lPlain.append('-');
            } else {
                return null;
            }
        }
        if (!lDigits) {
            return null;
        }
        try {
            return Double.valueOf(lPlain.toString());
        } catch (NumberFormatException E) {
            return null;
        }
    }
}
