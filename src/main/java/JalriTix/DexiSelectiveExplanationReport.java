package JalriTix;

import TorvaRa.RptCell;
import TorvaRa.RptFormatSettings;
import TorvaRa.RptLine;
import TorvaRa.RptRow;
import TorvaRa.RptSection;
import TorvaRa.RptTable;

/**
 * Selective explanation report.
 */
public class DexiSelectiveExplanationReport extends DexiReport {

  /**
   * Unique report type string.
   */
  public String getReportType() {
    String Result = null;
    Result = "SELECTIVE";
    return Result;
  }

  /**
   * Initializes columns in the result table aTable.
   * @param aTable the target table.
   */
  protected void TabColumns(RptTable aTable) {
    aTable.AddColumn(DexiString.RAttribute);
    aTable.AddColumn(DexiString.RAlternative);
  }

  /**
   * Adds a header line of the result table aTable.
   * @param aTable the target table.
   * @param aAlt the alternative index.
   */
  protected void TabHead(RptTable aTable, int aAlt) {
      RptRow lHead;
    lHead = aTable.NewRow();
    lHead.Liner(1);
    lHead.NewCell().Wr(DexiString.RAttribute, getFormatTableHead());
    lHead.NewCell().Wr(getModel().getAlternative(aAlt).getName(), getFormatTableHead());
    lHead.EndLiner();
  }

  /**
   * Adds a table row for the attribute aAtt and alternative aAlt to the table aTable.
   * @param aTable the target table.
   * @param aAtt the attribute.
   * @param aAlt the alternative.
   */
  protected void TabAtt(RptTable aTable, DexiAttribute aAtt, int aAlt) {
      DexiValue lValue;
    RptRow lRow;
    RptCell lCell;
    lValue = getModel().getAlternative(aAlt).getValue(aAtt);
    lRow = aTable.NewRow();
    lCell = lRow.NewCell();
    WrTreeAttribute(lCell, aAtt, true);
    lCell = lRow.NewCell();
    lCell.Wr(fScaleStrings.ValueOnScaleComposite(lValue, aAtt.getScale()));
  }

  /**
   * Recursively searches for good/bad derived values of aAtt in alternative aAlt.
   * Attributes with weak (or strong) points are added to aList.
   * @param aAtt the attribute.
   * @param aAlt the alternative index.
   * @param aList the attribute list accommodating the selected attributes.
   * @param aGood weak points (aGood=false) or strong points (aGood=true).
   */
  protected void CollectAttributes(DexiAttribute aAtt, int aAlt, DexiList<DexiAttribute> aList, boolean aGood) {

      boolean lCond;
      int lIdx, lLast;
      DexiValue lValue;

    // Only attributes selected in the report parameters that also have a scale are tested. The
    // descent into inputs below runs either way, so an unselected or scale-less parent does not
    // hide its selected descendants.
    if (getParameters().IsSelected(aAtt) && (aAtt != null ? aAtt.getScale() : null) != null)
    {
      lValue = getModel().getAlternative(aAlt).getValue(aAtt);
      // aGood chooses which scale test decides membership: IsGood for strong points, IsBad for
      // weak points.
      lCond = aGood ? aAtt.getScale().IsGood(lValue) : aAtt.getScale().IsBad(lValue);
      if (lCond)
              aList.add(aAtt);
    }
    // This is a pre-order walk: a parent is added before its inputs, so the table follows tree
    // order. With no inputs, lLast is -1 and the loop is skipped.
    lLast = aAtt.getInpCount() - 1;
    for (lIdx = 0; lIdx <= lLast; lIdx++)
    {
      CollectAttributes(aAtt.getInputs(lIdx), aAlt, aList, aGood);
    }
  }

