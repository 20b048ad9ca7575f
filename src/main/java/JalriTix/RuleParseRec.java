package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RuleParseRec  {

    public boolean Entered;

    public boolean Defined;

    public char[] Rule;

    public int Low;

    public int High;
}
