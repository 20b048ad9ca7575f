package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiReportParameters  {

    public DexiAttribute getRoot() {
        throw new UnsupportedOperationException();
    }

    public void setRoot(DexiAttribute aRoot) {
        throw new UnsupportedOperationException();
    }

    public boolean IsSelected(DexiAttribute aAtt) {
        throw new UnsupportedOperationException();
    }

    public boolean IsSelected(int aAlt) {
        throw new UnsupportedOperationException();
    }

    public int getAlternative() {
        throw new UnsupportedOperationException();
    }

    public void AddAlternative(int aAlt) {
        throw new UnsupportedOperationException();
    }

    public void DeleteAlternative(int aAlt) {
        throw new UnsupportedOperationException();
    }

    public void MoveAlternative(int aFrom, int aTo) {
        throw new UnsupportedOperationException();
    }

    public void MoveAlternativePrev(int aAlt) {
        throw new UnsupportedOperationException();
    }

    public void MoveAlternativeNext(int aAlt) {
        throw new UnsupportedOperationException();
    }

    public void ExchangeAlternatives(int aIdx1, int aIdx2) {
        throw new UnsupportedOperationException();
    }

    public int getMaxGenerate() {
        throw new UnsupportedOperationException();
    }

    public boolean getUnidirectional() {
        throw new UnsupportedOperationException();
    }

    public int getMaxSteps() {
        throw new UnsupportedOperationException();
    }

    public boolean getImprove() {
        throw new UnsupportedOperationException();
    }

    public int getMaxShow() {
        throw new UnsupportedOperationException();
    }

    public int getMaxColumns() {
        throw new UnsupportedOperationException();
    }
}
