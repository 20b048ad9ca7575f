/*
 * Builds a "Target analysis" report that shows how one chosen alternative could be improved or
 * degraded. MakeReport checks its preconditions, begins the report and calls Generate. Generate
 * sorts the root's inputs into selected aggregates (fPruned) and fixed inputs (fConstants), then
 * runs a DexiGenerator on a copy of the chosen alternative and stores its output in fGenerated.
 * Each candidate the generator emits goes back through OnEmitCheck, which ends the run once
 * MaxGenerate is passed. The generated alternatives are then split into chunks of columns, and
 * each chunk gets a table drawn by TabColumns, TabHead and TabAtt.
 */
package JalriTix;

import TorvaRa.RptCell;
import TorvaRa.RptRow;
import TorvaRa.RptSection;
import TorvaRa.RptTable;
import TorvaRa.Utils;

import java.util.ArrayList;

public class DexiTargetReport extends DexiReport
{
  public DexiTargetReport(DexiReportParameters aParameters, DexiReportFormat aFormat) {
    super(aParameters, aFormat);
  }
  
  public DexiTargetReport(String aTitle, DexiReportParameters aParameters, DexiReportFormat aFormat) {
    super(aTitle, aParameters, aFormat);
  }
  
  /**
   * Reset to zero in Generate just before the generator runs, so the MaxGenerate limit counts only
   * the current run.
   */
  long fEmitCount;
  DexiList<DexiAttribute> fPruned;   // list of selected aggregate input attributes
  DexiList<DexiAttribute> fConstants;// list of unselected input attributes plus Link attribute
  /**
   * Filled by Generate and read by MakeReport and TabAtt; it stays null if the generator returns
   * null, which MakeReport reports as "No results found".
   */
  DexiAlternatives fGenerated;

  ///<summary>Type of the report.</summary>
  public String getReportType() {
    String Result = null;
    Result = "TARGET";
    return Result;
  }

  ///<summary>Model parameters are build by default without root attribute. 
  /// For report types that would need it, this function returns true.</summary>
  public boolean getNeedsRoot() {
    boolean Result = false;
    Result = true;
    return Result;
  }

  ///<summary>This function is called before any alternative is added to the output. 
  /// aAssignment is an index vector - each selected aggregate has its index in its scale.
  ///
  /// The default implementation counts generated alternatives (in fEmitCount) and 
  /// returns Terminate if the count exceeds the specified limit, otherwise Proceed.</summary>
  protected int OnEmitCheck(final int[] aAssignment, ArrayList<int[]> aFound) {
    int Result = 0;
    fEmitCount++;
    // Returns Terminate once the count passes MaxGenerate. With a limit of 10, calls 1 to 10 return
    // Proceed and the 11th returns Terminate.
    Result = fEmitCount > getParameters().getMaxGenerate() ? __Global.Terminate : __Global.Proceed;
    return Result;
  }

  /**
   * The anonymous handler in Generate calls this, so a subclass that overrides OnEmitCheck changes
   * the limit the generator sees.
   */
  int OnEmitCheckAdapter(final int[] aAssignment, ArrayList<int[]> aFound)
  {
  	 return OnEmitCheck(aAssignment, aFound);
  }

  /**
   * Aggregate inputs go into fPruned only when selected; basic inputs go into fConstants only when
   * unselected. Selected basic inputs end up in neither list. If CollectInputs returns null, both
   * lists are left empty.
   */
  protected void PrepareAttributeLists()
  {
    fPruned=new DexiList<DexiAttribute>();
    fConstants=new DexiList<DexiAttribute>();
    DexiList<DexiAttribute> lInputs=getParameters().getRoot().CollectInputs(false, null);
    if (lInputs==null) return;
    for(DexiAttribute lAtt:lInputs){
      if (lAtt.getIsAggregate()){
        if (getParameters().IsSelected(lAtt))
          fPruned.add(lAtt);
      }else if (!getParameters().IsSelected(lAtt)){
        fConstants.add(lAtt);
        // The linked attribute is also held fixed, next to the leaf that points to it.
        if (lAtt.getLink()!=null){
          DexiAttribute lStem=lAtt.getLink();
          fConstants.add(lStem);
        }
      }
    }
  }

  protected DexiAlternatives Generate() throws Throwable
  {
    DexiAlternatives Result = null;
    PrepareAttributeLists();
    DexiGenerator lGenerator=new DexiGenerator(getRoot(), fPruned);

    lGenerator.setAlternative(getModel().getAlternative(getParameters().getAlternative()).Copy());
    lGenerator.setConstants(fConstants);
    lGenerator.setUnidirectional(getParameters().getUnidirectional());
    lGenerator.setMaxSteps(getParameters().getMaxSteps());

    lGenerator.setOnEmitCheck(new DexiGenerator.OnEmitCheckHandler() {
			
			@Override
			public int Invoke(int[] aAssignment, ArrayList<int[]> aFound) {
				return OnEmitCheckAdapter(aAssignment,aFound);
			}
		});

    fEmitCount=0;
    // Improve runs when the Improve parameter is set, otherwise Degrade; both are called with 0.
    fGenerated=getParameters().getImprove() ?
        lGenerator.Improve(0) : lGenerator.Degrade(0);
    return Result;
  }

