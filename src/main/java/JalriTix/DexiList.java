package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiList<T> extends ArrayList<T> {

    public DexiList() {
    }

    public void Include(T aItem) {
        throw new UnsupportedOperationException();
    }
}
