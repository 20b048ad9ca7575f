/*
 * Builds an ordered node list in the shared lSequence, which must be set before either method
 * runs: addAggregates places non-terminal nodes top-down, each only after all its outputs, and
 * addTerminals appends terminal nodes reached depth-first through inputs.
 */
package JalriTix;

import java.util.ArrayList;

final class SequenceBuilder {
    public ArrayList<DexiGenNode> lSequence;
    void addAggregates(DexiGenNode aNode) {
        if (aNode == null) {
            return;
        }
        if (aNode.getInpCount() == 0) {
            return;
        }

        // add only when all parents are already in the sequence
        if (aNode.getOutputs() != null) for (DexiGenNode lParent : aNode.getOutputs()) {
            if (!lSequence.contains(lParent)) {
                return;
            }
        }
        if (!lSequence.contains(aNode)) {
            lSequence.add(aNode);

            for (DexiGenNode lChild : aNode.getInputs()) {
                addAggregates(lChild);
            }
        }
    }

    //----------------------------------------------------------------------
    void addTerminals(DexiGenNode aNode) {
        if (aNode == null) {
            return;
        }
        if (aNode.getIsTerminal()) {
            // Inputs shared by several nodes are reached more than once, so each terminal is
            // appended only on first visit.
            if (!lSequence.contains(aNode)) {
                lSequence.add(aNode);
            }
        }
        else {
            for (DexiGenNode lChild : aNode.getInputs()) {
                addTerminals(lChild);
            }
        }
    }

    public SequenceBuilder(){}
}
