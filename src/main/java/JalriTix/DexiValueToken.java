package JalriTix;

/**
 * One token of DexiValueTokenizer: a value (unquoted; IsQuoted when quotes were removed) or a
 * delimiter (an operator, ';', ':' or '/').
 */
public class DexiValueToken {
    String $_Str;
    boolean $_IsDelimiter;
    boolean $_IsQuoted;

    public DexiValueToken(String aStr) {
        $_Str = aStr;
    }

    public String getStr() {
        return $_Str;
    }

    public boolean getIsDelimiter() {
        return $_IsDelimiter;
    }

    public void setIsDelimiter(boolean aIsDelimiter) {
        $_IsDelimiter = aIsDelimiter;
    }

    public boolean getIsQuoted() {
        return $_IsQuoted;
    }
}
