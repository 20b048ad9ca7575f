package JalriTix;

import RemObjects.Elements.RTL.Dictionary;

/**
 * Collects the attributes to generate over, creates a generator node for each, and links the nodes
 * into input/output structure.
 */
final class HierarchyBuilder {
    public DexiList<DexiAttribute> lAttList;
    public DexiList<DexiAttribute> lLinkList;
    public DexiGenerator generator;

    public HierarchyBuilder(){}

    //======================================================================
    void collectAttributes(DexiAttribute aAtt) {
        boolean lInclude;                    // switch for including attribute in tree

        // empty attribute is ignored
        if (aAtt == null) return;
        // continuous attribute is ignored
        if (aAtt.getScale() != null ? aAtt.getScale().getIsContinuous() : false) return;
        // regular node
        if (aAtt.getLink() == null) lAttList.Include(aAtt);
        else lLinkList.Include(aAtt);
        // process input nodes
        lInclude = (aAtt.getInpCount() > 0);
        // A pruned attribute is still collected itself, but its inputs are not visited, so its
        // subtree gets no nodes.
        if (lInclude) lInclude = !generator.IsPruned(aAtt);
        if (lInclude) for (int ai = 0; ai <= aAtt.getInpCount() - 1; ai++) {    // for all child nodes
            collectAttributes(aAtt.getInputs(ai));
        }
    }

    //----------------------------------------------------------------------
    void makeNodes() {
        for (DexiAttribute lAtt : lAttList) {
            generator.NewNode(lAtt);
        }
        // All nodes are created first, so a parent's node exists when its child's outputs are
        // wired.
        for (DexiGenNode lNode : generator.fNodes) {
            DexiAttribute lParAtt = lNode.getAttribute().getParent();
            DexiGenNode lParNode = generator.fAttToNode.get(lParAtt);
            lNode.AddOutput(lParNode);
        }
    }

    //----------------------------------------------------------------------
    void includeLinks() {
        DexiAttribute lTarget;         // for link target
        DexiGenNode lTar;              // for link target

        for (DexiAttribute lLink : lLinkList) {
            lTarget = lLink.getLink();
            lTar = generator.fAttToNode.get(lTarget);
            // create a node for link target if it does not exist yet
            if (lTar == null) {
                generator.NewNode(lTarget);
                lTar = generator.fAttToNode.get(lTarget);
            }
            lTar.AddLink(lLink);
            // update target of links to include
            if (lTar == null) {
                if (generator.fAttToNode.containsKey(lLink)) Dictionary.Remove__$mapped__(generator.fAttToNode, lLink);
            }
            else generator.fAttToNode.put(lLink, lTar);
            DexiAttribute lParAtt = lLink.getParent();                  // for parent node of the link
            DexiGenNode lParNode = generator.fAttToNode.get(lParAtt);   // --""--
            // A shared target node gains one output per link, so it can have several parents.
            lTar.AddOutput(lParNode);
        }
    }

    //----------------------------------------------------------------------
    void structure(DexiGenNode aNode) {
        if (aNode == null) return;
        if (aNode.getAttribute().getInpCount() == 0) return;
        // stop if any attribute of the node is pruned
        boolean lPruned;
        lPruned = false;
        // A node may carry several attributes (a target plus its links); if any of them is pruned,
        // the node is not expanded.
        for (DexiAttribute lAtt : aNode.getAttributes()) {
            if (generator.IsPruned(lAtt)) {
                lPruned = true;
                break;
            }
        }
        if (lPruned) return;
        // process children
        DexiGenNode lNode;
        for (int ai = 0; ai <= aNode.getAttribute().getInpCount() - 1; ai++) {
            // Inputs without a node (continuous, or below a pruned attribute) are skipped.
            lNode = generator.fAttToNode.get(aNode.getAttribute().getInputs(ai));
            if (lNode != null) {
                aNode.AddInput(lNode);
                structure(lNode);
            }
        }
    }


}
