package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class UndoUtils  {

    public static void IncludeRecursive(ArrayList<IUndoable> aList, ArrayList<? extends IUndoable> aObjects) {
        throw new UnsupportedOperationException();
    }
}
