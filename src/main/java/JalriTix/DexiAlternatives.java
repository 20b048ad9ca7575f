package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiAlternatives  {

    public DexiAlternatives() {
    }

    public int getAltCount() {
        throw new UnsupportedOperationException();
    }

    public IDexiAlternative getAlternative(int aIdx) {
        throw new UnsupportedOperationException();
    }

    public void AddAlternative(IDexiAlternative aAlt) {
        throw new UnsupportedOperationException();
    }
}
