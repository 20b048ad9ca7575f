/*
 * Tests the generation of changed alternatives from a 3x3 rule table on Car over X and Y, both
 * directly through DexiGenerator and through a target report. The constructor evaluates two
 * alternatives and adds them to the model. Generate runs Improve on a copy of alternative 0 and
 * lists each result as its X and Y digits followed by the root value. Render formats a report as
 * text and collapses runs of spaces so that assertions can match words.
 */
package JalriTix;

import static JalriTix.DexiEvaluatorTest.Att;
import static JalriTix.DexiEvaluatorTest.Funct;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import TorvaRa.FmtLengths;
import TorvaRa.RptTextFormatter;
import org.junit.jupiter.api.Test;

class DexiGeneratorTest {
    DexiModel fModel = new DexiModel();
    DexiAttribute fRoot = Att(fModel.getRoot(), "Car", 3);
    DexiAttribute fX = Att(fRoot, "X", 3);
    DexiAttribute fY = Att(fRoot, "Y", 3);

    /** Alternative 0 (X, Y) = (0, 1) with root 0; alternative 1 = (0, 0). */
    DexiGeneratorTest() {
        // The rule digits are 1-based, so 12=1 means X 0 and Y 1 give Car 0.
        Funct(fRoot, "11=1;12=1;13=2;21=1;22=2;23=2;31=2;32=2;33=3");
        // Counting down adds the alternative with Y 1 first, so it becomes alternative 0.
        // Evaluating before adding stores its root value.
        for (int i = 1; i >= 0; i--) {
            DexiAlternative lAlt = new DexiAlternative("Alt" + i, "");
            lAlt.setValue(fX, new DexiIntSingle(0));
            lAlt.setValue(fY, new DexiIntSingle(i));
            new DexiEvaluator(fModel).Evaluate(lAlt, null);
            fModel.AddAlternative(lAlt);
        }
    }

    String Generate(int aMaxSteps, boolean aUnidirectional, DexiAttribute aConstant) {
        DexiGenerator lGenerator = new DexiGenerator(fRoot, new DexiList<DexiAttribute>());
        lGenerator.setAlternative(fModel.getAlternative(0).Copy());
        lGenerator.setMaxSteps(aMaxSteps);
        lGenerator.setUnidirectional(aUnidirectional);
        lGenerator.setConstants(new DexiList<DexiAttribute>());
        lGenerator.fConstants.add(aConstant);
        DexiAlternatives lAlts = lGenerator.Improve(0);
        String Result = "";
        for (int i = 0; i < lAlts.getAltCount(); i++) {
            IDexiAlternative lAlt = lAlts.getAlternative(i);
            Result = Result + " " + lAlt.getValue(fX).getAsString() + lAlt.getValue(fY).getAsString() + ">" + lAlt.getValue(fRoot).getAsString();
        }
        return Result.trim();
    }

    static String Render(DexiReport aReport) {
        RptTextFormatter lFormatter = new RptTextFormatter(aReport.getReport(), new FmtLengths(0, 0), new FmtLengths(100, 60));
        lFormatter.Render();
        return String.join("\n", lFormatter.getTextPages().get(0)).replaceAll(" +", " ");
    }

    @Test
    void TargetReportImprovesOrFindsNone() {
        DexiReportParameters lParameters = new DexiReportParameters(fModel);
        lParameters.setRoot(fRoot);
        lParameters.setSelectedAttributes(Arrays.asList(fX, fY));
        lParameters.setMaxSteps(3);
        lParameters.setAlternative(0);
        DexiTargetReport lReport = new DexiTargetReport(lParameters, new DexiReportFormat());
        lReport.MakeReport(true);
        // Each of the six results has a root value above the starting 0.
        assertEquals(6, lReport.fGenerated.getAltCount());
        for (int i = 0; i < 6; i++) {
            assertTrue(lReport.fGenerated.getAlternative(i).getValue(fRoot).getAsInteger() > 0);
        }
        String lText = Render(lReport);
        assertTrue(lText.contains("Car v0 v1 v1 v1 v1 v1\n") && lText.contains("Car v0 v2\n"), lText);
        // MaxGenerate caps the results at two.
        lParameters.setMaxGenerate(2);
        lReport.MakeReport(true);
        assertEquals(2, lReport.fGenerated.getAltCount());
        lParameters.setImprove(false);
        lParameters.setAlternative(1);
        lReport.MakeReport(true);
        // Alternative 1, (0,0), already has the lowest root value 0, so searching with Improve off
        // finds nothing.
        assertTrue(Render(lReport).contains("No results found"));
    }

    @Test
    void ConstantsDirectionAndSteps() {
        // One step from (0,1) reaches 02 (rule 13=2) and 11 (rule 22=2), both root 1. 00 keeps
        // root 0 and is not listed.
        assertEquals("02>1 11>1", Generate(1, false, null));
        // Two steps add 12, 21 and 20, all root 1. The unidirectional run drops 20, the only
        // listed result that lowers Y.
        assertEquals("02>1 11>1 12>1 21>1 20>1", Generate(2, false, null));
        assertEquals("02>1 11>1 12>1 21>1", Generate(2, true, null));
        // With Y constant, only X moves: 11 and 21, both root 1.
        assertEquals("11>1 21>1", Generate(3, false, fY));
    }
}
