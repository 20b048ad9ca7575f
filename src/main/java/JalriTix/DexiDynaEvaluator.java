/*
 * Runs a discrete model in time steps, copying the values of aggregate attributes whose names
 * start with "*" back into basic inputs named "_" plus the same rest of the name. The constructor
 * builds these links and their largest lag once per model. DynaEvaluate then evaluates the
 * starting alternative into a fresh trace and repeatedly derives, evaluates and appends the next
 * step until a new step matches an earlier entry. fRoot, fAttributes and fTrace are reset by each
 * DynaEvaluate call, and the protected step methods read them, so those methods need a
 * DynaEvaluate call to have set them.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.Values;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.RTL.Locale;

import java.util.ArrayList;

public class DexiDynaEvaluator extends DexiEvaluator {
    ArrayList<DexiDynaLink> fDynaLinks;

    /**
     * Largest lag among the links, or 0 when there are none; it decides how many early steps skip
     * cycle detection.
     */
    int fMaxLag;
    DexiAttribute fRoot;
    DexiList<DexiAttribute> fAttributes;
    DexiDynaTrace fTrace;
    /**
     * Static, so one tolerance is shared by every evaluator; it is passed to DistrEq when
     * comparing distributions.
     */
    static double fConverge = 0.0001;


    protected void MakeDynaLinks( ) {
        fDynaLinks = new ArrayList<DexiDynaLink>();
        DexiList<DexiAttribute> lAtts = getModel().getRoot().CollectInputs(DexiDynaEvaluator::CanUseAttribute);
        // Names are uppercased before comparing, so "*Soil" and "*SOIL" count as duplicate sources
        // and raise an error.
        for(int i = 0; i<=(lAtts.size()-2);i++) {
            for(int j = i+1; j<=(lAtts.size()-1);j++) {
                String lName1 = List.getItem__$mapped__(lAtts, i).getName().toUpperCase(Locale.op_Implicit(Locale.getCurrent()));
                String lName2 = List.getItem__$mapped__(lAtts, j).getName().toUpperCase(Locale.op_Implicit(Locale.getCurrent()));
                if (lName1.startsWith("*") && lName2.startsWith("*") && RemObjects.Elements.RTL.String.op_Equality(lName1, lName2)) {
                    throw rethrow(new EDexiEvaluationError(RemObjects.Elements.RTL.String.Format("Duplicate dynamic link source: \"{0}\"", new Object[]{lName1})));
                }
            }
        }
        {
            for (DexiAttribute lOut : lAtts) {
                // Only aggregate, "*"-prefixed outputs with a discrete scale can be sources;
                // "*Soil" looks for a basic input named exactly "_Soil", and this lookup is
                // case-sensitive.
                if ((lOut.getIsAggregate() && (lOut.getName().startsWith("*")) && ((lOut.getScale() != null) && (!lOut.getScale().getIsContinuous())))) {
                    String lInpName = "_" + lOut.getName().substring(1);
                    for(DexiAttribute lInp : lAtts) {
                        if (lInp.getIsBasicNonLinked() && (lInp.getName() != null && lInp.getName().equals(lInpName))) {
                            // Values are copied across the link unchanged, so both scales must
                            // have the same number of values.
                            if (lInp.getScale().getCount() != lOut.getScale().getCount()) {
                                throw rethrow(new EDexiEvaluationError(RemObjects.Elements.RTL.String.Format("Incompatible dynamic link scales: \"{0}\" and \"{1}\"", new Object[]{lInp.getName(), lOut.getName()})));
                            }
                            // The lag is read from the input's description, and LagOf gives 0 when
                            // none is found.
                            fDynaLinks.add(new DexiDynaLink(lOut, lInp, LagOf(lInp.getDescription())));
                        }
                    }
                }
            }
        }
        fMaxLag = 0;
        {
            for (DexiDynaLink lDynaLink : fDynaLinks) {
                if (lDynaLink.getLag() > fMaxLag) {
                    fMaxLag = lDynaLink.getLag();
                }
            }
        }
    }


    protected boolean Convergent(DexiValue aAltValue, DexiValue aPastValue) {
        boolean Result = false;
        Result = true;
        // An undefined value on either side counts as converged, so missing values never keep the
        // loop running.
        if (!DexiValue.MetaClass.Instance.ValueIsDefined(aAltValue) || (!DexiValue.MetaClass.Instance.ValueIsDefined(aPastValue))) {
            return Result;
        }
        // When either side is a distribution, clones are compared within getConverge(); otherwise
        // an exact equality test is used.
        if (aAltValue.getIsDistribution() || aPastValue.getIsDistribution()) {
            Distribution d1;
            Distribution d2;
            if (aAltValue.getAsDistribution() == null) {
                d1 = null;
            }
            else d1 = (Distribution)aAltValue.getAsDistribution().clone();
            if (aPastValue.getAsDistribution() == null) {
                d2 = null;
            }
            else d2 = (Distribution)aPastValue.getAsDistribution().clone();
            Result = Values.DistrEq(d1, d2, getConverge());
        }
        else Result = DexiValue.MetaClass.Instance.ValuesAreEqual(aAltValue, aPastValue);
        return Result;
    }

    protected boolean Convergent(IDexiAlternative aAlt, IDexiAlternative aPast) {
        boolean Result = false;
        Result = true;
        {
            // Compares only the attributes collected for the current root and stops at the first
            // attribute that differs.
            for (DexiAttribute lAtt : fAttributes) {
                if (!Convergent(aAlt.getValue(lAtt), aPast.getValue(lAtt))) {
                    Result = false;
                    return Result;
                }
            }
        }
        return Result;
    }


    protected int FindTraceEntry(DexiAlternative aAlt) {
        int Result = 0;
        Result = -1;
        // Scans from the newest entry to the oldest and returns the most recent match, or -1.
        int t = (fTrace.getAltCount() - 1);
        while ((t >= 0)) {
            if (Convergent(aAlt, fTrace.getAlternative(t))) {
                Result = t;
                break;
            }
            t--;
        }
        return Result;
    }


    protected DexiAlternative NextIteration(IDexiAlternative aAlt) {
        DexiAlternative Result = null;
        Result = aAlt.Copy();
        // With three trace entries and an initial alternative named "Plan", the new step is named
        // "Plan[3]".
        Result.setName(String.format("%s[%d]", fTrace.getInitialAlternative().getName(), fTrace.getAltCount()));
        {
            for (DexiDynaLink lDynaLink : fDynaLinks) {
                int lLagIdx;
                // The latest entry has index altCount-1, so lag 0 reads the latest step and lag 1
                // the one before it. A negative index leaves the value copied from aAlt in place.
                lLagIdx = (fTrace.getAltCount() - 1 - lDynaLink.getLag());
                if (lLagIdx >= 0) {
                    IDexiAlternative lPrevAlt = fTrace.getAlternative(lLagIdx);
                    DexiValue lValue = lPrevAlt.getValue(lDynaLink.getAttribute());
                    Result.setValue(lDynaLink.getDynaLink(), DexiValue.MetaClass.Instance.CopyValue(lValue));
                }
            }
        }
        return Result;
    }


    protected boolean AddTrace(DexiAlternative aAlt, boolean aForce) throws Throwable {
        boolean Result = false;
        // A set trace entry means a cycle was already found, and the trace must not grow after
        // that.
        if (fTrace.getTraceEntry() >= 0) {
            throw new AssertionError("(fTrace.TraceEntry < 0)");
        }
        Result = true;
        // A forced step is appended without any cycle check; otherwise a match records the cycle
        // start and returns false to end the loop.
        if (aForce) {
            fTrace.AddAlternative(aAlt);
        }
        else {
            int t = FindTraceEntry(aAlt);
            if (t >= 0) {
                fTrace.setTraceEntry(t);
                Result = false;
            }
            else {
                fTrace.AddAlternative(aAlt);
            }
        }
        return Result;
    }


    protected void DynanamicEvaluation() throws Throwable {
        IDexiAlternative lPrev;
        DexiAlternative lNext = null;
        boolean lForce;
        do {
            lPrev = fTrace.getAlternative(fTrace.getAltCount() - 1);
            lNext = NextIteration(lPrev);
            Evaluate(lNext, fRoot);
            // With a maximum lag of 2, steps are forced while the trace holds 1 or 2 entries, so
            // every lagged index can be filled before cycles are tested.
            lForce = getMaxLag() >= fTrace.getAltCount();
        } while(AddTrace(lNext, lForce));
    }


    /// <summary>
    /// Extracts the lag from a description such as "Lag=2; ...". Other elements are ignored.
    /// </summary>

    public static int LagOf(String aStr) {
        int Result = 0;
        Result = 0;

        // For "Lag=2; note", the uppercased parts are "LAG=2" and " NOTE". After trimming, the
        // first gives 2 and the second is ignored.
        ArrayList<String> lElements = RemObjects.Elements.RTL.String.Split__$mapped____(aStr.toUpperCase(Locale.op_Implicit(Locale.getCurrent())), ";", false);
        {
            for (String lEl : lElements) {
                lEl = RemObjects.Elements.RTL.String.Trim__$mapped__(lEl, RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
                if (RemObjects.Elements.RTL.String.StartsWith__$mapped____(lEl, "LAG=", false)) {
                    Integer lLag = Convert.TryToInt32(lEl.substring("LAG=".length()));
                    // use the first element whose value parses as an integer
                    if (lLag != null) {
                        Result = lLag;
                        break;
                    }
                }
            }
        }
        return Result;
    }


    /**
     * Accepts only attributes with a discrete scale that has at least one value.
     */
    public static boolean CanUseAttribute(DexiAttribute aAtt) {
        boolean Result = false;
        Result = (aAtt != null && aAtt.getScale() != null && !aAtt.getScale().getIsContinuous());
        Result = Result ? aAtt.getScale().getCount() >= 1 : false;
        return Result;
    }

    public static double getConverge() { return fConverge; }
    public static void setConverge(double value) { fConverge = value; }

    public DexiDynaEvaluator( DexiModel aModel ) {
        super(aModel);
        // Links depend only on the model, so they are built once here and reused by every
        // DynaEvaluate call.
        MakeDynaLinks();
    }

    public DexiDynaTrace DynaEvaluate(IDexiAlternative aAlt, DexiAttribute aRoot) throws Throwable {
        DexiDynaTrace Result = null;
        if (aAlt == null) {
            throw new AssertionError("assigned(aAlt)");
        }
        fRoot = aRoot;
        // A null root means the whole model.
        if (fRoot == null) fRoot = getModel().getRoot();
        fAttributes = fRoot.CollectInputs(fRoot != getModel().getRoot(), DexiDynaEvaluator::CanUseAttribute);
        fTrace = new DexiDynaTrace(aAlt);
        Evaluate(fTrace, aRoot);
        // Runs only after the starting alternative has been evaluated, because NextIteration reads
        // the last trace entry.
        DynanamicEvaluation();
        // The finished trace is then evaluated probabilistically over the same collected
        // attributes.
        fTrace.ProbEvaluate(fAttributes);
        Result = fTrace;
        return Result;
    }


    public ArrayList<DexiDynaLink> getDynaLinks() { return fDynaLinks; }
    public int getDynaLinkCount() { return fDynaLinks.size(); }
    public int getMaxLag() { return fMaxLag; }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
