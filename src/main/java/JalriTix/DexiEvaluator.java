package JalriTix;

import TorvaRa.Values;

import java.util.Arrays;
import java.util.HashSet;
import java.util.TreeSet;

/**
 * Evaluates alternatives bottom-up: the value of each aggregate attribute in the root's subtree is
 * computed from the values of its inputs through the attribute's function and stored in the
 * alternative. Basic attributes keep their values, and a linked attribute takes the value of the
 * attribute it links to. An attribute without a function, or with an undefined input, gets an
 * undefined value.
 */
public class DexiEvaluator {
    DexiModel fModel;

    public DexiEvaluator(DexiModel aModel) {
        fModel = aModel;
    }

    public DexiModel getModel() {
        return fModel;
    }

    /**
     * Evaluates aAlt in the subtree of aRoot; a null aRoot means the model's root. The model's
     * root is virtual: only its inputs get values.
     */
    public void Evaluate(IDexiAlternative aAlt, DexiAttribute aRoot) {
        if (aAlt == null) {
            throw new AssertionError("assigned(aAlt)");
        }
        DexiAttribute lRoot = (aRoot != null) ? aRoot : getModel().getRoot();
        HashSet<DexiAttribute> lDone = new HashSet<DexiAttribute>();
        if (getModel() != null && lRoot == getModel().getRoot()) {
            for (int i = 0; i <= lRoot.getInpCount() - 1; i++) {
                EvaluateAttribute(aAlt, lRoot.getInputs(i), lDone);
            }
        }
        else EvaluateAttribute(aAlt, lRoot, lDone);
    }

    public void Evaluate(DexiAlternatives aAlts, DexiAttribute aRoot) {
        for (int i = 0; i <= aAlts.getAltCount() - 1; i++) {
            Evaluate(aAlts.getAlternative(i), aRoot);
        }
    }

    /**
     * Evaluates aAtt after its inputs (or the attribute it links to), each attribute once.
     */
    private DexiValue EvaluateAttribute(IDexiAlternative aAlt, DexiAttribute aAtt, HashSet<DexiAttribute> aDone) {
        DexiValue Result = null;
        if (!aDone.add(aAtt) || (aAtt.getLink() == null && aAtt.getInpCount() == 0)) {
            Result = aAlt.getValue(aAtt);
            return Result;
        }
        if (aAtt.getLink() != null) {
            Result = DexiValue.CopyValue(EvaluateAttribute(aAlt, aAtt.getLink(), aDone));
            if (Result == null) {
                Result = new DexiUndefinedValue();
            }
        }
        else {
            DexiValue[] lArgs = new DexiValue[aAtt.getInpCount()];
            for (int i = 0; i <= aAtt.getInpCount() - 1; i++) {
                lArgs[i] = EvaluateAttribute(aAlt, aAtt.getInputs(i), aDone);
            }
            Result = AggregateValue(aAtt, lArgs);
        }
        aAlt.setValue(aAtt, Result);
        return Result;
    }

