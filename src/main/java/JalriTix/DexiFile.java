package JalriTix;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

/**
 * Reading of the text lines that functions write.
 */
public class DexiFile {

    /**
     * Reads one interval line of a discretize function, split into its tab-separated fields as
     * DexiDiscretizeFunction.SaveToStringList writes it: the 1-based interval number, two empty
     * fields, the value on aScale, and optionally '+' or '-' for entered or not (entered when
     * absent). Sets aIdx to the 0-based interval index and returns the cell, or returns null for
     * any other line (a header or bound line, a bad number, a value that does not parse).
     */
    public static DexiValueCell ReadIntervalCell(DexiScale aScale, ArrayList<String> aLine, VarParameter<Integer> aIdx, DexiScaleStrings aStrings) {
        DexiValueCell Result = null;
        if ((aLine == null) || (aLine.size() < 4) || (aScale == null) || (aStrings == null)) {
            return Result;
        }
        Integer lNum = Convert.TryToInt32(aLine.get(0));
        if (lNum == null) {
            return Result;
        }
        DexiValueParser lParse = aStrings.TryParseScaleValue(aLine.get(3), aScale);
        if ((lParse == null) || (lParse.getValue() == null)) {
            return Result;
        }
        boolean lEntered = true;
        if (aLine.size() > 4) {
            String lEntStr = aLine.get(aLine.size() - 1);
            lEntered = !((lEntStr != null) && lEntStr.trim().equals("-"));
        }
        aIdx.Value = lNum - 1;
        Result = new DexiValueCell(lParse.getValue(), lEntered);
        return Result;
    }
}
