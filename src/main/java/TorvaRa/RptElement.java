package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class RptElement  {

    public int getDirection() {
        throw new UnsupportedOperationException();
    }

    public void setDirection(int aDirection) {
        throw new UnsupportedOperationException();
    }
}
