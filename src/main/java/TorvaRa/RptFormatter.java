package TorvaRa;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lays out a report in characters and lines (one character and one line are one unit each) and
 * breaks it into pages; subclasses render the pages. The layout is made on the first call of
 * getPageCount or getPage.
 * <p>
 * A group places its elements by its direction: side by side (lines, rows, cells) or stacked
 * (report, sections, lines of text). A table stacks its rows and lines their cells up in columns,
 * each as wide as its widest cell, separated by the table's cell gap. Stacked groups are split
 * between pages; everything else (a line, a row) stays whole on one page. Page boxes have
 * rectangles relative to the page, shifted by the page offset.
 * <p>
 * State: 0 idle, 1 measuring, 2 paging; a renderer sets its own value while it renders.
 */
public abstract class RptFormatter {
    private static final int TreeIndent = 2;
    RptReport fReport;
    FmtLengths fPageOffset;
    FmtLengths fPageLengths;
    int fState;
    boolean fAborted;
    int fPageNumber;
    ArrayList<FmtPage> fPages;
    private FmtPage fPage;
    private int fPageLine;
    private boolean fBreakPending;

    /**
     * aPageLengths gives the width and the number of lines of a page's text area; a vertical
     * length of 0 or less keeps the whole report on one page. The width only stretches
     * horizontal fills.
     */
    public RptFormatter(RptReport aReport, FmtLengths aPageOffset, FmtLengths aPageLengths) {
        fReport = aReport;
        fPageOffset = aPageOffset;
        fPageLengths = aPageLengths;
    }

    /**
     * Called before a rendering; subclasses clear their own context.
     */
    protected void ClearContext() {
        fPageNumber = 0;
    }

    /**
     * Called before and after aBox is rendered; subclasses keep their context by its element.
     */
    protected void BeginBox(FmtBox aBox) {
    }

    protected void EndBox(FmtBox aBox) {
    }

    /**
     * Sets the intrinsic lengths of aBox; the boxes of a group's elements are measured before it.
     * A text takes one line and its length; liners, fills and formats take no room.
     */
    protected void MeasureBox(FmtBox aBox) {
        RptElement lRpt = aBox.getElement();
        int lWidth = 0;
        int lHeight = 0;
        if (lRpt instanceof RptTable) {
            int lTableWidth = TableWidth(ColumnWidths(aBox), CellGap(aBox));
            for (FmtBox lBox : aBox.fBoxes) {
                lWidth = Math.max(lWidth, lBox.getElement() instanceof RptRow ? lTableWidth : lBox.fIntLengths.fHorizontal);
                lHeight += lBox.fIntLengths.fVertical;
            }
        }
        else if (lRpt instanceof RptGroup) {
            boolean lVertical = lRpt.getDirection() == RptElement.Vertical;
            for (FmtBox lBox : aBox.fBoxes) {
                if (lVertical) {
                    lWidth = Math.max(lWidth, lBox.fIntLengths.fHorizontal);
                    lHeight += lBox.fIntLengths.fVertical;
                }
                else {
                    lWidth += lBox.fIntLengths.fHorizontal;
                    lHeight = Math.max(lHeight, lBox.fIntLengths.fVertical);
                }
            }
            if (lRpt instanceof RptLine) {
                lHeight = Math.max(lHeight, (int) Math.round(((RptLine) lRpt).getHeight()));
            }
        }
        else if (lRpt instanceof RptText || lRpt instanceof RptComposite) {
            String lText = DisplayedText(aBox);
            lWidth = lText == null ? 0 : lText.length();
            lHeight = 1;
        }
        aBox.fIntLengths.fHorizontal = lWidth;
        aBox.fIntLengths.fVertical = lHeight;
    }

    /**
     * The text that aBox shows: a text element's text; a tree element's pattern (RptTree
     * characters only, one per level; the name goes in a text beside it) expanded by
     * RptTree.TreePattern; a composite's plain text; an image's text. Null for other elements.
     */
    public String DisplayedText(FmtBox aBox) {
        String Result = null;
        RptElement lRpt = aBox.getElement();
        if (lRpt instanceof RptTree) {
            String lText = ((RptTree) lRpt).getText();
            Result = lText == null ? null : RptTree.TreePattern(TreeIndent, lText, " ", "|", "|", "+", "-");
        }
        else if (lRpt instanceof RptGroup) {
            Result = null;
        }
        else if (lRpt instanceof RptText) {
            Result = ((RptText) lRpt).getText();
        }
        else if (lRpt instanceof RptComposite) {
            CompositeString lComposite = ((RptComposite) lRpt).getComposite();
            Result = lComposite == null ? null : lComposite.getAsString();
        }
        return Result;
    }

    public void setState(int aState) {
        fState = aState;
    }

    public boolean getAborted() {
        return fAborted;
    }

    public void setAborted(boolean aAborted) {
        fAborted = aAborted;
    }

