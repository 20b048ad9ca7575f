package TorvaRa;

import RemObjects.Elements.RTL.File;
import RemObjects.Elements.RTL.ImmutableStack;
import RemObjects.Elements.RTL.List;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public class RptTextFormatter extends RptFormatter {
  ArrayList<RptTextPage> fTextPages = new ArrayList<RptTextPage>();
  RptTextPage fCurrentTextPage;
  Stack<FmtRectangle> fLiners;
  char lineChar1;
  char lineChar2;
  boolean linerBelow;

  protected void ClearContext() {
    super.ClearContext();
    fLiners = new Stack<FmtRectangle>();
  }

  protected void BeginBox(FmtBox aBox) {
    super.BeginBox(aBox);
    if ((aBox == null ? null : aBox.getElement()) instanceof RptBeginLiner) {
      RemObjects.Elements.RTL.Stack.Push__$mapped__(fLiners, aBox.getRectangle());
    }
  }

  protected void EndBox(FmtBox aBox) {
    super.EndBox(aBox);
    if ((aBox == null ? null : aBox.getElement()) instanceof RptEndLiner &&
        ImmutableStack.getCount__$mapped(fLiners) > 0) {
      RemObjects.Elements.RTL.Stack.Pop__$mapped(fLiners);
    }
  }

  protected void MeasureBox(FmtBox aBox) {
    super.MeasureBox(aBox);
    if ((aBox == null ? null : aBox.getElement()) instanceof RptBeginLiner ? true : (aBox == null ? null : aBox.getElement()) instanceof RptEndLiner) {
      aBox.getIntLengths().fVertical = linerBelow ? 2 : 1;
    }
  }

  protected char LineChar(int aLines) {
    char Result;
    Result = '\u0000';
    Result = aLines > 1 ? lineChar2 : lineChar1;
    return Result;
  }

  public RptTextFormatter(RptReport aReport, FmtLengths aPageOffset, FmtLengths aPageLengths) {
    super(aReport, aPageOffset, aPageLengths);
    if (aReport == null) {
      throw new IllegalArgumentException("aReport");
    }
    lineChar1 = '_';
    lineChar2 = '=';
    linerBelow = false;
  }

  public ArrayList<RptTextPage> getTextPages() {
    return fTextPages;
  }

  public RptTextPage getTextPage(int aIdx) {
    return List.getItem__$mapped__(fTextPages, aIdx);
  }

  public int getTextPageCount() {
    return fTextPages.size();
  }

  public char getLineChar1() {
    return lineChar1;
  }

  public void setLineChar1(char value) {
    lineChar1 = value;
  }

  public char getLineChar2() {
    return lineChar2;
  }

  public void setLineChar2(char value) {
    lineChar2 = value;
  }

  public boolean getLinerBelow() {
    return linerBelow;
  }

  public void setLinerBelow(boolean value) {
    linerBelow = value;
  }

  public void RenderLines(FmtRectangle aBegin, FmtRectangle aEnd, int aLines) {
    boolean lSkip;
    {
      lSkip = aBegin.getBottom() != aEnd.getBottom() ? true : aBegin.Left > aEnd.getRight();
    }
    if (lSkip) {
      return;
    }
    char lLineChar;
    lLineChar = LineChar(aLines);
    FmtRectangle lLineRect;
    lLineRect = new FmtRectangle(aBegin.Left, aBegin.getBottom(), aEnd.Left - aBegin.Left, 1);
    fCurrentTextPage.WriteLiner(lLineRect, lLineChar);
  }

  public void RenderBox(FmtBox aBox) {
    try {
      BeginBox(aBox);
      Throwable lError = null;
      try {
        RptElement lRpt;
        FmtRectangle lRect;
        String lText;
        int last;
        int lIdx;
        lRpt = aBox.getElement();
        lRect = aBox.getRectangle();
        if (lRpt instanceof RptEndLiner) {
          if (ImmutableStack.getCount__$mapped(fLiners) > 0) {
            RenderLines(ImmutableStack.Peek__$mapped(fLiners), lRect, ((RptEndLiner)lRpt).getBeginLiner().getLines());
          }
        }
        else if (!(lRpt instanceof RptGroup)) {
          lText = DisplayedText(aBox);
          fCurrentTextPage.Write(lRect, lText);
        }
        last = aBox.getCount() - 1;
        for (lIdx = 0; lIdx <= last; lIdx++) {
          RenderBox(aBox.getBox(lIdx));
        }
      }
      catch (Throwable e) {
        lError = e;
      }
      EndBox(aBox);
      if (lError != null) {
        throw lError;
      }
    }
    catch (Throwable lThrown) {
      throw rethrow(lThrown);
    }
  }

  public void Render() {
    try {
      int last;
      int pageIdx;
      ClearContext();
      setState(4);
      setAborted(false);
      fTextPages.clear();
      last = getPageCount() - 1;
      for (pageIdx = 0; pageIdx <= last; pageIdx++) {
        if (getAborted()) {
          break;
        }
        SetPageNumber(pageIdx);
        fCurrentTextPage = new RptTextPage();
        fTextPages.add(fCurrentTextPage);
        {
          Iterable boxes;
          boxes = getPage(pageIdx).getBoxes();
          if (boxes != null) {
            Iterator iterator;
            iterator = boxes.iterator();
            if (iterator != null) {
              Throwable lError = null;
              try {
                while (iterator.hasNext()) {
                  FmtBox lBox;
                  lBox = (FmtBox)iterator.next();
                  RenderBox(lBox);
                }
              }
              catch (Throwable e) {
                lError = e;
              }
              if (iterator instanceof Closeable) {
                (!(iterator instanceof Closeable) ? null : (Closeable)iterator).close();
              }
              if (lError != null) {
                throw lError;
              }
            }
          }
        }
      }
      setState(0);
    }
    catch (Throwable lThrown) {
      throw rethrow(lThrown);
    }
  }

  public void WriteToFile(String aFileName, int aFrom, int aTo) {
    ArrayList<String> lOutList;
    lOutList = new ArrayList<String>();
    if (aTo < 0) {
      aTo = getPageCount() - 1;
    }
    ClearContext();
    int lPage;
    for (lPage = aFrom; lPage <= aTo; lPage++) {
      int lCount;
      RptTextPage lTextPage;
      lCount = lOutList.size();
      lTextPage = getTextPage(lPage);
      lTextPage.TrimPage();
      if (lTextPage != null) {
        lOutList.addAll(lTextPage);
      }
      if ((lCount > 0) && (lCount < lOutList.size())) {
        // a form feed separates consecutive pages; a page with no lines adds none
        List.setItem__$mapped____(lOutList, lCount, RemObjects.Elements.System.__Global.op_Addition("\f", List.getItem__$mapped__(lOutList, lCount)));
      }
    }
    File.WriteLines(aFileName, lOutList, null);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
    throw (T)thrown;
  }
}
