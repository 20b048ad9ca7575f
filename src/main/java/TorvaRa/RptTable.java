/*
 * Models a report section laid out as a table. It keeps an ordered list of column names that can
 * be resized or appended to, plus a text gap between cells, and NewRow creates rows that are added
 * to the section itself.
 */
package TorvaRa;

import java.util.ArrayList;

public class RptTable extends RptSection {
  ArrayList<String> fColumns;
  String fCellGap;

  public int getColCount() {
    int Result;
    Result = 0;
    Result = fColumns == null ? 0 : fColumns.size();
    return Result;
  }

  public void setColCount(int aCount) {
    if (fColumns == null) {
      fColumns = new ArrayList<String>();
    }
    // Missing columns get names built from their 1-based position, so growing from 2 to 4 columns
    // appends names for positions 3 and 4.
    while (fColumns.size() < aCount) {
      fColumns.add(Utils.IntToStr(fColumns.size() + 1));
    }
    // Clamping at zero lets a negative count empty the list without trying to remove from an
    // already empty one.
    while (fColumns.size() > Math.max(aCount, 0)) {
      fColumns.remove(fColumns.size() - 1);
    }
  }

  public RptTable(String aTitle, int aColCount, int aPageBreak, int aNumber) {
    super(aTitle, aPageBreak, aNumber);
    setCellGap(" ");
    setColCount(aColCount);
  }

  public void AddColumn(String aName) {
    if (fColumns == null) {
      fColumns = new ArrayList<String>();
    }
    fColumns.add(aName);
  }

  public RptRow NewRow() {
    RptRow Result;
    Result = null;
    // The row is bound to this table and also added as a child of the section, so the caller only
    // fills it in.
    Result = new RptRow(this);
    Add(Result);
    return Result;
  }

  public String getCellGap() {
    return fCellGap;
  }

  public void setCellGap(String value) {
    fCellGap = value;
  }

  public ArrayList<String> getColumns() {
    return fColumns;
  }
}
