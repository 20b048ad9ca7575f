package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class EDexiEvaluationError extends EDexiError {

    public EDexiEvaluationError(String aMessage) {
        super(aMessage);
    }
}
