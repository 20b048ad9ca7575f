package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiDynaLink  {

    public DexiDynaLink(DexiAttribute aAttribute, DexiAttribute aDynaLink, int aLag) {
    }

    public DexiAttribute getAttribute() {
        throw new UnsupportedOperationException();
    }

    public DexiAttribute getDynaLink() {
        throw new UnsupportedOperationException();
    }

    public int getLag() {
        throw new UnsupportedOperationException();
    }
}
