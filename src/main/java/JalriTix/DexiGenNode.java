/*
 * Node of a graph in which each node holds one or more attributes, the first being its main
 * attribute and the rest added as links, with lists of input and output nodes. At construction the
 * main attribute's tabular function, if any, is turned into per-class rule lists, and SortRules
 * can later order each list by closeness to a reference vector through DexiGenNodeRuleOrder. An
 * optional admissible value set limits IsAdmissible. The input and output lists are created on
 * first use, so a node with no inputs is terminal and one with no outputs is a root.
 */
package JalriTix;

import TorvaRa.Values;

import RemObjects.Elements.RTL.List;

import java.util.ArrayList;

public class DexiGenNode {

    DexiList<DexiAttribute> fAttributes;
    ArrayList<DexiGenNode> fInputs;
    ArrayList<DexiGenNode> fOutputs;
    int[] fAdmissible;
    int[] fCurrentValues;
    ArrayList<int[]>[] fRules;

    // Groups the argument vectors of the defined rules by each output class they yield
    void MakeRules() {
        final DexiTabularFunction lFunct;

        fRules = null;
        lFunct = !((getAttribute() == null ? null : getAttribute().getFunct()) instanceof DexiTabularFunction) ? null : (DexiTabularFunction) (getAttribute() == null ? null : getAttribute().getFunct());
        if (lFunct == null) {
            return;
        }
        // Holds one list per scale value, indexed by output class. A rule whose value set is {1,2}
        // has its argument array added to both fRules[1] and fRules[2], and rules that are not
        // defined are left out.
        fRules = new ArrayList[getAttribute().getScale().getCount()];
        for (int c = 0, __end = getAttribute().getScale().getCount() - 1; c <= __end; c++) {
            fRules[c] = new ArrayList<int[]>();
        }
        for (int r = 0, __end = lFunct.getCount() - 1; r <= __end; r++) {
            if (lFunct.getRuleDefined(r)) {
                final int[] lArgs;
                lArgs = lFunct.getArgValues(r);
                final int[] lClasses;
                lClasses = lFunct.getRuleValue(r).getAsIntSet();
                // Each class value is used directly as an index, so it must lie within the scale
                // count.
                for (int x = 0, __end1 = (lClasses != null ? lClasses.length : 0) - 1; x <= __end1; x++) {
                    fRules[lClasses[x]].add(lArgs);
                }
            }
        }
    }

    public DexiAttribute getAttribute() {
        // The main attribute is the one passed to the constructor, which is always the first in
        // the list.
        return getAttCount() == 0 ? null : List.getItem__$mapped__(fAttributes, 0);
    }

    public DexiList<DexiAttribute> getAttributes() {
        return fAttributes;
    }

    public int getAttCount() {
        return fAttributes == null ? 0 : fAttributes.size();
    }

    public ArrayList<DexiGenNode> getInputs() {
        return fInputs;
    }

    public int getInpCount() {
        return fInputs == null ? 0 : fInputs.size();
    }

    public ArrayList<DexiGenNode> getOutputs() {
        return fOutputs;
    }

    public int getOutCount() {
        return fOutputs == null ? 0 : fOutputs.size();
    }

    public boolean getIsTerminal() {
        return getInpCount() == 0;
    }

    public boolean getIsRoot() {
        return getOutCount() == 0;
    }

    public int[] getAdmissible() {
        return fAdmissible;
    }

    public void setAdmissible(int[] value) {
        fAdmissible = value;
    }

    public ArrayList<int[]>[] getRules() {
        return fRules;
    }

    public int[] getCurrentValues() {
        return fCurrentValues;
    }

    public void setCurrentValues(int[] value) {
        fCurrentValues = value;
    }

    public DexiGenNode(DexiAttribute aAttribute) {
        if (aAttribute == null) {
            throw new AssertionError("(aAttribute <> nil)");
        }
        fAttributes = new DexiList<DexiAttribute>();
        fAttributes.add(aAttribute);
        // Rules are built from the function the attribute holds at this point. An attribute
        // without a tabular function leaves fRules null.
        MakeRules();
    }

    public void AddLink(DexiAttribute aAttribute) {
        if (aAttribute == null) {
            throw new AssertionError("assigned(aAttribute)");
        }
        if (aAttribute.getLink() == null) {
            throw new AssertionError("assigned(aAttribute.Link)");
        }
        // Only attributes that have a link are accepted as extra attributes.
        fAttributes.Include(aAttribute);
    }

    public void AddInput(DexiGenNode aInput) {
        if (aInput == null) {
            throw new AssertionError("assigned(aInput)");
        }
        // Unlike AddOutput, which quietly ignores null, a null input fails the assertion above.
        if (fInputs == null) {
            fInputs = new ArrayList<DexiGenNode>();
        }
        fInputs.add(aInput);
    }

    public void AddOutput(DexiGenNode aOutput) {
        if (aOutput == null) {
            return;
        }
        if (fOutputs == null) {
            fOutputs = new ArrayList<DexiGenNode>();
        }
        fOutputs.add(aOutput);
    }

    public boolean IsAdmissible(int aValue) {
        boolean Result = false;
        // Only values from 0 to the scale count minus 1 pass. When fAdmissible is set the value
        // must also belong to it, so with 4 scale values and fAdmissible {0,2}, 2 passes, 1 fails,
        // and 4 fails on range.
        Result = (0 > aValue) ? false : aValue < getAttribute().getScale().getCount();
        if ((!Result ? 0 : fAdmissible != null ? 1 : 0) != 0) {
            Result = Values.IntSetMember(fAdmissible, aValue);
        }
        return Result;
    }

    /**
     * Does nothing when fRules is null. Otherwise each class list is sorted on its own with aWrt
     * as the reference.
     */
    public void SortRules(int[] aWrt) {
        DexiGenNodeRuleOrder order = new DexiGenNodeRuleOrder();
        order.aWrt = aWrt;
        if (fRules != null) {
            for (int i = 0; i < fRules.length; i++) {
                List.Sort__$mapped__(fRules[i], order::compare);
            }
        }
    }
}
