package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiSettings  {

    public boolean getFncEnteredOnly() {
        throw new UnsupportedOperationException();
    }

    public int getFncDataType() {
        throw new UnsupportedOperationException();
    }

    public boolean getFncDataAll() {
        throw new UnsupportedOperationException();
    }
}
