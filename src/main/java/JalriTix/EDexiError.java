package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class EDexiError extends Exception {

    public EDexiError(String aMessage) {
        super(aMessage);
    }
}