    public int getPageCount() {
        if (fPages == null) {
            Format();
        }
        return fPages.size();
    }

    public int getPageNumber() {
        return fPageNumber;
    }

    public void SetPageNumber(int aPage) {
        fPageNumber = aPage;
    }

    public FmtPage getPage(int aIdx) {
        if (fPages == null) {
            Format();
        }
        return fPages.get(aIdx);
    }

    /**
     * Measures the whole report and places it on pages. There is always at least one page.
     */
    private void Format() {
        int lState = fState;
        FmtBox lRoot = Build(fReport);
        setState(1);
        Measure(lRoot);
        setState(2);
        fPages = new ArrayList<FmtPage>();
        NewPage();
        fBreakPending = false;
        if (fReport.getDirection() == RptElement.Vertical) {
            Paginate(lRoot);
        }
        else {
            PlaceOnPage(lRoot, null, 0);
        }
        setState(lState);
    }

    private FmtBox Build(RptElement aElement) {
        FmtBox Result = new FmtBox(aElement);
        if (aElement instanceof RptGroup) {
            for (RptElement lElement : ((RptGroup) aElement).getElements()) {
                Result.fBoxes.add(Build(lElement));
            }
        }
        return Result;
    }

    private void Measure(FmtBox aBox) {
        for (FmtBox lBox : aBox.fBoxes) {
            Measure(lBox);
        }
        MeasureBox(aBox);
    }

    /**
     * Widths of the columns of a table box: the widest cell of each column.
     */
    private int[] ColumnWidths(FmtBox aTable) {
        int[] Result = new int[0];
        for (FmtBox lRow : aTable.fBoxes) {
            if (lRow.getElement() instanceof RptRow) {
                int lCol = 0;
                for (FmtBox lCell : lRow.fBoxes) {
                    if (lCell.getElement() instanceof RptCell) {
                        if (lCol >= Result.length) {
                            Result = Arrays.copyOf(Result, lCol + 1);
                        }
                        Result[lCol] = Math.max(Result[lCol], lCell.fIntLengths.fHorizontal);
                        lCol++;
                    }
                }
            }
        }
        return Result;
    }

    private int CellGap(FmtBox aTable) {
        String lGap = ((RptTable) aTable.getElement()).getCellGap();
        return lGap == null ? 0 : lGap.length();
    }

    private int TableWidth(int[] aColumns, int aGap) {
        int Result = 0;
        for (int lWidth : aColumns) {
            Result += lWidth;
        }
        if (aColumns.length > 1) {
            Result += aGap * (aColumns.length - 1);
        }
        return Result;
    }

    /**
     * Liners sit at the bottom of their group, so that a liner below the text lines up with
     * the row's last line.
     */
    private int ChildTop(FmtBox aGroup, FmtBox aChild, int aTop) {
        int Result = aTop;
        if (aChild.getElement() instanceof RptBeginLiner || aChild.getElement() instanceof RptEndLiner) {
            Result = aTop + aGroup.fIntLengths.fVertical - aChild.fIntLengths.fVertical;
        }
        return Result;
    }

    /**
     * Places aBox at (aLeft, aTop) and its inner boxes within it. aRoom is the width that a
     * horizontal group may fill with its horizontal fills.
     */
    private void Place(FmtBox aBox, int aLeft, int aTop, int aRoom) {
        RptElement lRpt = aBox.getElement();
        aBox.fRectangle = new FmtRectangle(aLeft, aTop, aBox.fIntLengths.fHorizontal, aBox.fIntLengths.fVertical);
        if (lRpt instanceof RptTable) {
            int[] lColumns = ColumnWidths(aBox);
            int lGap = CellGap(aBox);
            int lTop = aTop;
            for (FmtBox lBox : aBox.fBoxes) {
                if (lBox.getElement() instanceof RptRow) {
                    PlaceRow(lBox, aLeft, lTop, lColumns, lGap);
                }
                else {
                    Place(lBox, aLeft, lTop, aRoom);
                }
                lTop += lBox.fIntLengths.fVertical;
            }
        }
        else if (lRpt instanceof RptGroup && lRpt.getDirection() == RptElement.Vertical) {
            int lTop = aTop;
            for (FmtBox lBox : aBox.fBoxes) {
                Place(lBox, aLeft, lTop, aRoom);
                lTop += lBox.fIntLengths.fVertical;
            }
        }
        else if (lRpt instanceof RptGroup) {
            int lExtra = aRoom - aBox.fIntLengths.fHorizontal;
            int lStrength = 0;
            for (FmtBox lBox : aBox.fBoxes) {
                lStrength += FillStrength(lBox);
            }
            if (lExtra <= 0 || lStrength <= 0) {
                lExtra = 0;
            }
            aBox.fRectangle.Width += lExtra;
            int lLeft = aLeft;
            int lDone = 0;
            for (FmtBox lBox : aBox.fBoxes) {
                int lWidth = lBox.fIntLengths.fHorizontal;
                if (lExtra > 0 && FillStrength(lBox) > 0) {
                    // cumulative shares, so that the parts add up to the whole extra room
                    int lShare = (int) ((long) lExtra * (lDone + FillStrength(lBox)) / lStrength - (long) lExtra * lDone / lStrength);
                    lDone += FillStrength(lBox);
                    lWidth += lShare;
                }
                Place(lBox, lLeft, ChildTop(aBox, lBox, aTop), lWidth);
                lBox.fRectangle.Width = lWidth;
                lLeft += lWidth;
            }
        }
    }

