/*
 * Checks that scale strings write values on a scale and parse them back into the same value class,
 * with values shown as names, zero-based numbers or one-based numbers. Scale builds three ordered
 * values with Bad, Neutral and Good categories, the middle name holding the ';' list delimiter.
 * Parse turns a failed parse, a null parser, into a null value.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.CompositeString;
import org.junit.jupiter.api.Test;

class DexiScaleStringsTest {

    static DexiDiscreteScale Scale() {
        DexiDiscreteScale lScale = new DexiDiscreteScale();
        lScale.AddValue("low", __Global.Bad);
        lScale.AddValue("mid;dle", __Global.Neutral);
        lScale.AddValue("high", __Global.Good);
        return lScale;
    }

    static DexiValue Parse(DexiScaleStrings aStrings, String aStr, DexiScale aScale) {
        DexiValueParser lParse = aStrings.TryParseScaleValue(aStr, aScale);
        return lParse == null ? null : lParse.getValue();
    }

    @Test
    void valuesRoundTripByNamesAndNumbers() {
        DexiDiscreteScale lScale = Scale();
        DexiScaleStrings lStrings = new DexiScaleStrings(true, 2, -1);
        DexiValue[] lValues = {new DexiIntSingle(1), new DexiIntInterval(0, 2), new DexiIntSet(new int[]{0, 2}),
            new DexiDistribution(0, new double[]{0.25, 0, 0.75})};
        // Rows follow lTypes: as text, a name holding ';' is quoted; the One row adds one to each
        // index, so interval 0:2 becomes 1:3; distributions are written as member/weight pairs
        // with the zero-weight member left out.
        String[][] lTexts = {{"\"mid;dle\"", "low:high", "low;high", "low/0.25;high/0.75"},
            {"1", "0:2", "0;2", "0/0.25;2/0.75"}, {"2", "1:3", "1;3", "1/0.25;3/0.75"}};
        int[] lTypes = {__Global.Text, __Global.Zero, __Global.One};
        for (int t = 0; t < lTypes.length; t++) {
            lStrings.setValueType(lTypes[t]);
            for (int v = 0; v < lValues.length; v++) {
                String lStr = lStrings.ValueOnScaleString(lValues[v], lScale);
                assertEquals(lTexts[t][v], lStr);
                DexiValue lBack = Parse(lStrings, lStr, lScale);
                // Matching the class means a parsed interval or set does not come back as some
                // other value kind that happens to be equal.
                assertEquals(lValues[v].getClass(), lBack.getClass());
                assertTrue(lBack.EqualTo(lValues[v]), lStr);
            }
        }
        lStrings.setValueType(__Global.Text);
        // "medium" is not a value name, so parsing fails both alone and inside a list.
        assertNull(lStrings.TryParseScaleValue("medium", lScale));
        assertNull(lStrings.TryParseScaleValue("low;medium", lScale));
    }

    @Test
    void otherFormsAndRefusals() {
        DexiDiscreteScale lScale = Scale();
        DexiScaleStrings lStrings = new DexiScaleStrings(true, 2, -1);
        assertEquals("?", lStrings.ValueOnScaleString(new DexiUndefinedValue(), lScale));
        assertFalse(Parse(lStrings, "?", lScale).getIsDefined());
        // "*" gives the whole range 0:2, "<=high" also 0:2, and ">low" the values above low, 1:2,
        // on the default ascending order.
        assertEquals("0:2", Parse(lStrings, "*", lScale).getAsString());
        assertEquals("0:2", Parse(lStrings, "<=high", lScale).getAsString());
        assertEquals("1:2", Parse(lStrings, ">low", lScale).getAsString());
        // After switching to Descending, "<low" parses to 1:2, the same indexes ">low" gave in
        // ascending order.
        lScale.setOrder(__Global.Descending);
        assertEquals("1:2", Parse(lStrings, "<low", lScale).getAsString());
        // Refused: empty text, an empty list item, two interval delimiters, a distribution member
        // with no weight, an operator with a list, and index 3 on a three-value scale.
        for (String lBad : new String[]{"", "low;;high", "low:high:low", "low/0.5;high", "<high;low", "3"})
            assertNull(lStrings.TryParseScaleValue(lBad, lScale), lBad);
        // In one-based mode the lowest value is written 1, so "0" is out of range.
        lStrings.setValueType(__Global.One);
        assertNull(lStrings.TryParseScaleValue("0", lScale));

        // A fresh scale is passed; the composite writes 0:2 one-based as 1:3 and carries the
        // category Bad at position 0, Neutral at 1 and Good at 2.
        CompositeString lComp = lStrings.ValueOnScaleComposite(new DexiIntInterval(0, 2), Scale());
        assertEquals("1:3", lComp.getAsString());
        assertEquals(__Global.Bad, lComp.getCategory(0));
        assertEquals(__Global.Neutral, lComp.getCategory(1));
        assertEquals(__Global.Good, lComp.getCategory(2));
        lStrings.setValueType(__Global.Text);
        // Unlike the plain string, the composite form writes the name unquoted.
        assertEquals("mid;dle", lStrings.ValueOnScaleComposite(new DexiIntSingle(1), Scale()).getAsString());

        // The parsed bounds 5.5 and 25 lie outside the scale's 10 and 20 and are kept as given.
        DexiContinuousScale lCont = new DexiContinuousScale(10, 20);
        DexiScaleStrings lFlt = new DexiScaleStrings(true, -1, -1);
        DexiValue lInt = Parse(lFlt, "5.5:25", lCont);
        assertEquals(5.5, lInt.getLowFloat());
        assertEquals(25, lInt.getHighFloat());
        assertEquals("5.5:25", lFlt.ValueOnScaleString(lInt, lCont));
        lComp = lFlt.ValueOnScaleComposite(lInt, lCont);
        assertEquals(__Global.Bad, lComp.getCategory(0));
        assertEquals(__Global.Good, lComp.getCategory(2));
        // With 2 as the second constructor argument 3.14159 is written as 3.14, whereas lFlt,
        // built with -1, writes 5.5 and 25 unchanged.
        assertEquals("3.14", new DexiScaleStrings(true, 2, -1).ValueOnScaleString(new DexiFltSingle(3.14159), lCont));
        // A ';' list is refused on a continuous scale.
        assertNull(lFlt.TryParseScaleValue("1;2", lCont));
    }
}
