package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class DexiObject implements IUndoable {

    public DexiObject(DexiObject aObj) {
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public void setName(String aName) {
        throw new UnsupportedOperationException();
    }

    public String getDescription() {
        throw new UnsupportedOperationException();
    }

    public void setDescription(String aDescription) {
        throw new UnsupportedOperationException();
    }

    public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
        throw new UnsupportedOperationException();
    }

    public boolean EqualStateAs(IUndoable aObj) {
        throw new UnsupportedOperationException();
    }

    public IUndoable GetUndoState() {
        throw new UnsupportedOperationException();
    }

    public void SetUndoState(IUndoable aState) {
        throw new UnsupportedOperationException();
    }

    public DexiObject.MetaClass GetMetaClass() {
        throw new UnsupportedOperationException();
    }

    public static class MetaClass  {

        public MetaClass() {
        }

        public Class ActualType() {
            throw new UnsupportedOperationException();
        }
    }

}
