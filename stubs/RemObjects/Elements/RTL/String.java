// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

// Operations on java.lang.String; a "self" parameter is the string the operation works on.
public class String {

    // The Unicode white space characters.
    public static final char[] WhiteSpaceCharacters = {
        '\u0009', '\n', '\u000B', '\u000C', '\r', '\u0020', '\u0085', '\u00A0', '\u1680',
        '\u2000', '\u2001', '\u2002', '\u2003', '\u2004', '\u2005', '\u2006', '\u2007', '\u2008',
        '\u2009', '\u200A', '\u2028', '\u2029', '\u202F', '\u205F', '\u3000'
    };

    public static boolean IsNullOrEmpty(java.lang.String aString) {
        return aString == null || aString.isEmpty();
    }

    // Null-safe: two nulls are equal, a null and a string are not.
    public static boolean op_Equality(java.lang.String aLeft, java.lang.String aRight) {
        return Objects.equals(aLeft, aRight);
    }

    // True when the string is exactly that one character.
    public static boolean op_Equality(java.lang.String aLeft, char aRight) {
        return aLeft != null && aLeft.length() == 1 && aLeft.charAt(0) == aRight;
    }

    // Concatenates, reading null as empty text.
    public static java.lang.String op_Addition(java.lang.String aLeft, java.lang.String aRight) {
        return (aLeft == null ? "" : aLeft) + (aRight == null ? "" : aRight);
    }

    public static java.lang.String op_Implicit(char aChar) {
        return java.lang.String.valueOf(aChar);
    }

    // Fills placeholders "{index}", "{index,width}" and "{index:pattern}" (or both, width first)
    // with the argument at that zero-based index. A pattern such as "0.##" formats a number with
    // java.text.DecimalFormat and '.' as the decimal separator; it is ignored for other values. A
    // positive width pads on the left, a negative one on the right. "{{" and "}}" stand for
    // single braces. A null argument gives empty text. Malformed placeholders and indexes out of
    // range throw IllegalArgumentException.
    public static java.lang.String Format(java.lang.String aFormat, Object... aParams) {
        StringBuilder Result = new StringBuilder();
        int lCount = aParams == null ? 0 : aParams.length;
        int i = 0;
        while (i < aFormat.length()) {
            char lChar = aFormat.charAt(i);
            if (lChar == '{' && i + 1 < aFormat.length() && aFormat.charAt(i + 1) == '{') {
                Result.append('{');
                i += 2;
            } else if (lChar == '}' && i + 1 < aFormat.length() && aFormat.charAt(i + 1) == '}') {
                Result.append('}');
                i += 2;
            } else if (lChar == '}') {
                throw FormatError(aFormat);
            } else if (lChar == '{') {
                int lClose = aFormat.indexOf('}', i + 1);
                if (lClose < 0) {
                    throw FormatError(aFormat);
                }
                java.lang.String lItem = aFormat.substring(i + 1, lClose);
                java.lang.String lPattern = null;
                int lColon = lItem.indexOf(':');
                if (lColon >= 0) {
                    lPattern = lItem.substring(lColon + 1);
                    lItem = lItem.substring(0, lColon);
                }
                int lWidth = 0;
                int lComma = lItem.indexOf(',');
                if (lComma >= 0) {
                    lWidth = ParseNumber(lItem.substring(lComma + 1).strip(), true, aFormat);
                    lItem = lItem.substring(0, lComma);
                }
                int lIndex = ParseNumber(lItem.strip(), false, aFormat);
                if (lIndex >= lCount) {
                    throw new IllegalArgumentException("Format index " + lIndex + " is out of range for " + lCount + " argument(s): \"" + aFormat + "\"");
                }
                java.lang.String lText = FormatValue(aParams[lIndex], lPattern);
                for (int p = lText.length(); p < lWidth; p++) {
                    Result.append(' ');
                }
                Result.append(lText);
                for (int p = lText.length(); p < -lWidth; p++) {
                    Result.append(' ');
                }
                i = lClose + 1;
            } else {
                Result.append(lChar);
                i++;
            }
        }
        return Result.toString();
    }

