package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiBound  {

    public DexiBound(double aBound, int aAssociation) {
    }

    public double getBound() {
        throw new UnsupportedOperationException();
    }

    public void setBound(double aBound) {
        throw new UnsupportedOperationException();
    }

    public int getAssociation() {
        throw new UnsupportedOperationException();
    }

    public void setAssociation(int aAssociation) {
        throw new UnsupportedOperationException();
    }

    public DexiBound Copy() {
        throw new UnsupportedOperationException();
    }

    public boolean EqualTo(DexiBound aBound) {
        throw new UnsupportedOperationException();
    }
}