  /**
   * Adds a section of weak/strong points to the section aSection.
   * @param aSection the target section
   * @param aAlt the alternative index.
   * @param aGood weak points (aGood=false) or strong points (aGood=true).
   * @param aHead section heading string.
   */
  protected void Selective(RptSection aSection, int aAlt, boolean aGood, String aHead) {

      DexiList<DexiAttribute> lList;
      RptTable lTable;

    aSection.NewLine(1).Wr(aHead);
    aSection.NewLine(1);

    lList = new DexiList<DexiAttribute>();
      for (DexiAttribute lAtt: Rooted(getRoot())) {
          CollectAttributes(lAtt, aAlt, lList, aGood);
      }

    // An empty result prints the "None" line instead of an empty table.
    if (lList.size() == 0)
    {
      aSection.NewLine(1).Wr(DexiString.RNone);
    }
    else
    {
      // The table name uses the zero-based index, e.g. aAlt 2 gives "Alternative 2". The header
      // row shows the alternative's name instead.
      lTable = aSection.NewTable(String.format("%1$s %2$s",DexiString.RAlternative,Integer.toString(aAlt)), 0);
      TabColumns(lTable);
      TabHead(lTable, aAlt);
      for (DexiAttribute lAtt: lList) {
          TabAtt(lTable, lAtt, aAlt);
      }
    }
    aSection.NewLine(1);
  }

  /**
   * Generates the report.
   * @param aClear true if the accumulated report is to be cleared.
   * @throws AssertionError if the model is not defined.
   */
  public void MakeReport(boolean aClear) {

      RptSection lSection;
    RptLine lLine;
      String lTitle;
      int lAlt, lLastAlt;

    // This check comes before BeginReport, so a missing model leaves the accumulated report
    // uncleared.
    if (getModel() == null)
      throw new AssertionError("(Model <> nil)");
    BeginReport(aClear);

    lTitle = DexiString.RSelectiveExplanation;
    lSection = getReport().NewSection(lTitle, getReport().getSectionBreak());
    lSection.NewLine(1).Wr(lTitle, getFormatSection());
    lSection.NewLine(1);

    // With no alternatives, only the title section is produced. Unselected alternatives get no
    // section.
    lLastAlt = getModel().getAltCount() - 1;
    for (lAlt = 0; lAlt <= lLastAlt; lAlt++)
    {
      if (getParameters().IsSelected(lAlt))
      {
        // selected alternatives
        lSection = getReport().NewSection(String.format("%1$s %2$s",DexiString.RAlternative,Integer.toString(lAlt)), getReport().getSectionBreak());
        lLine = lSection.NewLine(1);
        lLine.Wr("Alternative: ");
        lLine.Wr(getModel().getAlternative(lAlt).getName(), RptFormatSettings.BoldFormat);
        lSection.NewLine(1);
        // Weak points always come before strong points.
        Selective(lSection, lAlt, false, DexiString.RWeakPoints);
        Selective(lSection, lAlt, true, DexiString.RStrongPoints);
      }
    }
  }

  /**
   * Gets the root attribute.
   */
  public DexiAttribute getRoot() {
    // The root is kept in the parameters object, so setting it here also changes it for anything
    // else sharing those parameters.
    return getParameters().getRoot();
  }

  /**
   * Sets the root attribute.
   * @param value the value.
   */
  public void setRoot(DexiAttribute value) {
      getParameters().setRoot(value);
  }

  /**
   * Constructs the selective explanation report.
   * @param aParameters report setting parameters.
   * @param aFormat report format interface.
   */
  public DexiSelectiveExplanationReport(DexiReportParameters aParameters, DexiReportFormat aFormat) {
      super(aParameters, aFormat);
  }

  /**
   * Constructs the selective explanation report with a title.
   * @param aTitle report title.
   * @param aParameters report setting parameters.
   * @param aFormat report format interface.
   */
  public DexiSelectiveExplanationReport(String aTitle, DexiReportParameters aParameters, DexiReportFormat aFormat) {
      super(aTitle, aParameters, aFormat);
  }
}
