/*
 * Splits a value string into a list of DexiValueToken items that alternate text tokens with
 * delimiter tokens for ';', ':' and '/'. An optional leading '<=', '>=', '<' or '>' becomes a
 * first operator token. GetDelimiters finds the split positions and skips delimiters inside
 * quotes, and Unquote then strips quotes from each text token. Each Tokenize call rebuilds the
 * tokens and the delimiter counters, which callers then read through the getters.
 */
package JalriTix;

import TorvaRa.Utils;

import RemObjects.Elements.Linq.__Extensions;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.System.ArrayUtils;

import java.util.ArrayList;

public class DexiValueTokenizer {
    /**
     * Split characters for GetDelimiters; Tokenize counts ':' as interval, '/' as member and ';'
     * as list delimiters.
     */
    static final char[] Delimiters = {';', ':', '/'};
    static final char[] Quotes = {'\'', '"'};
    ArrayList<DexiValueToken> tokens = new ArrayList<DexiValueToken>();
    /**
     * Set when the input began with a comparison operator; the three counters hold how many of
     * each delimiter the last Tokenize found.
     */
    boolean intervalOperators = false;
    int intervalDelimiters = 0;
    int memberDelimiters = 0;
    int listDelimiters = 0;

    // Strips enclosing quotes; a doubled quote character inside stands for a single one.
    protected String Unquote(String aStr) {
        String Result = null;
        Result = aStr;
        // Input comes back unchanged when it is null or empty, does not start with a quote, or
        // does not end with that same quote. A lone quote character passes this check and yields
        // an empty result.
        if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr) || !(__Extensions.Contains(ArrayUtils.asIterable(Quotes), aStr.charAt(0))) || (aStr.charAt(0) != aStr.charAt(aStr.length() - 1))) {
            return Result;
        }
        StringBuilder sb = new StringBuilder();
        char lQuote = aStr.charAt(0);
        // lPrevQuote marks an unpaired quote seen just before. A second quote emits one quote,
        // while any other character first emits the pending quote, so 'it''s' gives it's and 'a'b'
        // gives a'b.
        boolean lPrevQuote = false;
        for (int i = 1; i <= aStr.length() - 2; i++) {
            char lChar = aStr.charAt(i);
            if (lChar == lQuote) {
                if (lPrevQuote) {sb.append(lQuote);}
                lPrevQuote = !lPrevQuote;
            } else {
                if (lPrevQuote) {sb.append(lQuote);}
                lPrevQuote = false;
                sb.append(lChar);
            }
        }
        if (lPrevQuote) {sb.append(lQuote);}
        Result = sb.toString();
        return Result;
    }

    // Positions of delimiter characters that are not inside quotes.
    protected ArrayList<Integer> GetDelimiters(String aStr) {
        ArrayList<Integer> Result = null;
        Result = new ArrayList<Integer>();
        if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
            return Result;
        }
        // A space in lQuote means outside quotes. A quote opens a run that only the same character
        // closes, so a double quote inside single quotes is ordinary text.
        char lQuote = ' ';
        int lPos = 0;
        Iterable chars = RemObjects.Elements.RTL.String.GetSequence__$mapped(aStr);
        if (chars != null) {
            for (Object item : chars) {
                Character lChar = (Character) item;
                if (lChar != null ? lChar == '\'' || Character.valueOf(lChar) == '"' : false) {
                    if (RemObjects.Elements.System.__Global.op_Equality(Character.toString(lQuote), ' ')) {
                        lQuote = lChar != null ? lChar : '\0';
                    } else if (lChar != null ? lChar == lQuote : false) {
                        lQuote = ' ';
                    }
                }
                // Positions are zero-based character indices and are taken only outside quotes;
                // for example 'a;b';c yields just 5.
                if (!RemObjects.Elements.System.__Global.op_Equality(Character.toString(lQuote), ' ') ? false : __Extensions.Contains(ArrayUtils.asIterable(Delimiters), lChar)) {
                    Result.add(lPos);
                }
                lPos++;
            }
        }
        return Result;
    }

    public void Clear() {
        tokens.clear();
        intervalOperators = false;
        intervalDelimiters = 0;
        memberDelimiters = 0;
        listDelimiters = 0;
    }

    public void Tokenize(String aStr) {
        // Resetting first keeps tokens and counters from carrying over between calls; null or
        // empty input ends with no tokens and no error.
        Clear();
        if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
            return;
        }
        // Two-character operators are tested before one-character ones, so '<=' is never read as
        // '<' followed by the text '='.
        boolean startsLe = RemObjects.Elements.RTL.String.StartsWith__$mapped____(aStr, "<=", false);
        boolean isTwoChar;
        if (startsLe) {
            isTwoChar = true;
        } else {
            isTwoChar = RemObjects.Elements.RTL.String.StartsWith__$mapped____(aStr, ">=", false);
        }
        int lOpLen;
        if (isTwoChar) {
            lOpLen = 2;
        } else {
            boolean oneCharLt = aStr.length() > 0 && aStr.charAt(0) == '<';
            boolean startsLt;
            if (oneCharLt) {
                startsLt = true;
            } else {
                startsLt = aStr.length() > 0 && aStr.charAt(0) == '>';
            }
            lOpLen = startsLt ? 1 : 0;
        }
        if (lOpLen > 0) {
            String lOp = aStr.substring(0, 0 + lOpLen);
            tokens.add(new DexiValueToken(lOp));
            tokens.get(tokens.size() - 1).setIsDelimiter(true);
            intervalOperators = true;
        }
        // Index of the last consumed character: -1 without an operator, so the first slice starts
        // at 0; otherwise it is the operator's last index.
        int lLastDelim = lOpLen - 1;
        ArrayList<Integer> lDelimiters = GetDelimiters(aStr);
        if (lDelimiters != null) {
            for (Integer lDelim : lDelimiters) {
                // Each text token is the trimmed slice between the previous delimiter and this
                // one, added before the delimiter token, so 'a; b/c' gives a, ;, b, /, c.
                String lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(Utils.CopyFromTo(aStr, lLastDelim + 1, (lDelim != null ? lDelim - 1 : 0)), RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
                char lDel = aStr.charAt(lDelim != null ? lDelim : 0);
                lLastDelim = (lDelim != null ? lDelim : 0);
                tokens.add(new DexiValueToken(lStr));
                tokens.add(new DexiValueToken(RemObjects.Elements.RTL.String.op_Implicit(lDel)));
                tokens.get(tokens.size() - 1).setIsDelimiter(true);
            }
        }
        String lStr = RemObjects.Elements.RTL.String.Trim__$mapped__(Utils.CopyFromTo(aStr, lLastDelim + 1, aStr.length() - 1), RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
        tokens.add(new DexiValueToken(lStr));
        for (int i = 0; i < tokens.size(); i++) {
            // Delimiter tokens raise the counter for their character; an operator token matches no
            // case and is counted only through intervalOperators.
            if (List.getItem__$mapped__(tokens, i).fIsDelimiter) {
                String s = List.getItem__$mapped__(tokens, i).fStr;
                if (s != null) {
                    switch (s) {
                        case ":":
                            intervalDelimiters = intervalDelimiters + 1;
                            break;
                        case "/":
                            memberDelimiters = memberDelimiters + 1;
                            break;
                        case ";":
                            listDelimiters = listDelimiters + 1;
                            break;
                    }
                }
            } else {
                String lUnquoted = Unquote(List.getItem__$mapped__(tokens, i).fStr);
                if (!RemObjects.Elements.RTL.String.op_Equality(lUnquoted, List.getItem__$mapped__(tokens, i).fStr)) {
                    List.getItem__$mapped__(tokens, i).fStr = lUnquoted;
                    List.getItem__$mapped__(tokens, i).fIsQuoted = true;
                }
                // Empty text tokens abort parsing, so input such as 'a; ;b' or a quoted '' throws
                // EDexiError that quotes the whole input.
                if (RemObjects.Elements.RTL.String.IsNullOrEmpty(List.getItem__$mapped__(tokens, i).fStr)) {
                    throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format("Error parsing \"{0}\"", new Object[]{aStr})));
                }
            }
        }
    }

    public ArrayList<DexiValueToken> getTokens() {
        return tokens;
    }

    public void setTokens(ArrayList<DexiValueToken> value) {
        // Null is refused because Clear, getCount and Tokenize use the list without checks.
        if (value == null) {
            throw new IllegalArgumentException("value");
        }
        tokens = value;
    }

    public int getCount() {
        return tokens.size();
    }

    public boolean getIntervalOperators() {
        return intervalOperators;
    }

    public void setIntervalOperators(boolean value) {
        intervalOperators = value;
    }

    public int getIntervalDelimiters() {
        return intervalDelimiters;
    }

    public void setIntervalDelimiters(int value) {
        intervalDelimiters = value;
    }

    public int getMemberDelimiters() {
        return memberDelimiters;
    }

    public void setMemberDelimiters(int value) {
        memberDelimiters = value;
    }

    public int getListDelimiters() {
        return listDelimiters;
    }

    public void setListDelimiters(int value) {
        listDelimiters = value;
    }

    /**
     * Throws any Throwable, checked ones included, without a throws clause. The return type lets
     * callers write "throw rethrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
