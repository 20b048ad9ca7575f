package JalriTix;

/**
 * Settings of how functions are written to and read from text: the value type of function data
 * (__Global Zero and One for 0- and 1-based value numbers, Text for value names), whether all
 * items are written with their entered flag or only the entered ones, and whether only entered
 * rules are used when complex rules are formed.
 */
public class DexiSettings {
    boolean fFncEnteredOnly;
    int fFncDataType;
    boolean fFncDataAll;

    /**
     * Defaults: complex rules use all defined rules, function data are written by value names,
     * all items with their entered flags.
     */
    public DexiSettings() {
        fFncEnteredOnly = false;
        fFncDataType = __Global.Text;
        fFncDataAll = true;
    }

    public boolean getFncEnteredOnly() {
        return fFncEnteredOnly;
    }

    public void setFncEnteredOnly(boolean aFncEnteredOnly) {
        fFncEnteredOnly = aFncEnteredOnly;
    }

    public int getFncDataType() {
        return fFncDataType;
    }

    public void setFncDataType(int aFncDataType) {
        fFncDataType = aFncDataType;
    }

    public boolean getFncDataAll() {
        return fFncDataAll;
    }

    public void setFncDataAll(boolean aFncDataAll) {
        fFncDataAll = aFncDataAll;
    }
}
