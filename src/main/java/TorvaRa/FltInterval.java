package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class FltInterval implements java.lang.Cloneable {

    public FltInterval() {
    }

    public Object clone() {
        throw new UnsupportedOperationException();
    }
}
