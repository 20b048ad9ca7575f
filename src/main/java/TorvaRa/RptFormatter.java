package TorvaRa;

import java.util.*;
import TorvaRa.*;
import JalriTix.*;
import RemObjects.Elements.System.VarParameter;

public abstract class RptFormatter  {

    public RptFormatter(RptReport aReport, FmtLengths aPageOffset, FmtLengths aPageLengths) {
    }

    protected void ClearContext() {
        throw new UnsupportedOperationException();
    }

    protected void BeginBox(FmtBox aBox) {
        throw new UnsupportedOperationException();
    }

    protected void EndBox(FmtBox aBox) {
        throw new UnsupportedOperationException();
    }

    protected void MeasureBox(FmtBox aBox) {
        throw new UnsupportedOperationException();
    }

    public String DisplayedText(FmtBox aBox) {
        throw new UnsupportedOperationException();
    }

    public void setState(int aState) {
        throw new UnsupportedOperationException();
    }

    public boolean getAborted() {
        throw new UnsupportedOperationException();
    }

    public void setAborted(boolean aAborted) {
        throw new UnsupportedOperationException();
    }

    public int getPageCount() {
        throw new UnsupportedOperationException();
    }

    public void SetPageNumber(int aPage) {
        throw new UnsupportedOperationException();
    }

    public FmtPage getPage(int aIdx) {
        throw new UnsupportedOperationException();
    }
}
