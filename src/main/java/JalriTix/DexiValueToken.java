package JalriTix;

/**
 * One token of DexiValueTokenizer: a value (unquoted; IsQuoted when quotes were removed) or a
 * delimiter (an operator, ';', ':' or '/').
 */
public class DexiValueToken {
    String fStr;
    boolean fIsDelimiter;
    boolean fIsQuoted;

    public DexiValueToken(String aStr) {
        fStr = aStr;
    }

    public String getStr() {
        return fStr;
    }

    public boolean getIsDelimiter() {
        return fIsDelimiter;
    }

    public void setIsDelimiter(boolean aIsDelimiter) {
        fIsDelimiter = aIsDelimiter;
    }

    public boolean getIsQuoted() {
        return fIsQuoted;
    }
}
