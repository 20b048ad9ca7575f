package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiEntry<T>  {

    public DexiEntry(String aStr, T aObj) {
    }

    public String getStr() {
        throw new UnsupportedOperationException();
    }

    public T getObj() {
        throw new UnsupportedOperationException();
    }
}
