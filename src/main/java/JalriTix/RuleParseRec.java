package JalriTix;

/**
 * One rule as DexiTabularFunction.SetAsRuleString reads it: the arguments as internal digits
 * ('0' + value), the entered flag, and the value range Low..High when Defined.
 */
public class RuleParseRec {
    public boolean Entered;
    public boolean Defined;
    public char[] Rule;
    public int Low;
    public int High;
}
