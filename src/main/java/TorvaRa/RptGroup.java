package TorvaRa;

import RemObjects.Elements.Linq.__Extensions;
import RemObjects.Elements.RTL.List;

import java.util.ArrayList;

/**
 * Report element that keeps child elements in insertion order. Its builder methods each create an
 * element, append it, and return it for further setup. Format and liner blocks are checked for
 * pairing: at most one of each may be open, and the matching End call closes it and links the end
 * marker to its begin marker. Sections and tables are numbered per group, starting at 1 after
 * construction or Clear. The title is stored as the inherited text.
 */
public class RptGroup extends RptText {
    int fDirection;
    ArrayList<RptElement> fElements;
    RptBeginFormat fLastFormat;
    RptBeginLiner fLastLiner;
    int fLastSectionNumber;
    int fLastTableNumber;
    /**
     * Static, so it is shared by every group. A change affects the height of each later HalfLine
     * call in all groups.
     */
    static double fHalfHeight = 0.5;
    @Override
    public int getDirection()  {
        int Result = 0;
        Result = fDirection;
        return Result;
    }
    @Override
    public void setDirection(int aDirection) {
        fDirection = aDirection;
    }
    public static double getHalfHeight()  {
        return fHalfHeight;
    }
    public static void setHalfHeight(double value) {
        fHalfHeight = value;
    }
    public String getTitle()  {
        return this.getText();
    }
    public void setTitle(String value) {
        this.setText(value);
    }
    public ArrayList<RptElement> getElements()  {
        return fElements;
    }
    public RptElement getElement(int aIdx)  {
        return List.getItem__$mapped__(fElements, aIdx);
    }
    public int getCount()  {
        return fElements == null ? 0 : fElements.size();
    }

    /**
     * Clear must run before addAll because it creates the list. A null element source leaves the
     * group empty. The direction is set first and Clear does not reset it.
     */
    public RptGroup(int aDirection, Iterable<RptElement> aElements) {
        super(null);
        fDirection = aDirection;
        Clear();
        if (aElements != null) {
            fElements.addAll(__Extensions.ToList(aElements));
        }
    }

    /**
     * Allocates a new list rather than emptying the old one, so a list obtained earlier from
     * getElements keeps its contents. Also forgets any open format or liner and restarts section
     * and table numbering.
     */
    public void Clear() {
        fElements = new ArrayList<RptElement>();
        fLastFormat = null;
        fLastLiner = null;
        fLastSectionNumber = 0;
        fLastTableNumber = 0;
    }

    public void Add(RptElement aElement) {
        fElements.add(aElement);
    }

    public RptText Wr(String aText) {
        RptText Result = null;
        Result = new RptText(aText);
        Add(Result);
        return Result;
    }

    public RptImage Wr(IRptImage aImage, boolean aAutoScale, String aText) {
        RptImage Result = null;
        // A null image fails with AssertionError before anything is added.
        if (aImage == null) {
            throw new AssertionError("(aImage <> nil)");
        }
        Result = new RptImage(aImage, aText);
        Result.setAutoScale(aAutoScale);
        Add(Result);
        return Result;
    }

    public RptFormattedText Wr(String aText, RptFormatSettings aFormat) {
        RptFormattedText Result = null;
        Result = new RptFormattedText(aText, aFormat);
        Add(Result);
        return Result;
    }

    public RptComposite Wr(CompositeString aComposite) {
        RptComposite Result = null;
        Result = new RptComposite(aComposite);
        Add(Result);
        return Result;
    }

    public RptMacro WrMacro(String aText) {
        RptMacro Result = null;
        Result = new RptMacro(aText);
        Add(Result);
        return Result;
    }

    public RptTree Tree(String aText, RptTreeParent aParent) {
        RptTree Result = null;
        Result = new RptTree(aText, aParent);
        Add(Result);
        return Result;
    }

    public RptBeginFormat Format(RptFormatSettings aFormat) {
        RptBeginFormat Result = null;
        // Opening a second format before EndFormat raises AssertionError, so format blocks cannot
        // nest within one group.
        if (fLastFormat != null) {
            throw new AssertionError("(fLastFormat = nil)");
        }
        Result = new RptBeginFormat(aFormat);
        Add(Result);
        fLastFormat = Result;
        return Result;
    }

    public RptEndFormat EndFormat() {
        RptEndFormat Result = null;
        if (fLastFormat == null) {
            throw new AssertionError("(fLastFormat <> nil)");
        }
        // The end marker references the begin marker it closes, and clearing fLastFormat allows
        // the next Format call.
        Result = new RptEndFormat(fLastFormat);
        Add(Result);
        fLastFormat = null;
        return Result;
    }

    public RptBeginLiner Liner(int aLines) {
        RptBeginLiner Result = null;
        // Same single-open rule as Format, applied to liner blocks.
        if (fLastLiner != null) {
            throw new AssertionError("(fLastLiner = nil)");
        }
        Result = new RptBeginLiner(aLines);
        Add(Result);
        fLastLiner = Result;
        return Result;
    }

    public RptEndLiner EndLiner() {
        RptEndLiner Result = null;
        if (fLastLiner == null) {
            throw new AssertionError("(fLastLiner <> nil)");
        }
        Result = new RptEndLiner(fLastLiner);
        Add(Result);
        fLastLiner = null;
        return Result;
    }

    public RptFill HFill(int aStrength) {
        RptFill Result = null;
        Result = new RptFill(Horizontal, aStrength);
        Add(Result);
        return Result;
    }

    public RptFill VFill(int aStrength) {
        RptFill Result = null;
        Result = new RptFill(Vertical, aStrength);
        Add(Result);
        return Result;
    }

    public RptLine NewLine(double aHeight) {
        RptLine Result = null;
        Result = new RptLine(aHeight);
        Add(Result);
        return Result;
    }

    public RptLine HalfLine() {
        RptLine Result = null;
        // Reads the shared static height when called, not when the group was created.
        Result = new RptLine(fHalfHeight);
        Add(Result);
        return Result;
    }

    public RptLines NewLines(String aText) {
        RptLines Result = null;
        // Created without text, which is then set through setText.
        Result = new RptLines(null);
        Result.setText(aText);
        Add(Result);
        return Result;
    }

    public RptParagraph NewParagraph(String aText) {
        RptParagraph Result = null;
        Result = new RptParagraph(null);
        Result.setText(aText);
        Add(Result);
        return Result;
    }

    public RptSection NewSection(String aTitle, int aPageBreak) {
        RptSection Result = null;
        // The counter is incremented before use, so the first section is numbered 1 and the third
        // NewSection call gets 3.
        fLastSectionNumber++;
        Result = new RptSection(aTitle, aPageBreak, fLastSectionNumber);
        Add(Result);
        return Result;
    }

    public RptTable NewTable(String aTitle, int aPageBreak) {
        RptTable Result = null;
        // Table numbering is kept separately from section numbering, so the first table is also
        // numbered 1.
        fLastTableNumber++;
        Result = new RptTable(aTitle, 0, aPageBreak, fLastTableNumber);
        Add(Result);
        return Result;
    }
}
