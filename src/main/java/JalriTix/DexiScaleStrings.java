package JalriTix;

import TorvaRa.CompositeString;
import TorvaRa.Distribution;
import TorvaRa.Utils;
import TorvaRa.Values;

/**
 * Writes values on a scale as text and reads them back (DexiValueParser describes the forms). On
 * a discrete scale a value element is written by its name (value type __Global.Text, the default)
 * or by its 0- or 1-based number (Zero, One); on a continuous scale values are numbers.
 */
public class DexiScaleStrings {
    boolean fInvariant;
    int fDecimals;
    int fMemDecimals;
    int fValueType;

    /**
     * @param aInvariant numbers are written and read with '.' as decimal separator, else with that
     *        of the current locale.
     * @param aDecimals decimals of numbers on continuous scales; -1 writes as many as needed.
     * @param aMemDecimals decimals of distribution members' probabilities; -1 as many as needed.
     */
    public DexiScaleStrings(boolean aInvariant, int aDecimals, int aMemDecimals) {
        fInvariant = aInvariant;
        fDecimals = aDecimals;
        fMemDecimals = aMemDecimals;
        fValueType = __Global.Text;
    }

    public int getValueType() {
        return fValueType;
    }

    public void setValueType(int aValueType) {
        fValueType = aValueType;
    }

    /**
     * The value as text that TryParseScaleValue reads back; names that the value syntax would
     * misread are quoted. A null value gives "", an undefined one "?".
     */
    public String ValueOnScaleString(DexiValue aValue, DexiScale aScale) {
        String Result = null;
        CompositeString lComposite = new CompositeString();
        AddValue(lComposite, aValue, aScale, true);
        Result = lComposite.getAsString();
        return Result;
    }

    /**
     * The same text for reports (names not quoted), in parts: each value element has the category
     * that the scale gives it, the separators are Neutral.
     */
    public CompositeString ValueOnScaleComposite(DexiValue aValue, DexiScale aScale) {
        CompositeString Result = null;
        Result = new CompositeString();
        AddValue(Result, aValue, aScale, false);
        return Result;
    }

    /**
     * Returns the parser holding the value that aStr gives on aScale, or null when aStr is no
     * value on that scale.
     */
    public DexiValueParser TryParseScaleValue(String aStr, DexiScale aScale) {
        DexiValueParser Result = null;
        DexiValueParser lParser = new DexiValueParser(aScale, fValueType, fInvariant);
        if (lParser.Parse(aStr)) {
            Result = lParser;
        }
        return Result;
    }

    private void AddValue(CompositeString aComposite, DexiValue aValue, DexiScale aScale, boolean aQuote) {
        if (aValue == null) {
            return;
        }
        if (!aValue.getIsDefined()) {
            aComposite.Add(String.valueOf(DexiString.SUndefValueShort), __Global.Neutral);
            return;
        }
        String lSep = null;
        if ((aScale instanceof DexiDiscreteScale) && aValue.getIsInteger()) {
            DexiDiscreteScale lScale = (DexiDiscreteScale) aScale;
            if (aValue.getIsDistribution()) {
                Distribution lDistr = aValue.getAsDistribution();
                lSep = String.valueOf(DexiString.SListSeparator);
                for (int lIdx : aValue.getAsIntSet()) {
                    if (aComposite.getCount() > 0) {
                        aComposite.Add(lSep, __Global.Neutral);
                    }
                    aComposite.Add(ElementText(lScale, lIdx, aQuote) + DexiString.SDistrSeparator + MemberText(Values.GetDistribution(lDistr, lIdx)), Category(lScale, new DexiIntSingle(lIdx)));
                }
            }
            else if (aValue.getIsInterval()) {
                AddElement(aComposite, lScale, aValue.getLowInt(), aQuote);
                aComposite.Add(String.valueOf(DexiString.SIntervalSeparator), __Global.Neutral);
                AddElement(aComposite, lScale, aValue.getHighInt(), aQuote);
            }
            else if (aValue.getIsSet()) {
                lSep = String.valueOf(DexiString.SListSeparator);
                for (int lIdx : aValue.getAsIntSet()) {
                    if (aComposite.getCount() > 0) {
                        aComposite.Add(lSep, __Global.Neutral);
                    }
                    AddElement(aComposite, lScale, lIdx, aQuote);
                }
            }
            else {
                AddElement(aComposite, lScale, aValue.getAsInteger(), aQuote);
            }
        }
        else if ((aScale != null) && aScale.getIsContinuous() && (aValue.getIsSingle() || aValue.getIsInterval())) {
            if (aValue.getIsInterval()) {
                AddNumber(aComposite, aScale, aValue.getLowFloat());
                aComposite.Add(String.valueOf(DexiString.SIntervalSeparator), __Global.Neutral);
                AddNumber(aComposite, aScale, aValue.getHighFloat());
            }
            else {
                AddNumber(aComposite, aScale, aValue.getAsFloat());
            }
        }
        else {
            aComposite.Add(DexiValue.MetaClass.Instance.ToString(aValue, fInvariant, fDecimals), __Global.Neutral);
        }
    }

    private void AddElement(CompositeString aComposite, DexiDiscreteScale aScale, int aIdx, boolean aQuote) {
        aComposite.Add(ElementText(aScale, aIdx, aQuote), Category(aScale, new DexiIntSingle(aIdx)));
    }

    private void AddNumber(CompositeString aComposite, DexiScale aScale, double aFlt) {
        String lStr = (fDecimals < 0) ? Utils.FltToStr(aFlt, fInvariant) : Utils.FltToStr(aFlt, fDecimals, fInvariant);
        aComposite.Add(lStr, Category(aScale, new DexiFltSingle(aFlt)));
    }

    // The name or number of value aIdx; an index outside the scale is written as a number.
    private String ElementText(DexiDiscreteScale aScale, int aIdx, boolean aQuote) {
        String Result = null;
        if ((fValueType == __Global.Text) && (0 <= aIdx) && (aIdx < aScale.getCount())) {
            Result = aScale.getNames(aIdx);
            if (aQuote) {
                Result = Quoted(Result);
            }
        }
        else {
            Result = Utils.IntToStr((fValueType == __Global.One) ? aIdx + 1 : aIdx);
        }
        return Result;
    }

    private String MemberText(double aProb) {
        return (fMemDecimals < 0) ? Utils.FltToStr(aProb, fInvariant) : Utils.FltToStr(aProb, fMemDecimals, fInvariant);
    }

    private static int Category(DexiScale aScale, DexiValue aValue) {
        int Result = __Global.Neutral;
        if (aScale.IsGood(aValue)) {
            Result = __Global.Good;
        }
        else if (aScale.IsBad(aValue)) {
            Result = __Global.Bad;
        }
        return Result;
    }

    // Quotes a name that the tokenizer would split, trim or take for an operator; an inner quote
    // is doubled.
    private static String Quoted(String aName) {
        String Result = (aName == null) ? "" : aName;
        boolean lQuote = Result.isEmpty() || !Result.equals(Result.trim()) || Result.startsWith("<") || Result.startsWith(">");
        for (char lChar : new char[]{DexiString.SListSeparator, DexiString.SIntervalSeparator, DexiString.SDistrSeparator, '\'', '"'}) {
            if (Result.indexOf(lChar) >= 0) {
                lQuote = true;
            }
        }
        if (lQuote) {
            Result = "\"" + Result.replace("\"", "\"\"") + "\"";
        }
        return Result;
    }
}