    // Splits at each occurrence of the separator, taken literally. Empty parts are kept unless
    // aRemoveEmptyEntries is set. A null or empty separator leaves the string whole; a null string
    // gives null.
    public static ArrayList<java.lang.String> Split__$mapped____(java.lang.String self, java.lang.String aSeparator, boolean aRemoveEmptyEntries) {
        if (self == null) {
            return null;
        }
        ArrayList<java.lang.String> Result = new ArrayList<java.lang.String>();
        if (aSeparator == null || aSeparator.isEmpty()) {
            if (!(aRemoveEmptyEntries && self.isEmpty())) {
                Result.add(self);
            }
            return Result;
        }
        int lStart = 0;
        while (true) {
            int lPos = self.indexOf(aSeparator, lStart);
            java.lang.String lPart = lPos < 0 ? self.substring(lStart) : self.substring(lStart, lPos);
            if (!(aRemoveEmptyEntries && lPart.isEmpty())) {
                Result.add(lPart);
            }
            if (lPos < 0) {
                break;
            }
            lStart = lPos + aSeparator.length();
        }
        return Result;
    }

    public static boolean StartsWith__$mapped____(java.lang.String self, java.lang.String aString, boolean aIgnoreCase) {
        return self.regionMatches(aIgnoreCase, 0, aString, 0, aString.length());
    }

    // Removes the given characters from both ends.
    public static java.lang.String Trim__$mapped__(java.lang.String self, char[] aTrimChars) {
        int lStart = 0;
        int lEnd = self.length();
        while (lStart < lEnd && IsOneOf(self.charAt(lStart), aTrimChars)) {
            lStart++;
        }
        while (lEnd > lStart && IsOneOf(self.charAt(lEnd - 1), aTrimChars)) {
            lEnd--;
        }
        return self.substring(lStart, lEnd);
    }

    // Removes the given characters from the end.
    public static java.lang.String TrimEnd__$mapped__(java.lang.String self, char[] aTrimChars) {
        int lEnd = self.length();
        while (lEnd > 0 && IsOneOf(self.charAt(lEnd - 1), aTrimChars)) {
            lEnd--;
        }
        return self.substring(0, lEnd);
    }

    // A new array each time; changing it leaves the string as it was.
    public static char[] ToCharArray__$mapped(java.lang.String self) {
        return self.toCharArray();
    }

    // The characters of the string, in order.
    public static Iterable<Character> GetSequence__$mapped(java.lang.String self) {
        return () -> new Iterator<Character>() {
            private int fIndex = 0;

            @Override
            public boolean hasNext() {
                return fIndex < self.length();
            }

            @Override
            public Character next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return self.charAt(fIndex++);
            }
        };
    }

    // Ordinal comparison: negative, zero or positive as self sorts before, with or after aValue.
    public static int CompareTo__$mapped__(java.lang.String self, java.lang.String aValue) {
        return self.compareTo(aValue);
    }

    private static boolean IsOneOf(char aChar, char[] aChars) {
        for (char lChar : aChars) {
            if (lChar == aChar) {
                return true;
            }
        }
        return false;
    }

    // A non-negative decimal number, or a signed one when aSigned is set.
    private static int ParseNumber(java.lang.String aText, boolean aSigned, java.lang.String aFormat) {
        java.lang.String lDigits = aSigned && aText.startsWith("-") ? aText.substring(1) : aText;
        if (lDigits.isEmpty() || !lDigits.chars().allMatch(c -> c >= '0' && c <= '9')) {
            throw FormatError(aFormat);
        }
        try {
            return Integer.parseInt(aText);
        } catch (NumberFormatException E) {
            throw FormatError(aFormat);
        }
    }

    private static java.lang.String FormatValue(Object aValue, java.lang.String aPattern) {
        if (aValue == null) {
            return "";
        }
        if (aPattern != null && !aPattern.isEmpty() && aValue instanceof Number) {
            DecimalFormat lFormat = new DecimalFormat(aPattern, DecimalFormatSymbols.getInstance(java.util.Locale.ROOT));
            lFormat.setRoundingMode(RoundingMode.HALF_UP);
            return lFormat.format(aValue);
        }
        return aValue.toString();
    }

    private static IllegalArgumentException FormatError(java.lang.String aFormat) {
        return new IllegalArgumentException("Invalid format string: \"" + aFormat + "\"");
    }
}
