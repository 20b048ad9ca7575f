/*
 * Tests dynamic evaluation of a two-attribute cycle. Output *S is computed from input _S by a rule
 * table that swaps their values. The trace records each state, followed by a ProbEval line that
 * averages them. Adding a second attribute named *s then makes building a new evaluator fail.
 */
package JalriTix;

import static JalriTix.DexiEvaluatorTest.Att;
import static JalriTix.DexiEvaluatorTest.Funct;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DexiDynaEvaluatorTest {
    @Test
    void TraceCyclesAndAverages() throws Throwable {
        DexiModel lModel = new DexiModel();
        DexiAttribute lOut = Att(lModel.getRoot(), "*S", 2);
        DexiAttribute lInp = Att(lOut, "_S", 2);
        lInp.setDescription("Lag=0");
        // The rule digits are 1-based, so value 0 maps to 1 and value 1 maps to 0.
        Funct(lOut, "1=2;2=1");
        DexiAlternative lAlt = new DexiAlternative("A", "");
        lAlt.setValue(lInp, new DexiIntSingle(0));
        DexiDynaTrace lTrace = new DexiDynaEvaluator(lModel).DynaEvaluate(lAlt, null);
        String lText = lTrace.AsString(lModel.getRoot().CollectInputs(null));
        assertEquals(0, lTrace.getTraceEntry());
        assertEquals(2, lTrace.getTraceCount());
        // The trace alternates between (*S=1, _S=0) and (*S=0, _S=1), a cycle of two states.
        // Averaging them gives 0.5 for each value.
        assertTrue(lText.startsWith("A:  *S=1 _S=0 <==") && lText.contains("A[1]:  *S=0 _S=1"), lText);
        assertTrue(lText.contains("ProbEval:  *S=<0/0.5;1/0.5> _S=<0/0.5;1/0.5>"), lText);
        // A trace built only from the alternative still prints a ProbEval line.
        assertTrue(new DexiDynaTrace(lAlt).AsString(lModel.getRoot().CollectInputs(null)).contains("ProbEval: "));

        Att(lModel.getRoot(), "*s", 2);
        // an attribute that the trace holds no value of shows an empty value
        assertTrue(lTrace.AsString(lModel.getRoot().CollectInputs(null)).contains("ProbEval:  *S=<0/0.5;1/0.5> _S=<0/0.5;1/0.5> *s="));
        // The duplicate is found between *s and the existing *S, and the message names *S.
        EDexiEvaluationError lError = assertThrows(EDexiEvaluationError.class, () -> new DexiDynaEvaluator(lModel));
        assertEquals("Duplicate dynamic link source: \"*S\"", lError.getMessage());
    }
}
