/*
 * Keeps an ordered list of alternatives that starts with the one given to the constructor, plus a
 * trace entry index marking where a tail of that list begins. ProbEvaluate merges the alternatives
 * from the trace entry to the end into one probabilistic alternative, and AsString prints every
 * alternative and that merged result. The trace entry starts at -1, meaning no tail. It must be
 * set with setTraceEntry before ProbEvaluate produces anything.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Environment;
import RemObjects.Elements.System.VarParameter;

public class DexiDynaTrace extends DexiAlternatives
{
    int fTraceEntry;
    IDexiAlternative fProbEvaluation;

    public int getTraceCount()
    {
        int Result = 0;
        // Returns -1 when no entry is set; otherwise the number of alternatives from the entry to
        // the end, e.g. 5 alternatives with entry 2 give 3.
        Result = (getTraceEntry() < 0) ? (-1) : getAltCount() - getTraceEntry();
        return Result;
    }

    /**
     * A null alternative fails the assertion; otherwise it becomes the first list item, and the
     * trace entry starts unset.
     */
    public DexiDynaTrace(IDexiAlternative aAlt) throws Throwable
    {
        if (!(aAlt != null))
            throw new AssertionError("assigned(aAlt)");
        fTraceEntry = -1;
        AddAlternative(aAlt);
    }

    public void ProbEvaluate(DexiList<DexiAttribute> aAtts)
    {
        try
        {
            // Cleared first so that a call with no trace entry leaves null rather than a result
            // from an earlier call.
            fProbEvaluation = null;
            if (fTraceEntry < 0)
                return;
            // The result carries the first alternative's name and description.
            fProbEvaluation = new DexiAlternative(getInitialAlternative().getName(), getInitialAlternative().getDescription());
            if (aAtts != null)
            {
                for (DexiAttribute lAtt: aAtts)
                {
                    // Attributes rejected by CanUseAttribute get no value in the result.
                    if (DexiDynaEvaluator.CanUseAttribute(lAtt))
                    {
                        int lCount = 0;
                        // One accumulator slot per scale value, all zero.
                        double[] lDistr = Utils.NewFltArray(lAtt.getScale().getCount(), 0);
                        for (int lAlt = getTraceEntry(), lastAlt = getAltCount() - 1; lAlt <= lastAlt; lAlt++)
                        {
                            DexiValue lAltValue = getAlternative(lAlt).getValue(lAtt);
                            if (DexiValue.MetaClass.Instance.ValueIsDefined(lAltValue))
                            {
                                // The value's distribution is cloned before NormDistr, which
                                // receives it by reference and may replace it.
                                Distribution lAltDistr = ((lAltValue.getAsDistribution() != null) ? ((Distribution)lAltValue.getAsDistribution().clone()) : (null));
                                VarParameter lAltDistr_ref = new VarParameter(lAltDistr);
                                Values.NormDistr(lAltDistr_ref, 3);
                                lAltDistr = (Distribution)lAltDistr_ref.Value;
                                // Sums each defined alternative's share for every scale index,
                                // e.g. [1,0] and [0.5,0.5] give [1.5,0.5]; undefined values add
                                // nothing.
                                for (int i = 0, lastScale = lAtt.getScale().getCount() - 1; i <= lastScale; i++)
                                    lDistr[i] = lDistr[i] + Values.GetDistribution((lAltDistr != null) ? ((Distribution)lAltDistr.clone()) : (lAltDistr), i);
                                lCount++;
                            }
                        }

                        // NormSum receives the sums by reference with a target of 1.0, and the
                        // possibly replaced array is read back.
                        VarParameter lDistr_ref = new VarParameter(lDistr);
                        Values.NormSum(lDistr_ref, 1.0);
                        lDistr = (double[])lDistr_ref.Value;
                        fProbEvaluation.setValue(lAtt, new DexiDistribution(0, lDistr));
                    }
                }

            }
        }
        catch (Throwable e)
        {
            // Any failure is passed up unchanged, without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Writes one line per alternative, ending with " <==" on the trace entry, then a final
     * "ProbEval:" line; with null attributes only names are written.
     */
    public String AsString(DexiList<DexiAttribute> aAtts)
    {
        try
        {
            String Result;
            StringBuilder sb = new StringBuilder();
            for (int lAltIdx = 0, lastAlt = getAltCount() - 1; lAltIdx <= lastAlt; lAltIdx++)
            {
                IDexiAlternative lAlt = getAlternative(lAltIdx);
                sb.append(String.format("%s: ", lAlt.getName()));
                if (aAtts != null)
                {
                    for (DexiAttribute lAtt: aAtts)
                        sb.append(String.format(" %s=%s", lAtt.getName(), DexiValue.ToString(lAlt.getValue(lAtt), true, -1)));
                }

                if (lAltIdx == getTraceEntry())
                    sb.append(" <==");
                sb.append(Environment.getLineBreak());
            }

            // prob evaluation
            sb.append("ProbEval: ");
            // The ProbEval line stays empty when there are no attributes or ProbEvaluate has left
            // no result.
            if ((aAtts != null) && (getProbEvaluation() != null))
            {
                for (DexiAttribute lAtt: aAtts)
                    sb.append(String.format(" %s=%s", lAtt.getName(), DexiValue.ToString(getProbEvaluation().getValue(lAtt), true, -1)));
            }

            sb.append(Environment.getLineBreak());
            Result = sb.toString();
            return Result;
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    public IDexiAlternative getInitialAlternative()
    {
        return getAlternative(0);
    }

    public int getTraceEntry()
    {
        return fTraceEntry;
    }

    /**
     * Not range-checked; ProbEvaluate reads alternatives from this index up to the last, so a
     * non-negative value must be below getAltCount.
     */
    public void setTraceEntry(int value)
    {
        fTraceEntry = value;
    }

    public IDexiAlternative getProbEvaluation()
    {
        return fProbEvaluation;
    }

    // Rethrows any exception unchecked, so methods need not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
