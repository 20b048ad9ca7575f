package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiRule  {

    public String getText() {
        throw new UnsupportedOperationException();
    }

    public int[] getArgs() {
        throw new UnsupportedOperationException();
    }
}
