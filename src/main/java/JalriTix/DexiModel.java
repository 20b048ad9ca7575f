package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiModel  {

    public DexiAttribute getRoot() {
        throw new UnsupportedOperationException();
    }

    public int getAltCount() {
        throw new UnsupportedOperationException();
    }

    public IDexiAlternative getAlternative(int aIdx) {
        throw new UnsupportedOperationException();
    }

    public DexiValue getAltValue(int aAlt, DexiAttribute aAtt) {
        throw new UnsupportedOperationException();
    }

    public void setModified(boolean aModified) {
        throw new UnsupportedOperationException();
    }
}
