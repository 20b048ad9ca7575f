package JalriTix;

import TorvaRa.Utils;

/**
 * A box of argument vectors of a tabular function: argument i ranges over Low[i]..High[i].
 */
public class DexiComplexRule {
    int[] fLow;
    int[] fHigh;

    public DexiComplexRule(int[] aLow, int[] aHigh) {
        fLow = Utils.CopyIntArray(aLow, 0, -1);
        fHigh = Utils.CopyIntArray(aHigh, 0, -1);
    }

    public int[] getLow() {
        return fLow;
    }

    public int[] getHigh() {
        return fHigh;
    }

    /**
     * One item per argument, separated by ';': the value when low and high are equal, else
     * "low:high". Example: (0,1) to (2,1) gives "0:2;1".
     */
    public static String ToString(int[] aLow, int[] aHigh) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < aLow.length; i++) {
            if (i > 0)
                sb.append(';');
            sb.append(aLow[i]);
            if (aLow[i] != aHigh[i]) {
                sb.append(':');
                sb.append(aHigh[i]);
            }
        }
        return sb.toString();
    }
}
