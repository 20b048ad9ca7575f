package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiValueParser  {

    public DexiValue getValue() {
        throw new UnsupportedOperationException();
    }
}
