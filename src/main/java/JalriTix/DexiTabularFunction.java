package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiTabularFunction extends DexiFunction {

    public DexiTabularFunction(DexiAttribute aAtt) {
        super(aAtt);
    }

    public ArrayList<DexiRule> fRules;

    public Vectors fVectors;

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    public int getEntCount() {
        throw new UnsupportedOperationException();
    }

    public ArrayList<DexiRule> getRules() {
        throw new UnsupportedOperationException();
    }

    public int getArgVal(int aArg, int aRule) {
        throw new UnsupportedOperationException();
    }

    public int[] getArgValues(int aRule) {
        throw new UnsupportedOperationException();
    }

    public boolean getRuleDefined(int aRule) {
        throw new UnsupportedOperationException();
    }

    public boolean getRuleEntered(int aRule) {
        throw new UnsupportedOperationException();
    }

    public DexiValue getRuleValue(int aRule) {
        throw new UnsupportedOperationException();
    }

    public int getRuleValLow(int aRule) {
        throw new UnsupportedOperationException();
    }

    public int getRuleValHigh(int aRule) {
        throw new UnsupportedOperationException();
    }

    public boolean ComplexRules$DefinedArgument(int aArg) {
        throw new UnsupportedOperationException();
    }

    public static int $ComplexRules$b__1(DexiComplexRule x, DexiComplexRule y) {
        throw new UnsupportedOperationException();
    }

    public static double $GiniGain$b__0(double[] aProb) {
        throw new UnsupportedOperationException();
    }

    public static double $InformationGain$b__0(double[] aProb) {
        throw new UnsupportedOperationException();
    }

    public static void CalcActualWeights$LinTEqu(VarParameter<double[][]> A, VarParameter<double[]> x, VarParameter<double[]> b) {
        throw new UnsupportedOperationException();
    }

    public static void CalcActualWeights$LinEqu(VarParameter<double[][]> A, VarParameter<double[]> x, VarParameter<double[]> b) {
        throw new UnsupportedOperationException();
    }

    public int getClassCount(int aClass) {
        throw new UnsupportedOperationException();
    }

    public String getItemRatio() {
        throw new UnsupportedOperationException();
    }

    public Object CopyFunction() {
        throw new UnsupportedOperationException();
    }

    public boolean IsConsistent() {
        throw new UnsupportedOperationException();
    }

    public boolean IsActuallyMonotone() {
        throw new UnsupportedOperationException();
    }

    public boolean ArgIsSymmetricWith(int aArg1, int aArg2) {
        throw new UnsupportedOperationException();
    }

    public boolean ArgIsSymmetric(int aArg) {
        throw new UnsupportedOperationException();
    }

    public double ArgSymmetricity(int aArg) {
        throw new UnsupportedOperationException();
    }

    public boolean IsSymmetric() {
        throw new UnsupportedOperationException();
    }

    public int ArgActualOrder(int aArg) {
        throw new UnsupportedOperationException();
    }

    public boolean ArgAffects(int aArg) {
        throw new UnsupportedOperationException();
    }

    public String Evaluation(ArrayList<String> aValues) {
        throw new UnsupportedOperationException();
    }

    public DexiValue Evaluate(int[] aValues) {
        throw new UnsupportedOperationException();
    }

    public DexiValue Evaluate(double[] aValues) {
        throw new UnsupportedOperationException();
    }

    public void ReverseClass() {
        throw new UnsupportedOperationException();
    }

    public void ReviseFunction(boolean aReviseStorage) {
        throw new UnsupportedOperationException();
    }

    public ArrayList<String> SaveToStringList(DexiSettings aSettings) {
        throw new UnsupportedOperationException();
    }

    public void LoadFromStringList(ArrayList<String> aList, DexiSettings aSettings, VarParameter<Integer> aLoaded, VarParameter<Integer> aChanged) {
        throw new UnsupportedOperationException();
    }

    public static class MetaClass extends DexiFunction.MetaClass {

        public static final MetaClass Instance = new MetaClass();

        public boolean CanCreateOn(DexiAttribute aAtt) {
            throw new UnsupportedOperationException();
        }

        public int ExtToIntVal(char aCh) {
            throw new UnsupportedOperationException();
        }
    }

}