  protected void TabColumns(RptTable aTable, final int[] aColumns)
  {
    aTable.AddColumn("Attribute");
    aTable.AddColumn("Main alternative");
    // A null aColumns gives lLast = -1, so only the two fixed columns are added. These labels use
    // the raw zero-based index, so index 0 becomes "Alternative 0".
    for(int lLast = (aColumns != null ? aColumns.length : 0) - 1, lIdx = 0; lIdx <= lLast; lIdx++){
      aTable.AddColumn(String.format("Alternative %d", aColumns[lIdx]));
    }
    
  }

  protected void TabHead(RptTable aTable, final int[] aColumns)
  {
    RptRow lHead;
    lHead=aTable.NewRow();
    lHead.Liner(1); 
    lHead.NewCell().Wr("Attribute",getFormatTableHead());
    lHead.NewCell().Wr(getModel().getAlternative(getParameters().getAlternative()).getName(),getFormatTableHead());
    for(int lLast = (aColumns != null ? aColumns.length : 0) - 1, lIdx = 0; lIdx <= lLast; lIdx++){
      // The header shows a one-based number, so column index 0 is shown as "1".
      lHead.NewCell().Wr(Utils.IntToStr(aColumns[lIdx]+1),getFormatTableHead());
    }
    lHead.EndLiner();
  }

  /**
   * Writes one row for aAtt and then recurses into its inputs, except below attributes in fPruned,
   * whose subtrees are left out. A generated value equal to the main one prints "." for constants
   * and nothing for other attributes. Only values that differ are written in full.
   */
  protected void TabAtt(RptTable aTable, final int[] aColumns, DexiAttribute aAtt)
  {
    RptRow lRow; RptCell lCell;
    lRow=aTable.NewRow();
    lCell=lRow.NewCell();
    WrTreeAttribute(lCell, aAtt, true);
    lCell=lRow.NewCell();
    DexiValue lMainValue=getModel().getAltValue(getParameters().getAlternative(), aAtt);
    lCell.Wr(fScaleStrings.ValueOnScaleComposite(lMainValue, aAtt==null ? null : aAtt.getScale()));

    IDexiAlternative lAlt;
    DexiValue lValue;
    for(int lLast = (aColumns != null ? aColumns.length : 0) - 1, lCol = 0; lCol <= lLast; lCol++){
      lCell=lRow.NewCell();
      lAlt=fGenerated.getAlternative(aColumns[lCol]);
      lValue=lAlt.getValue(aAtt);
      if (DexiValue.MetaClass.Instance.ValuesAreEqual(lMainValue, lValue)){
        if (fConstants .contains(aAtt)) lCell.Wr(".");
      }else
        lCell.Wr(fScaleStrings.ValueOnScaleComposite(lValue, aAtt==null ? null : aAtt.getScale()));
    }
    if (!fPruned.contains(aAtt))
      for(int lIdx=0,lLastInp=aAtt.getInpCount()-1;lIdx<=lLastInp;lIdx++){
        TabAtt(aTable, aColumns, aAtt.getInputs(lIdx));
      }
  }

  /**
   * Returns false for a null attribute, a null scale, a scale that is not discrete, or a scale
   * with fewer than two values.
   */
  public static boolean ValidAttribute(DexiAttribute aAtt)
  {
    boolean Result = false;
    Result = (aAtt==null ? null : aAtt.getScale())!=null && (aAtt==null ? null : aAtt.getScale()).getIsDiscrete() && (aAtt==null ? null : aAtt.getScale()).getCount()>=2;
    return Result;
  }

  public void MakeReport(boolean aClear)
  {
    try {
      if (getModel()==null) throw new AssertionError("(Model <> nil)");
      if (getRoot()==null) throw new AssertionError("(Root <> nil)");
      if (!(0<=getParameters().getAlternative() && getParameters().getAlternative()<getModel().getAltCount())) throw new AssertionError("0 <= Parameters.Alternative < Model.AltCount");
      BeginReport(aClear);
      Generate();

      String lTitle="Target analysis";
      RptSection lSection=getReport().NewSection(lTitle, getReport().getSectionBreak());
      lSection.NewLine(1.0).Wr(lTitle, getFormatSection());
      lSection.NewLine(1.0);
      if (fGenerated==null || fGenerated.getAltCount()==0)
        lSection.NewLine(1.0).Wr("No results found");
      else{
        int lAltCount=fGenerated.getAltCount();
        //set column count to min(alt count,MaxShow)
        int[] lTableColumns=Utils.RangeArray(Math.min(lAltCount, getParameters().getMaxShow()), 0, 1);
        //break columns to pieces
        ArrayList<int[]> lAllColumns=BreakColumns(lTableColumns, getParameters().getMaxColumns()-1);
        RptTable lTable;
        // Each chunk becomes its own table with its own header row and a full attribute tree.
        for(int[] lColumns : lAllColumns){
          lTable=lSection.NewTable(lTitle, 0);
          TabColumns(lTable, lColumns);
          TabHead(lTable, lColumns);
          TabAtt(lTable, lColumns, getRoot());//tabulate whole tree from root to all leaves
          lSection.NewLine(1.0);
        }
      }
    } catch (Throwable undeclared) {
      // Passes any Throwable on unchanged, without wrapping it, even though MakeReport declares no
      // checked exceptions.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns null when there are no parameters, so the assertion in MakeReport fails.
   */
  public DexiAttribute getRoot() {
    DexiReportParameters parameters = getParameters();
    return parameters == null ? null : parameters.getRoot();
  }

  public void setRoot(DexiAttribute value) {
    getParameters().setRoot(value);
  }

  /**
   * Because of erasure, the cast to T is never checked, so checked exceptions escape without being
   * declared. The RuntimeException return type lets callers write "throw rethrow(...)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
