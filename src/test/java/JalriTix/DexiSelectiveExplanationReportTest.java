/*
 * Checks the selective explanation report, which lists each alternative's weak and strong points
 * along the attribute tree. Model builds Car with inputs Price and Safety, and Safety with Brakes
 * and Belts, then two alternatives: A, mid except low Price and high Brakes, and B, mid
 * everywhere. Render formats a report as text pages and joins their lines with trailing blanks
 * stripped, so the tests can search the result with indexOf and regular expressions; the report
 * group test reuses both Model and Render.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.FmtLengths;
import TorvaRa.RptTextFormatter;
import TorvaRa.RptTextPage;

import org.junit.jupiter.api.Test;

class DexiSelectiveExplanationReportTest {

    /**
     * Three ordered values with Bad, Neutral and Good categories; each attribute gets its own
     * instance.
     */
    static DexiDiscreteScale Scale() {
        DexiDiscreteScale lScale = new DexiDiscreteScale();
        lScale.AddValue("low", __Global.Bad);
        lScale.AddValue("mid", __Global.Neutral);
        lScale.AddValue("high", __Global.Good);
        return lScale;
    }

    /** Car(Price, Safety(Brakes, Belts)); alternative "A": Price low, Brakes high, the rest mid. */
    static DexiModel Model() {
        DexiModel lModel = new DexiModel();
        DexiAttribute lCar = new DexiAttribute("Car", "");
        DexiAttribute lPrice = new DexiAttribute("Price", "");
        DexiAttribute lSafety = new DexiAttribute("Safety", "");
        DexiAttribute lBrakes = new DexiAttribute("Brakes", "");
        DexiAttribute lBelts = new DexiAttribute("Belts", "");
        lModel.getRoot().AddInput(lCar);
        lCar.AddInput(lPrice);
        lCar.AddInput(lSafety);
        lSafety.AddInput(lBrakes);
        lSafety.AddInput(lBelts);
        DexiAlternative lAlt = new DexiAlternative("A", "");
        // CollectInputs(null) from the root yields every attribute, so each gets a scale and mid
        // (1) before Price and Brakes are overwritten.
        for (DexiAttribute lAtt : lModel.getRoot().CollectInputs(null)) {
            lAtt.setScale(Scale());
            lAlt.setValue(lAtt, new DexiIntSingle(1));
        }
        lAlt.setValue(lPrice, new DexiIntSingle(0));
        lAlt.setValue(lBrakes, new DexiIntSingle(2));
        lModel.AddAlternative(lAlt);
        DexiAlternative lPlain = new DexiAlternative("B", "");
        // B needs no scales of its own, since the attributes already got them while A was built.
        for (DexiAttribute lAtt : lModel.getRoot().CollectInputs(null))
            lPlain.setValue(lAtt, new DexiIntSingle(1));
        lModel.AddAlternative(lPlain);
        return lModel;
    }

    static String Render(DexiReport aReport) {
        RptTextFormatter lFormatter = new RptTextFormatter(aReport.getReport(), new FmtLengths(0, 0), new FmtLengths(80, 200));
        lFormatter.Render();
        StringBuilder lText = new StringBuilder();
        for (RptTextPage lPage : lFormatter.getTextPages())
            for (String lLine : lPage)
                lText.append(lLine.stripTrailing()).append('\n');
        return lText.toString();
    }

    @Test
    void weakAndStrongPointsInTreeOrder() {
        DexiModel lModel = Model();
        // Default parameters cover both alternatives and every attribute.
        DexiReport lReport = new DexiSelectiveExplanationReport(new DexiReportParameters(lModel), new DexiReportFormat());
        lReport.MakeReport(true);
        String lText = Render(lReport);
        int lA = lText.indexOf("Alternative: A");
        int lWeak = lText.indexOf("Weak points", lA);
        int lStrong = lText.indexOf("Strong points", lA);
        int lB = lText.indexOf("Alternative: B");
        // The headings must come in the order A, weak points, strong points, then B.
        assertTrue(0 <= lA && lA < lWeak && lWeak < lStrong && lStrong < lB, lText);
        // the weak point Price, a top attribute's input followed by another one
        assertTrue(lText.substring(lWeak, lStrong).matches("(?s).*\\n\\S+Price +low\\n.*"), lText);
        // the strong point Brakes, below Safety, the last input of Car
        String lStrongText = lText.substring(lStrong, lB);
        // The Brakes line starts with whitespace before its tree prefix because it sits one level
        // below Safety, while the Price line starts its prefix right after the newline.
        assertTrue(lStrongText.matches("(?s).*\\n\\s+\\S+Brakes +high\\n.*"), lText);
        // Price, being low, must not appear among strong points, and A has a strong point, so no
        // "None" line appears there.
        assertFalse(lStrongText.contains("Price") || lStrongText.contains("None"), lText);
        // alternative B has neither
        assertEquals(2, lText.substring(lB).split("\nNone\n", -1).length - 1, lText);

        // a selected alternative and attribute narrow the report
        DexiReportParameters lParameters = new DexiReportParameters(lModel);
        // Alternative 0 is A and the attribute is Price, Car's first input, so B and Brakes drop
        // out of the report.
        lParameters.setSelectedAlternatives(new int[]{0});
        lParameters.setSelectedAttributes(java.util.List.of(lModel.getRoot().getInputs(0).getInputs(0)));
        lReport = new DexiSelectiveExplanationReport(lParameters, new DexiReportFormat());
        lReport.MakeReport(true);
        lText = Render(lReport);
        assertFalse(lText.contains("Alternative: B") || lText.contains("Brakes"), lText);
        assertTrue(lText.contains("Price"), lText);
    }
}
