package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public class RptFormattedText extends RptElement {

    public RptFormattedText(String aText, RptFormatSettings aFormat) {
    }
}
