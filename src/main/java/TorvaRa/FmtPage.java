package TorvaRa;

import java.util.ArrayList;

/**
 * One page of a formatted report: the boxes placed on it, in order, each with its inner boxes.
 */
public class FmtPage {
    ArrayList<FmtBox> fBoxes = new ArrayList<FmtBox>();

    public ArrayList<FmtBox> getBoxes() {
        return fBoxes;
    }
}
