package JalriTix;

import TorvaRa.Utils;
import TorvaRa.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Generates alternatives whose root value is better (Improve) or worse (Degrade) than that of a
 * given alternative. Every discrete attribute of the root's subtree gets a node (a pruned
 * attribute's subtree gets none, so the pruned attribute is a terminal); the search goes from the
 * root down through the rules of the tabular functions, aggregates first, and assigns one value
 * to each node. Distances are counted at the terminals, in steps beyond their current values in
 * the search's direction; the search runs for distances 0, 1, ... up to MaxSteps, so nearer
 * alternatives come first.
 */
public class DexiGenerator {
    DexiList<DexiAttribute> fPruned;
    DexiAlternative fAlternative;
    DexiList<DexiAttribute> fConstants;
    boolean fUnidirectional;
    int fMaxSteps;
    int fCurrentDistance;
    DexiGenerator.OnEmitCheckHandler fOnEmitCheck;
    DexiGenerator.OnEmitHandler fOnEmit;
    DexiGenerator.OnCanContinueHandler fOnCanContinue;

    boolean fTerminated;
    /**
     * The nodes in search order: aggregates, parents first, then the terminals.
     */
    ArrayList<DexiGenNode> fNodes;
    int fEmitCount;
    HashMap<DexiGenNode,Integer> fNodeToIndex;
    HashMap<DexiAttribute,DexiGenNode> fAttToNode;
    int fDirection;

    /**
     * Builds the nodes of aRoot's subtree; the inputs of the attributes in aPruned get no nodes.
     */
    public DexiGenerator(DexiAttribute aRoot, DexiList<DexiAttribute> aPruned) {
        if (aRoot == null) {
            throw new AssertionError("assigned(aRoot)");
        }
        fPruned = aPruned;
        fNodes = new ArrayList<DexiGenNode>();
        fNodeToIndex = new HashMap<DexiGenNode,Integer>();
        fAttToNode = new HashMap<DexiAttribute,DexiGenNode>();
        HierarchyBuilder lHierarchy = new HierarchyBuilder();
        lHierarchy.generator = this;
        lHierarchy.lAttList = new DexiList<DexiAttribute>();
        lHierarchy.lLinkList = new DexiList<DexiAttribute>();
        lHierarchy.collectAttributes(aRoot);
        lHierarchy.makeNodes();
        lHierarchy.includeLinks();
        DexiGenNode lRootNode = fAttToNode.get(aRoot);
        lHierarchy.structure(lRootNode);
        SequenceBuilder lSequence = new SequenceBuilder();
        lSequence.lSequence = new ArrayList<DexiGenNode>();
        lSequence.addAggregates(lRootNode);
        lSequence.addTerminals(lRootNode);
        fNodes = lSequence.lSequence;
        for (int i = 0; i <= fNodes.size() - 1; i++) {
            fNodeToIndex.put(fNodes.get(i), i);
        }
    }

    /**
     * The check called for each complete assignment. Assignments beyond the current distance (the
     * last aggregate's rule is not checked before the terminals are reached) and those found
     * before are rejected here, so the handler given to setOnEmitCheck sees each new assignment
     * once.
     */
    public DexiGenerator.OnEmitCheckHandler getOnEmitCheck() {
        return this::EmitCheck;
    }

    /**
     * Called for each new complete assignment before it is emitted; returns Proceed, Handled
     * (reject it) or Terminate (reject it and end the search).
     */
    public void setOnEmitCheck(DexiGenerator.OnEmitCheckHandler aHandler) {
        fOnEmitCheck = aHandler;
    }

    private int EmitCheck(int[] aAssignment, ArrayList<int[]> aFound) {
        int Result = __Global.Proceed;
        if (DistanceInDir(aAssignment) > getCurrentDistanceInDir() || Found(aAssignment, aFound)) {
            Result = __Global.Handled;
        }
        else if (fOnEmitCheck != null) {
            Result = fOnEmitCheck.Invoke(aAssignment, aFound);
        }
        return Result;
    }

    private static boolean Found(int[] aAssignment, ArrayList<int[]> aFound) {
        boolean Result = false;
        for (int[] lFound : aFound) {
            if (Arrays.equals(lFound, aAssignment)) {
                Result = true;
                break;
            }
        }
        return Result;
    }

    public DexiGenerator.OnEmitHandler getOnEmit() {
        return fOnEmit;
    }

    /**
     * Replaces DoEmit.
     */
    public void setOnEmit(DexiGenerator.OnEmitHandler aHandler) {
        fOnEmit = aHandler;
    }

