package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiGenerator  {

    public DexiGenerator(DexiAttribute aRoot, DexiList<DexiAttribute> aPruned) {
    }

    public boolean fTerminated;

    public ArrayList<DexiGenNode> fNodes;

    public int fEmitCount;

    public HashMap<DexiGenNode,Integer> fNodeToIndex;

    public HashMap<DexiAttribute,DexiGenNode> fAttToNode;

    public int fDirection;

    public DexiGenerator.OnEmitCheckHandler getOnEmitCheck() {
        throw new UnsupportedOperationException();
    }

    public void setOnEmitCheck(DexiGenerator.OnEmitCheckHandler aHandler) {
        throw new UnsupportedOperationException();
    }

    public DexiGenerator.OnEmitHandler getOnEmit() {
        throw new UnsupportedOperationException();
    }

    public DexiGenerator.OnCanContinueHandler getOnCanContinue() {
        throw new UnsupportedOperationException();
    }

    public void DoEmit(int[] aAssignment, ArrayList<int[]> aFound) {
        throw new UnsupportedOperationException();
    }

    public int getNodeCount() {
        throw new UnsupportedOperationException();
    }

    public int getCurrentDistanceInDir() {
        throw new UnsupportedOperationException();
    }

    public boolean IsPruned(DexiAttribute aAtt) {
        throw new UnsupportedOperationException();
    }

    public void NewNode(DexiAttribute aAtt) {
        throw new UnsupportedOperationException();
    }

    public void setAlternative(DexiAlternative aAlt) {
        throw new UnsupportedOperationException();
    }

    public void setConstants(DexiList<DexiAttribute> aConstants) {
        throw new UnsupportedOperationException();
    }

    public void setUnidirectional(boolean aUnidirectional) {
        throw new UnsupportedOperationException();
    }

    public void setMaxSteps(int aMaxSteps) {
        throw new UnsupportedOperationException();
    }

    public DexiAlternatives Improve(int aSteps) {
        throw new UnsupportedOperationException();
    }

    public DexiAlternatives Degrade(int aSteps) {
        throw new UnsupportedOperationException();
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
