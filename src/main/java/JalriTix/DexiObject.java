package JalriTix;

import TorvaRa.IUndoable;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Base of the named model objects (attributes, scales, functions): a name and a description.
 */
public class DexiObject implements IUndoable {

    private String fName;
    private String fDescription;

    /**
     * The new object starts with the name and description of aObj; a null aObj leaves both null.
     */
    public DexiObject(DexiObject aObj) {
        if (aObj != null) {
            fName = aObj.getName();
            fDescription = aObj.getDescription();
        }
    }

    public String getName() {
        return fName;
    }

    public void setName(String aName) {
        fName = aName;
    }

    public String getDescription() {
        return fDescription;
    }

    public void setDescription(String aDescription) {
        fDescription = aDescription;
    }

    /**
     * Adds this object, unless aList holds it already.
     */
    public void CollectUndoableObjects(ArrayList<IUndoable> aList) {
        if (!aList.contains(this))
            aList.add(this);
    }

    /**
     * Equal when aObj is an object with the same name and description.
     */
    public boolean EqualStateAs(IUndoable aObj) {
        boolean Result = false;
        if (!(aObj instanceof DexiObject))
            return Result;
        DexiObject lObj = (DexiObject) aObj;
        Result = Objects.equals(fName, lObj.fName) && Objects.equals(fDescription, lObj.fDescription);
        return Result;
    }

    /**
     * A plain object holding a copy of the name and description.
     */
    public IUndoable GetUndoState() {
        IUndoable Result = null;
        Result = new DexiObject(this);
        return Result;
    }

    /**
     * Restores the name and description from aState, which is any object of this family.
     */
    public void SetUndoState(IUndoable aState) {
        DexiObject lObj = (DexiObject) aState;
        fName = lObj.getName();
        fDescription = lObj.getDescription();
    }

    public DexiObject.MetaClass GetMetaClass() {
        return MetaClass.Instance;
    }

    public static class MetaClass {

        public static final MetaClass Instance = new MetaClass();

        protected MetaClass() {
        }

        public Class ActualType() {
            return DexiObject.class;
        }
    }

}
