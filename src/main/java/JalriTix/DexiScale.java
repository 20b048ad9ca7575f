package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class DexiScale extends DexiObject {

    public DexiScale() {
        super(null);
    }

    public boolean getIsContinuous() {
        throw new UnsupportedOperationException();
    }

    public boolean getIsDiscrete() {
        throw new UnsupportedOperationException();
    }

    public boolean getIsOrdered() {
        throw new UnsupportedOperationException();
    }

    public boolean getIsDistributable() {
        throw new UnsupportedOperationException();
    }

    public int getCount() {
        throw new UnsupportedOperationException();
    }

    public int getOrder() {
        throw new UnsupportedOperationException();
    }

    public double getBGLow() {
        throw new UnsupportedOperationException();
    }

    public double getBGHigh() {
        throw new UnsupportedOperationException();
    }

    public int Compare(double aValue1, double aValue2) {
        throw new UnsupportedOperationException();
    }

    public boolean IsGood(DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    public boolean IsBad(DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    public static class MetaClass extends DexiObject.MetaClass {

        public static final MetaClass Instance = new MetaClass();

        public boolean ScaleIsContinuous(DexiScale aScale) {
            throw new UnsupportedOperationException();
        }

        public boolean AssignmentCompatibleScales(DexiScale aScale1, DexiScale aScale2) {
            throw new UnsupportedOperationException();
        }
    }

}
