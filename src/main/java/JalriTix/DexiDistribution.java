package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiDistribution extends DexiIntValue {

    public DexiDistribution() {
    }

    public DexiDistribution(int aBase, double[] aDistr) {
    }

    @Override
    public int getAsInteger() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsInteger(int value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public double getAsFloat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsFloat(double value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getLowInt() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getHighInt() {
        throw new UnsupportedOperationException();
    }

    @Override
    public double getLowFloat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public double getHighFloat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsIntInterval(IntInterval value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsFltInterval(FltInterval value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getAsIntSet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsIntSet(int[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Distribution getAsDistribution() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAsDistribution(Distribution value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String ToString(boolean aInvariant, int aDecimals) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void FromString$RN30RemObjects$Elements$RTL$StringN17java$lang$BooleanN34RemObjects$Elements$System$Boolean(String aStr, boolean aInvariant) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int CompareWith(DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void AssignValue(DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void IntoBounds(int aLow, int aHigh) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void IntoBounds(double aLow, double aHigh) {
        throw new UnsupportedOperationException();
    }
}
