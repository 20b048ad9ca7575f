package JalriTix;

import TorvaRa.Utils;
import TorvaRa.Values;

import java.util.ArrayList;

final class AssignmentFinder {
    public DexiGenerator generator;
    public ArrayList<int[]> lFound;

    public AssignmentFinder(){}

    /**
     * fNodes is expected to hold aggregate nodes before terminals. Reaching a terminal at aIdx
     * therefore means every aggregate has been expanded.
     */
    void tryNode(int aIdx, int[] aAssignment) {
        // no more assignments
        if (generator.fTerminated) return;
        // if all nodes assigned
        if (generator.fNodes.get(aIdx).getIsTerminal()) {
            // eligible?
            int emitResult = 0;
            // increase emit count
            generator.fEmitCount++;
            if (generator.getOnEmitCheck() != null) {
                emitResult = generator.getOnEmitCheck().Invoke(aAssignment, lFound);
            }
            else {
                emitResult = 0;
            }
            // 0 emits; 1 and any unknown code reject; 2 rejects and ends the whole search.
            switch(emitResult) {
                case 0:
                    // default -- do nothing more
                    break;
                case 1: // -- reject assignment
                    return;
                case 2: // -- stop search
                    generator.fTerminated = true;
                    return;
                default:
                    return;
            }
            // emit assignment
            if (generator.getOnEmit() != null) {
                generator.getOnEmit().Invoke(aAssignment, lFound);
            }
            else {
                // default implementation
                generator.DoEmit(aAssignment, lFound);
            }
            return;
        }
        // check current distance
        boolean lContinue;
        if (generator.getOnCanContinue() != null) {
            lContinue = generator.getOnCanContinue().Invoke(aAssignment, lFound);
        }
        else {
            // default -- check distance in current direction
            int lDistAsc;                            // distance from reference value to values in input data
            int lDistDesc;                           // --""-- as distance to top value
            int lDist1, lDist2;                      // for distances
            // default implementation
            int lCount = 0;                          // counter
            boolean lStopped = false;                // non-terminal node reached
            lDist1 = 0;                              // initialize ...
            lDist2 = 0;                              // --""--
            // Scans the trailing terminal block from the end. Unassigned values (negative) are
            // skipped.
            for (int ai = generator.getNodeCount() - 1; ai >= 0; ai--) {
                DexiGenNode lNode = generator.fNodes.get(ai);

                // stop when non-terminal is reached
                if (!lNode.getIsTerminal()) {
                    lStopped = true;
                    break;
                }
                // ignore nodes without assigned value
                Integer lNodeIdx = generator.fNodeToIndex.get(lNode);
                int lValue = aAssignment[(lNodeIdx != null) ? lNodeIdx : 0];
                if (lValue < 0) continue;
                lCount++;
                // get nodes's data values
                int[] lValues = lNode.getCurrentValues();
                // unordered scale -- minimum distance to data values
                int lOrder = lNode.getAttribute().getScale().getOrder();
                if (lOrder == __Global.None) {
                    int lMin = 0;

                    // Unordered scale: the smallest index difference to any data value; no data
                    // adds 0. Example: data {1,4}, value 3 adds 1.
                    boolean lEmpty = (lValues != null ? lValues.length : 0) == 0;
                    if (lEmpty) {
                        lMin = 0;
                    }
                    else {
                        lMin = Integer.MAX_VALUE;
                        for (int j : lValues) {
                            if (j == lValue) {
                                lMin = 0;
                                break;
                            }
                            int lDist = Math.abs(j - lValue);
                            if (lDist < lMin) lMin = lDist;
                        }
                    }
                    lDist1 = lDist1 + lMin;
                    lDist2 = lDist2 + lMin;
                }
                else {
                    /// if simple ordered scale then distance to desired values
                    int lDMin = Values.MinValue(lValues);
                    int lDMax = Values.MaxValue(lValues);
                    // True when the order is Ascending and the direction Degrade, or neither.
                    // Example: true with data {2,4} and value 1 gives lDistAsc = 1, added to
                    // lDist1.
                    boolean lDir1 = !((lOrder == __Global.Ascending) ^ (generator.fDirection == __Global.Degrade));
                    if (!lDir1) {
                        lDistAsc = lValue - lDMax;
                        lDistDesc = lDMin - lValue;
                    } else {
                        lDistAsc = lDMin - lValue;
                        lDistDesc = lValue - lDMax;
                    }
                    if (lDistAsc > 0) lDist1 = lDist1 + lDistAsc;
                    if (lDistDesc > 0) lDist2 = lDist2 + lDistDesc;
                }
            }
            // unable to compute? (only when the loop was not stopped at a non-terminal node)
            if (!lStopped && lCount == 0) lDist1 = Integer.MAX_VALUE;
            // minimum distance in assigned direction > current minimum distance -> stop
            lContinue = lDist1 <= generator.getCurrentDistanceInDir();
        }
        // control whether to continue
        if (!lContinue) return;
        // get next node
        DexiGenNode lNode = generator.fNodes.get(aIdx);

        int lTarget = aAssignment[aIdx];                                  // current value of the node
        // Children get a copy; aAssignment stays intact and is used to undo each rule.
        int[] lAssignment = Utils.CopyIntArray(aAssignment, 0, -1);  // attributes'assignment
        // for all rules of currently assigned value
        for (int[] lRule : lNode.getRules()[lTarget]) {           // for all rules for current attribute and indicator value
            // assign all inputs of rule
            boolean lSuccess = true;
            for (int k = 0; k <= (lRule.length - 1); k++) {           // for all inputs in the rule
                // value in rule
                DexiGenNode lInp = lNode.getInputs().get(k);
                Integer idx = generator.fNodeToIndex.get(lInp);
                // An unassigned input takes the rule value only if admissible; an assigned one
                // must match it exactly. A negative rule value is written as is.
                if (lRule[k] >= 0) {
                    if (lAssignment[idx] < 0) {
                        // not admissible -- rule not applicable
                        if (!lInp.IsAdmissible(lRule[k])) {
                            lSuccess = false;
                            break;
                        }
                    } else if (lAssignment[idx] != lRule[k]) {              // assigned value differs from rule value
                        lSuccess = false;
                        break;
                    }
                    // assign rule source value to current assignment
                    lAssignment[idx] = lRule[k];
                } else {
                    lAssignment[idx] = lRule[k];
                }
            }
            if (lSuccess) {
                // recursive call
                tryNode(aIdx + 1, lAssignment);
            }
            // release variables
            for (int m = 0; m <= (lRule.length - 1); m++) {
                DexiGenNode lInp = lNode.getInputs().get(m);
                Integer idx = generator.fNodeToIndex.get(lInp);
                lAssignment[idx] = aAssignment[idx];
            }
        }
    }
}
