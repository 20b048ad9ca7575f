package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class Distribution implements java.lang.Cloneable {

    public Distribution() {
    }

    public Object clone() {
        throw new UnsupportedOperationException();
    }
}
