package TorvaRa;

/**
 * A table cell: a horizontal group placed in its column.
 */
public class RptCell extends RptGroup {

    public RptCell() {
        super(Horizontal, null);
    }
}