    public DexiGenerator.OnCanContinueHandler getOnCanContinue() {
        return fOnCanContinue;
    }

    /**
     * Replaces the check of the distance of a partial assignment.
     */
    public void setOnCanContinue(DexiGenerator.OnCanContinueHandler aHandler) {
        fOnCanContinue = aHandler;
    }

    /**
     * Keeps a copy of a complete assignment in aFound, unless an equal one is already there.
     */
    public void DoEmit(int[] aAssignment, ArrayList<int[]> aFound) {
        if (!Found(aAssignment, aFound)) {
            aFound.add(Utils.CopyIntArray(aAssignment, 0, -1));
        }
    }

    public int getNodeCount() {
        return fNodes.size();
    }

    /**
     * The largest distance searched in the current round.
     */
    public int getCurrentDistanceInDir() {
        return fCurrentDistance;
    }

    public boolean IsPruned(DexiAttribute aAtt) {
        boolean Result = false;
        Result = (fPruned != null) && fPruned.contains(aAtt);
        return Result;
    }

    public void NewNode(DexiAttribute aAtt) {
        DexiGenNode lNode = new DexiGenNode(aAtt);
        fNodes.add(lNode);
        fAttToNode.put(aAtt, lNode);
    }

    /**
     * The alternative to start from: it gives the current values of the nodes, and should be
     * evaluated. An undefined value counts as any value.
     */
    public void setAlternative(DexiAlternative aAlt) {
        fAlternative = aAlt;
        for (DexiGenNode lNode : fNodes) {
            DexiValue lValue = (aAlt == null) ? null : aAlt.getValue(lNode.getAttribute());
            int[] lValues = DexiValue.ValueIsDefined(lValue) && lValue.getIsInteger() ? lValue.getAsIntSet() : null;
            if (lValues == null || lValues.length == 0) {
                lValues = Utils.RangeArray(lNode.getAttribute().getScale().getCount(), 0, 1);
            }
            lNode.setCurrentValues(lValues);
        }
    }

    /**
     * Attributes whose values may not change.
     */
    public void setConstants(DexiList<DexiAttribute> aConstants) {
        fConstants = aConstants;
    }

    /**
     * When set, terminals with ordered scales move only in the search's direction.
     */
    public void setUnidirectional(boolean aUnidirectional) {
        fUnidirectional = aUnidirectional;
    }

    /**
     * The largest distance searched.
     */
    public void setMaxSteps(int aMaxSteps) {
        fMaxSteps = aMaxSteps;
    }

    /**
     * Alternatives whose root value is at least aSteps scale steps better than the alternative's;
     * 0 (or 1) means any better value.
     */
    public DexiAlternatives Improve(int aSteps) {
        return Generate(__Global.Improve, aSteps);
    }

    /**
     * Alternatives whose root value is at least aSteps scale steps worse than the alternative's;
     * 0 (or 1) means any worse value.
     */
    public DexiAlternatives Degrade(int aSteps) {
        return Generate(__Global.Degrade, aSteps);
    }

    private DexiAlternatives Generate(int aDirection, int aSteps) {
        if (fAlternative == null) {
            throw new AssertionError("assigned(Alternative)");
        }
        DexiAlternatives Result = new DexiAlternatives();
        fDirection = aDirection;
        fTerminated = false;
        fEmitCount = 0;
        if (getNodeCount() == 0) {
            return Result;
        }
        for (DexiGenNode lNode : fNodes) {
            lNode.setAdmissible(Admissible(lNode));
            lNode.SortRules(Reference(lNode));
        }
        int[] lTargets = RootTargets(fNodes.get(0), Math.max(aSteps, 1));
        AssignmentFinder lFinder = new AssignmentFinder();
        lFinder.generator = this;
        lFinder.lFound = new ArrayList<int[]>();
        for (fCurrentDistance = 0; fCurrentDistance <= fMaxSteps; fCurrentDistance++) {
            for (int lTarget : lTargets) {
                if (fTerminated) {
                    break;
                }
                int[] lAssignment = Utils.NewIntArray(getNodeCount(), -1);
                lAssignment[0] = lTarget;
                lFinder.tryNode(0, lAssignment);
            }
        }
        for (int[] lFound : lFinder.lFound) {
            DexiAlternative lAlt = fAlternative.Copy();
            for (int i = 0; i <= getNodeCount() - 1; i++) {
                if (lFound[i] >= 0) {
                    for (DexiAttribute lAtt : fNodes.get(i).getAttributes()) {
                        lAlt.setValue(lAtt, new DexiIntSingle(lFound[i]));
                    }
                }
            }
            Result.AddAlternative(lAlt);
        }
        return Result;
    }