    private int FillStrength(FmtBox aBox) {
        int Result = 0;
        if (aBox.getElement() instanceof RptFill && aBox.getElement().getDirection() == RptElement.Horizontal) {
            Result = Math.max(((RptFill) aBox.getElement()).getStrength(), 0);
        }
        return Result;
    }

    /**
     * Places a table row: its cells in the table's columns, anything else (liners) where it comes
     * between them, so an end liner falls just after the last column.
     */
    private void PlaceRow(FmtBox aRow, int aLeft, int aTop, int[] aColumns, int aGap) {
        aRow.fRectangle = new FmtRectangle(aLeft, aTop, TableWidth(aColumns, aGap), aRow.fIntLengths.fVertical);
        int lColLeft = aLeft;
        int lLeft = aLeft;
        int lCol = 0;
        for (FmtBox lBox : aRow.fBoxes) {
            if (lBox.getElement() instanceof RptCell) {
                Place(lBox, lColLeft, aTop, aColumns[lCol]);
                lBox.fRectangle.Width = aColumns[lCol];
                lLeft = lColLeft + aColumns[lCol];
                lColLeft = lLeft + aGap;
                lCol++;
            }
            else {
                Place(lBox, lLeft, ChildTop(aRow, lBox, aTop), lBox.fIntLengths.fHorizontal);
                lLeft += lBox.fIntLengths.fHorizontal;
            }
        }
    }

    /**
     * Splits a stacked group between pages: stacked groups inside it are split in turn, any other
     * box is placed whole. A section with a page break above 0 starts a new page.
     */
    private void Paginate(FmtBox aBox) {
        RptElement lRpt = aBox.getElement();
        int[] lColumns = null;
        int lGap = 0;
        if (lRpt instanceof RptSection && ((RptSection) lRpt).getPageBreak() > 0) {
            fBreakPending = true;
        }
        if (lRpt instanceof RptTable) {
            lColumns = ColumnWidths(aBox);
            lGap = CellGap(aBox);
        }
        for (FmtBox lBox : aBox.fBoxes) {
            RptElement lElement = lBox.getElement();
            if (lElement instanceof RptGroup && !(lElement instanceof RptRow) && lElement.getDirection() == RptElement.Vertical) {
                Paginate(lBox);
            }
            else {
                PlaceOnPage(lBox, lColumns, lGap);
            }
        }
    }

    /**
     * Places aBox on the current page, or on a new one when it does not fit or a page break is
     * pending. Blank boxes that would start a new page are dropped, so no page starts with empty
     * lines.
     */
    private void PlaceOnPage(FmtBox aBox, int[] aColumns, int aGap) {
        int lHeight = aBox.fIntLengths.fVertical;
        int lLength = fPageLengths.fVertical;
        boolean lBreak = fBreakPending || (lLength > 0 && fPageLine + lHeight > lLength);
        if (lBreak && fPageLine > 0) {
            if (IsBlank(aBox)) {
                return;
            }
            NewPage();
        }
        fBreakPending = false;
        int lTop = fPageOffset.fVertical + fPageLine;
        if (aColumns != null && aBox.getElement() instanceof RptRow) {
            PlaceRow(aBox, fPageOffset.fHorizontal, lTop, aColumns, aGap);
        }
        else {
            Place(aBox, fPageOffset.fHorizontal, lTop, fPageLengths.fHorizontal);
        }
        fPage.fBoxes.add(aBox);
        fPageLine += lHeight;
    }

    private void NewPage() {
        fPage = new FmtPage();
        fPages.add(fPage);
        fPageLine = 0;
    }

    /**
     * True if aBox shows nothing: no text and no liner.
     */
    private boolean IsBlank(FmtBox aBox) {
        boolean Result = true;
        RptElement lRpt = aBox.getElement();
        if (lRpt instanceof RptGroup) {
            for (FmtBox lBox : aBox.fBoxes) {
                Result = Result && IsBlank(lBox);
            }
        }
        else if (lRpt instanceof RptBeginLiner || lRpt instanceof RptEndLiner) {
            Result = false;
        }
        else {
            String lText = DisplayedText(aBox);
            Result = lText == null || lText.isEmpty();
        }
        return Result;
    }
}
