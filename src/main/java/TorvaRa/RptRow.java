package TorvaRa;

/**
 * A table row: a horizontal group whose cells line up in the columns of its table.
 */
public class RptRow extends RptGroup {
    RptTable fTable;

    public RptRow(RptTable aTable) {
        super(Horizontal, null);
        fTable = aTable;
    }

    public RptTable getTable() {
        return fTable;
    }

    public RptCell NewCell() {
        RptCell Result = null;
        Result = new RptCell();
        Add(Result);
        return Result;
    }
}
