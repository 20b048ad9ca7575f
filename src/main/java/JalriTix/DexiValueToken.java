package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiValueToken  {

    public DexiValueToken(String aStr) {
    }

    public String $_Str;

    public boolean $_IsDelimiter;

    public boolean $_IsQuoted;

    public void setIsDelimiter(boolean aIsDelimiter) {
        throw new UnsupportedOperationException();
    }
}
