package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class IntInterval implements java.lang.Cloneable {

    public IntInterval() {
    }

    public Object clone() {
        throw new UnsupportedOperationException();
    }
}
