package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiAlternative implements IDexiAlternative {

    public DexiAlternative(String aName, String aDescription) {
    }

    public String getName() {
        throw new UnsupportedOperationException();
    }

    public void setName(String value) {
        throw new UnsupportedOperationException();
    }

    public String getDescription() {
        throw new UnsupportedOperationException();
    }

    public void setDescription(String value) {
        throw new UnsupportedOperationException();
    }

    public DexiValue getValue(DexiAttribute aAtt) {
        throw new UnsupportedOperationException();
    }

    public void setValue(DexiAttribute aAtt, DexiValue aValue) {
        throw new UnsupportedOperationException();
    }

    public DexiAlternative Copy() {
        throw new UnsupportedOperationException();
    }

    public void ModifyFrom(DexiAlternative aFrom) {
        throw new UnsupportedOperationException();
    }
}
