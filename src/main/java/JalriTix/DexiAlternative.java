package JalriTix;

import java.util.HashMap;
import java.util.Map;

/**
 * An alternative: a name, a description and a value per attribute. An attribute without a value
 * gives null.
 */
public class DexiAlternative implements IDexiAlternative {

    private String fName;
    private String fDescription;
    private HashMap<DexiAttribute, DexiValue> fValues = new HashMap<DexiAttribute, DexiValue>();

    public DexiAlternative(String aName, String aDescription) {
        fName = aName;
        fDescription = aDescription;
    }

    public String getName() {
        return fName;
    }

    public void setName(String value) {
        fName = value;
    }

    public String getDescription() {
        return fDescription;
    }

    public void setDescription(String value) {
        fDescription = value;
    }

    public DexiValue getValue(DexiAttribute aAtt) {
        return fValues.get(aAtt);
    }

    /**
     * Holds aValue itself, not a copy.
     */
    public void setValue(DexiAttribute aAtt, DexiValue aValue) {
        fValues.put(aAtt, aValue);
    }

    /**
     * A new alternative with the same name and description and a copy of each value.
     */
    public DexiAlternative Copy() {
        DexiAlternative Result = null;
        Result = new DexiAlternative(fName, fDescription);
        Result.ModifyFrom(this);
        return Result;
    }

    /**
     * Takes a copy of each value that aFrom holds; values of other attributes stay, and so do the
     * name and description.
     */
    public void ModifyFrom(DexiAlternative aFrom) {
        for (Map.Entry<DexiAttribute, DexiValue> lEntry : aFrom.fValues.entrySet())
            fValues.put(lEntry.getKey(), DexiValue.MetaClass.Instance.CopyValue(lEntry.getValue()));
    }
}
