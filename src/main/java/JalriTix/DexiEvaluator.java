package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiEvaluator  {

    public DexiEvaluator(DexiModel aModel) {
    }

    public DexiModel getModel() {
        throw new UnsupportedOperationException();
    }

    public void Evaluate(IDexiAlternative aAlt, DexiAttribute aRoot) {
        throw new UnsupportedOperationException();
    }

    public void Evaluate(DexiAlternatives aAlts, DexiAttribute aRoot) {
        throw new UnsupportedOperationException();
    }
}