    /**
     * The function's value for every combination of the members of aArgs. Integer members go to
     * Evaluate(int[]) and the results join into a set; when an argument is a distribution, the
     * members' probabilities multiply along each combination and add up per result value (the
     * members of a set, an interval or a rule value share their probability evenly). Float
     * arguments go to Evaluate(double[]).
     */
    private DexiValue AggregateValue(DexiAttribute aAtt, DexiValue[] aArgs) {
        DexiValue Result = new DexiUndefinedValue();
        DexiFunction lFunct = aAtt.getFunct();
        if (lFunct == null) {
            return Result;
        }
        boolean lFloat = false;
        boolean lDistr = false;
        for (DexiValue lArg : aArgs) {
            if (!DexiValue.ValueIsDefined(lArg)) {
                return Result;
            }
            lFloat = lFloat || lArg.getIsFloat();
            lDistr = lDistr || lArg.getIsDistribution();
        }
        int lArgCount = aArgs.length;
        int[] lSizes = new int[lArgCount];
        int[][] lMembers = new int[lArgCount][];
        double[][] lProbs = new double[lArgCount][];
        double[][] lPoints = new double[lArgCount][];
        for (int i = 0; i <= lArgCount - 1; i++) {
            DexiValue lArg = aArgs[i];
            if (lArg.getIsFloat()) {
                lPoints[i] = lArg.getIsInterval() ? IntervalPoints(lFunct, lArg.getLowFloat(), lArg.getHighFloat()) : new double[]{lArg.getAsFloat()};
                lSizes[i] = lPoints[i].length;
                continue;
            }
            if (lArg.getIsDistribution()) {
                int lCount = aAtt.getInputs(i).getScale().getCount();
                int[] lIdx = new int[lCount];
                double[] lProb = new double[lCount];
                int n = 0;
                for (int v = 0; v <= lCount - 1; v++) {
                    double p = Values.GetDistribution(lArg.getAsDistribution(), v);
                    if (p > 0) {
                        lIdx[n] = v;
                        lProb[n] = p;
                        n++;
                    }
                }
                lMembers[i] = Arrays.copyOf(lIdx, n);
                lProbs[i] = Arrays.copyOf(lProb, n);
            }
            else {
                lMembers[i] = lArg.getAsIntSet();
                lProbs[i] = new double[lMembers[i].length];
                // Beside a distribution, the members of a set or an interval share its probability.
                Arrays.fill(lProbs[i], 1.0 / Math.max(1, lMembers[i].length));
            }
            lPoints[i] = new double[lMembers[i].length];
            for (int m = 0; m <= lMembers[i].length - 1; m++) {
                lPoints[i][m] = lMembers[i][m];
            }
            lSizes[i] = lMembers[i].length;
            if (lSizes[i] == 0) {
                return Result;
            }
        }
        int lOutCount = (aAtt.getScale() == null) ? 0 : aAtt.getScale().getCount();
        double[] lOutDistr = new double[lOutCount];
        TreeSet<Integer> lOutSet = new TreeSet<Integer>();
        int[] lPos = new int[lArgCount];
        int[] lIntArgs = new int[lArgCount];
        double[] lFltArgs = new double[lArgCount];
        DexiValue lValue = null;
        int lCombinations = 0;
        do {
            double lProb = 1.0;
            for (int i = 0; i <= lArgCount - 1; i++) {
                lFltArgs[i] = lPoints[i][lPos[i]];
                if (!lFloat) {
                    lIntArgs[i] = lMembers[i][lPos[i]];
                    lProb = lProb * lProbs[i][lPos[i]];
                }
            }
            lValue = lFloat ? lFunct.Evaluate(lFltArgs) : lFunct.Evaluate(lIntArgs);
            if (!DexiValue.ValueIsDefined(lValue)) {
                return Result;
            }
            lCombinations++;
            if (lDistr && !lFloat) {
                if (lValue.getIsDistribution()) {
                    for (int v = 0; v <= lOutCount - 1; v++) {
                        lOutDistr[v] = lOutDistr[v] + lProb * Values.GetDistribution(lValue.getAsDistribution(), v);
                    }
                }
                else {
                    int[] lClasses = lValue.getAsIntSet();
                    for (int v : lClasses) {
                        if (v >= 0 && v < lOutCount) {
                            lOutDistr[v] = lOutDistr[v] + lProb / lClasses.length;
                        }
                    }
                }
            }
            else for (int v : lValue.getAsIntSet()) {
                lOutSet.add(v);
            }
        } while (NextCombination(lPos, lSizes));
        if (lDistr && !lFloat) {
            Result = new DexiDistribution(0, lOutDistr);
        }
        else if (lCombinations == 1) {
            Result = DexiValue.CopyValue(lValue);
        }
        else {
            int[] lSet = new int[lOutSet.size()];
            int n = 0;
            for (int v : lOutSet) {
                lSet[n++] = v;
            }
            Result = DexiValue.SimplifyValue(new DexiIntSet(lSet));
        }
        return Result;
    }

    /**
     * Steps aPos to the next combination, the last position fastest; false after the last one.
     */
    private static boolean NextCombination(int[] aPos, int[] aSizes) {
        for (int i = aPos.length - 1; i >= 0; i--) {
            aPos[i]++;
            if (aPos[i] < aSizes[i]) {
                return true;
            }
            aPos[i] = 0;
        }
        return false;
    }

    /**
     * Points of aLow..aHigh that meet every interval of a discretize function that the range
     * meets: both ends, the bounds between them and the midpoints between those.
     */
    private static double[] IntervalPoints(DexiFunction aFunct, double aLow, double aHigh) {
        TreeSet<Double> lPoints = new TreeSet<Double>();
        lPoints.add(aLow);
        lPoints.add(aHigh);
        if (aFunct instanceof DexiDiscretizeFunction) {
            DexiDiscretizeFunction lFunct = (DexiDiscretizeFunction) aFunct;
            for (int b = 0; b <= lFunct.getBoundCount() - 1; b++) {
                double lBound = lFunct.getBoundValue(b);
                if (aLow < lBound && lBound < aHigh) {
                    lPoints.add(lBound);
                }
            }
        }
        Double[] lSorted = lPoints.toArray(new Double[0]);
        for (int i = 0; i <= lSorted.length - 2; i++) {
            lPoints.add((lSorted[i] + lSorted[i + 1]) / 2);
        }
        double[] Result = new double[lPoints.size()];
        int n = 0;
        for (double lPoint : lPoints) {
            Result[n++] = lPoint;
        }
        return Result;
    }
}