    /**
     * True when aNode's values grow in the search's direction: improving an ascending scale or
     * degrading a descending one.
     */
    private boolean Upward(DexiGenNode aNode) {
        return (aNode.getAttribute().getScale().getOrder() == __Global.Ascending) == (fDirection == __Global.Improve);
    }

    /**
     * Root values better (or worse) than the current ones by at least aSteps, nearest first; for
     * an unordered scale, every value that is not current.
     */
    private int[] RootTargets(DexiGenNode aRoot, int aSteps) {
        int[] lValues = aRoot.getCurrentValues();
        int lCount = aRoot.getAttribute().getScale().getCount();
        ArrayList<Integer> lTargets = new ArrayList<Integer>();
        if (aRoot.getAttribute().getScale().getOrder() == __Global.None) {
            for (int v = 0; v <= lCount - 1; v++) {
                if (!Values.IntSetMember(lValues, v)) {
                    lTargets.add(v);
                }
            }
        }
        else if (Upward(aRoot)) {
            for (int v = Values.MaxValue(lValues) + aSteps; v <= lCount - 1; v++) {
                lTargets.add(v);
            }
        }
        else {
            for (int v = Values.MinValue(lValues) - aSteps; v >= 0; v--) {
                lTargets.add(v);
            }
        }
        int[] Result = new int[lTargets.size()];
        for (int i = 0; i <= Result.length - 1; i++) {
            Result[i] = lTargets.get(i);
        }
        return Result;
    }

    /**
     * A constant keeps its current values; with Unidirectional, an ordered terminal may not move
     * against the search's direction; null admits every value.
     */
    private int[] Admissible(DexiGenNode aNode) {
        int[] lValues = aNode.getCurrentValues();
        if (fConstants != null) {
            for (DexiAttribute lAtt : aNode.getAttributes()) {
                if (fConstants.contains(lAtt)) {
                    return lValues;
                }
            }
        }
        if (!fUnidirectional || !aNode.getIsTerminal() || aNode.getAttribute().getScale().getOrder() == __Global.None) {
            return null;
        }
        int lCount = aNode.getAttribute().getScale().getCount();
        if (Upward(aNode)) {
            int lLow = Values.MinValue(lValues);
            return Utils.RangeArray(lCount - lLow, lLow, 1);
        }
        return Utils.RangeArray(Values.MaxValue(lValues) + 1, 0, 1);
    }

    /**
     * The current values of aNode's inputs, one per argument, that its rules are sorted against:
     * the current value nearest to the search's direction.
     */
    private int[] Reference(DexiGenNode aNode) {
        DexiAttribute lAtt = aNode.getAttribute();
        int[] Result = new int[lAtt.getInpCount()];
        for (int i = 0; i <= Result.length - 1; i++) {
            DexiGenNode lInp = fAttToNode.get(lAtt.getInputs(i));
            if (lInp != null) {
                int[] lValues = lInp.getCurrentValues();
                Result[i] = Upward(lInp) ? Values.MaxValue(lValues) : Values.MinValue(lValues);
            }
        }
        return Result;
    }

    /**
     * The distance of aAssignment from the current values: for each assigned terminal, the steps
     * beyond its current values in the search's direction, or for an unordered scale the steps to
     * the nearest current value.
     */
    private int DistanceInDir(int[] aAssignment) {
        int Result = 0;
        for (int i = 0; i <= getNodeCount() - 1; i++) {
            DexiGenNode lNode = fNodes.get(i);
            int lValue = aAssignment[i];
            if (!lNode.getIsTerminal() || lValue < 0) {
                continue;
            }
            int[] lValues = lNode.getCurrentValues();
            if (lNode.getAttribute().getScale().getOrder() == __Global.None) {
                int lMin = Integer.MAX_VALUE;
                for (int v : lValues) {
                    lMin = Math.min(lMin, Math.abs(v - lValue));
                }
                Result = Result + lMin;
            }
            else if (Upward(lNode)) {
                Result = Result + Math.max(0, lValue - Values.MaxValue(lValues));
            }
            else {
                Result = Result + Math.max(0, Values.MinValue(lValues) - lValue);
            }
        }
        return Result;
    }

    public static interface OnCanContinueHandler {
        boolean Invoke(int[] aAssignment, ArrayList<int[]> aFound);
    }

    public static interface OnEmitCheckHandler {
        int Invoke(int[] aAssignment, ArrayList<int[]> aFound);
    }

    public static interface OnEmitHandler {
        void Invoke(int[] aAssignment, ArrayList<int[]> aFound);
    }

}
