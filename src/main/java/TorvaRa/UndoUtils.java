package TorvaRa;

import java.util.ArrayList;

/**
 * Helpers of undo: collecting the objects whose states are saved and restored.
 */
public class UndoUtils
{
    /**
     * Adds each object of aObjects, then its undoable parts (its CollectUndoableObjects), to aList;
     * an object already in aList (the same object) is skipped with its parts, so each is there once.
     */
    public static void IncludeRecursive(ArrayList<IUndoable> aList, ArrayList<? extends IUndoable> aObjects) {
        if (aObjects == null)
            return;
        for (IUndoable lObj : aObjects)
        {
            if (lObj == null)
                continue;
            boolean lFound = false;
            for (IUndoable lIncluded : aList)
                if (lIncluded == lObj)
                {
                    lFound = true;
                    break;
                }
            if (!lFound)
            {
                aList.add(lObj);
                lObj.CollectUndoableObjects(aList);
            }
        }
    }
}
