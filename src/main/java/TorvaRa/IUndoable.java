package TorvaRa;

import java.util.ArrayList;

/**
 * An object whose state can be recorded and restored for undo.
 */
public interface IUndoable {
    /**
     * Adds to aList every object whose state an undo of this object must record.
     */
    void CollectUndoableObjects(ArrayList<IUndoable> aList);
    boolean EqualStateAs(IUndoable aObj);
    /**
     * A separate copy of the current state; later edits of this object leave it unchanged.
     */
    IUndoable GetUndoState();
    void SetUndoState(IUndoable aState);
}
