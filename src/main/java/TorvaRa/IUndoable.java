package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public interface IUndoable {
    void CollectUndoableObjects(ArrayList<IUndoable> aList);
    boolean EqualStateAs(IUndoable aObj);
    IUndoable GetUndoState();
    void SetUndoState(IUndoable aState);
}
