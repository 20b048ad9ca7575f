package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class Vectors  {

    public boolean ValidVector(int[] aVector) {
        throw new UnsupportedOperationException();
    }

    public int IndexOf(int[] aVector) {
        throw new UnsupportedOperationException();
    }
}
