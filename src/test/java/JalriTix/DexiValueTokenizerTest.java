/*
 * Checks that the tokenizer splits a value string into operator, value, delimiter and quoted
 * tokens and counts delimiters, ignoring those inside quotes.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DexiValueTokenizerTest {

    @Test
    void tokenizeCountsOperatorsValuesAndDelimitersOutsideQuotes() {
        DexiValueTokenizer lTokenizer = new DexiValueTokenizer();
        // The ';' sits inside quotes, so no list delimiter is counted; ':' counts as an interval
        // delimiter and '/' as a member delimiter, and the quoted token is stored without its
        // quotes.
        lTokenizer.Tokenize(">= low : 'a;b'/0.5");
        assertTrue(lTokenizer.getIntervalOperators());
        assertEquals(1, lTokenizer.getIntervalDelimiters());
        assertEquals(1, lTokenizer.getMemberDelimiters());
        assertEquals(0, lTokenizer.getListDelimiters());
        assertEquals(6, lTokenizer.getCount());
        String[] lStrs = {">=", "low", ":", "a;b", "/", "0.5"};
        for (int i = 0; i < lStrs.length; i++)
            assertEquals(lStrs[i], lTokenizer.getTokens().get(i).getStr());
        assertTrue(lTokenizer.getTokens().get(3).getIsQuoted());
        assertTrue(lTokenizer.getTokens().get(2).getIsDelimiter());
        // Reusing the tokenizer resets the counts, giving two list delimiters and no operators.
        lTokenizer.Tokenize("1;2;3");
        assertFalse(lTokenizer.getIntervalOperators());
        assertEquals(2, lTokenizer.getListDelimiters());
        // An empty item between delimiters and an operator with no value both throw EDexiError.
        assertThrows(EDexiError.class, () -> lTokenizer.Tokenize("1;;2"));
        assertThrows(EDexiError.class, () -> lTokenizer.Tokenize("<="));
    }
}
