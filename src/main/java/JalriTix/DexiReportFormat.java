package JalriTix;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class DexiReportFormat  {

    public DexiReportFormat(DexiReportFormat aFormat, Object aArg2) {
    }
}
