/*
 * Settings for drawing 3D charts of a multi-argument function: which two arguments lie on the
 * chart axes, a fixed value index for every other argument, per-argument reversal flags, view
 * rotation, and colours, fonts and sizes. fMatch holds -1 and -2 at the two axis arguments and a
 * value index at each other position. NextChart and PrevChart step through those indices like an
 * odometer. The setters for the axis indices rebuild fMatch through ResetMatch, so the fixed
 * values go back to zero; ExchangeArguments does not rebuild it.
 */
package JalriTix;

import TorvaRa.ColorInfo;
import TorvaRa.FontInfo;
import TorvaRa.ImgBorder;
import TorvaRa.Utils;

import RemObjects.Elements.System.VarParameter;

public class DexiFunct3DChartParameters
{
    /**
     * Default angles applied by ResetRotation, and so by both constructors.
     */
    double fDefHorizontal = 225.0;
    double fDefVertical = 15.0;

    /**
     * Number of values per argument; its length is the number of arguments.
     */
    int[] fDimension;

    int fAtt1Idx;
    int fAtt2Idx;

    boolean fRev0;
    boolean[] fReversed;

    int[] fMatch;

    double fHorizontalRotation;
    double fVerticalRotation;

    ImgBorder fBorder;

    ColorInfo fBackgroundColorInfo;
    ColorInfo fAreaColorInfo;
    ColorInfo fBadColorInfo;
    ColorInfo fNeutralColorInfo;
    ColorInfo fGoodColorInfo;
    ColorInfo fNotEnteredColorInfo;

    FontInfo fAttFontInfo;
    FontInfo fValFontInfo;

    double fLineWidth;
    int fAttGap;
    int fScaleGap;
    int fValGap;
    int fTickLength;
    int fPointRadius;
    int fPillarWidth;

    /**
     * Rebuilding the match array discards the values chosen for the other arguments.
     */
    public void setAtt1Idx(int aIdx)
    {
        fAtt1Idx = aIdx;
        ResetMatch();
    }

    public void setAtt2Idx(int aIdx)
    {
        fAtt2Idx = aIdx;
        ResetMatch();
    }

    public DexiFunct3DChartParameters(int[] aDimension) throws Throwable
    {
        // Two arguments are needed because two of them are the chart axes.
        if (!((aDimension != null ? aDimension.length : 0) >= 2))
            throw new AssertionError("(length(aDimension) >= 2)");
        // Kept by reference, whereas the copy constructor takes its own copy.
        fDimension = aDimension;

        fAtt1Idx = 0;
        fAtt2Idx = 1;
        // Must follow the fDimension assignment, since ResetMatch sizes the array from getArgs.
        ResetMatch();

        fRev0 = false;
        fReversed = Utils.NewBoolArray(aDimension != null ? aDimension.length : 0, false);

        ResetRotation();
        fBorder = new ImgBorder(10, 10, 10, 10);
        fBackgroundColorInfo = new ColorInfo("FFFFFF");
        fAreaColorInfo = new ColorInfo("FFFFFF");
        fBadColorInfo = new ColorInfo("FF0000");
        fNeutralColorInfo = new ColorInfo("000080");
        fGoodColorInfo = new ColorInfo("008000");
        fNotEnteredColorInfo = new ColorInfo("808080");

        fAttFontInfo = FontInfo.DefaultFont();
        fValFontInfo = FontInfo.DefaultFont();

        fLineWidth = 2.0;
        fAttGap = 5;
        fScaleGap = 5;
        fValGap = 5;
        fTickLength = 5;
        fPointRadius = 5;
        fPillarWidth = 3;
    }

    /**
     * Arrays and style objects are copied. The match array is rebuilt, not copied, and rotation
     * returns to the defaults rather than taking the source's angles.
     */
    public DexiFunct3DChartParameters(DexiFunct3DChartParameters aParameters)
    {
        fDimension = Utils.CopyIntArray(aParameters.getDimension(), 0, -1);

        fAtt1Idx = aParameters.getAtt1Idx();
        fAtt2Idx = aParameters.getAtt2Idx();
        ResetMatch();

        fRev0 = aParameters.getRev0();
        fReversed = Utils.CopyBoolArray(aParameters.getReversed(), 0, -1);

        ResetRotation();
        fBorder = new ImgBorder(aParameters.getBorder());
        fBackgroundColorInfo = new ColorInfo(aParameters.getBackgroundColorInfo());
        fAreaColorInfo = new ColorInfo(aParameters.getAreaColorInfo());
        fBadColorInfo = new ColorInfo(aParameters.getBadColorInfo());
        fNeutralColorInfo = new ColorInfo(aParameters.getNeutralColorInfo());
        fGoodColorInfo = new ColorInfo(aParameters.getGoodColorInfo());
        fNotEnteredColorInfo = new ColorInfo(aParameters.getNotEnteredColorInfo());

        fAttFontInfo = new FontInfo(aParameters.getAttFontInfo());
        fValFontInfo = new FontInfo(aParameters.getValFontInfo());

        fLineWidth = aParameters.getLineWidth();
        fAttGap = aParameters.getAttGap();
        fScaleGap = aParameters.getScaleGap();
        fValGap = aParameters.getValGap();
        fTickLength = aParameters.getTickLength();
        fPointRadius = aParameters.getPointRadius();
        fPillarWidth = aParameters.getPillarWidth();
    }

    /**
     * Sets both indices before a single rebuild, so the markers are placed for the final pair.
     */
    public void SetAttIndices(int aIdx1, int aIdx2)
    {
        fAtt1Idx = aIdx1;
        fAtt2Idx = aIdx2;
        ResetMatch();
    }

    public void SetRotation(double aHorizontal, double aVertical)
    {
        fHorizontalRotation = aHorizontal;
        fVerticalRotation = aVertical;
    }

    public void ResetRotation()
    {
        SetRotation(fDefHorizontal, fDefVertical);
    }

    public void ResetMatch()
    {
        // Every non-axis argument starts at value index 0; an axis index out of range gets no
        // marker.
        fMatch = Utils.NewIntArray(getArgs(), 0);

        if ((0 <= fAtt1Idx) && (fAtt1Idx < getArgs()))
            fMatch[fAtt1Idx] = -1;
        // If both indices are equal, -2 overwrites -1.
        if ((0 <= fAtt2Idx) && (fAtt2Idx < getArgs()))
            fMatch[fAtt2Idx] = -2;
    }

    /**
     * Increments the lowest non-axis position and carries upward, e.g. dims [2,3,4,2] with axes 0
     * and 1: [-1,-2,3,0] becomes [-1,-2,0,1]. After the last combination every position wraps to
     * 0, with no signal.
     */
    public void NextChart()
    {
        for (int i = 0, lastIdx = (fMatch != null ? fMatch.length : 0) - 1; i <= lastIdx; i++)
        {
            if (fMatch[i] >= 0)
            {
                fMatch[i]++;
                // Relies on fDimension being at least as long as fMatch, which setMatch does not
                // check.
                if (fMatch[i] < fDimension[i])
                    return;
                else
                    fMatch[i] = 0;
            }

        }
    }

    /**
     * Reverse of NextChart: a position that drops below 0 wraps to its last value, or to 0 for an
     * empty dimension, and the borrow moves to the next position. All zeros wrap to all maxima.
     */
    public void PrevChart()
    {
        for (int i = 0, lastIdx = (fMatch != null ? fMatch.length : 0) - 1; i <= lastIdx; i++)
        {
            if (fMatch[i] >= 0)
            {
                fMatch[i]--;
                if (fMatch[i] >= 0)
                    return;
                else
                    fMatch[i] = Math.max(0, fDimension[i] - 1);
            }

        }
    }

    /**
     * Swaps only the two indices; the -1 and -2 markers in fMatch stay where they were.
     */
    public void ExchangeArguments()
    {
        VarParameter fAtt1Idx_ref = new VarParameter(fAtt1Idx);
        VarParameter fAtt2Idx_ref = new VarParameter(fAtt2Idx);
        // SwapInt works on VarParameter holders, so the swapped values are read back as Integer.
        Utils.SwapInt(fAtt1Idx_ref, fAtt2Idx_ref);
        fAtt1Idx = (Integer)fAtt1Idx_ref.Value;
        fAtt2Idx = (Integer)fAtt2Idx_ref.Value;
    }

    public int[] getDimension()
    {
        return fDimension;
    }

    public int getArgs()
    {
        // Zero when there is no dimension array.
        return fDimension != null ? fDimension.length : 0;
    }

    public int getAtt1Idx()
    {
        return fAtt1Idx;
    }

    public int getAtt2Idx()
    {
        return fAtt2Idx;
    }

    public boolean getRev0()
    {
        return fRev0;
    }

    public void setRev0(boolean value)
    {
        fRev0 = value;
    }

    /**
     * Returns the live array, so changes made through it affect these settings.
     */
    public boolean[] getReversed()
    {
        return fReversed;
    }

    public int[] getMatch()
    {
        return fMatch;
    }

    /**
     * Stored as given; NextChart and PrevChart index fDimension by its positions.
     */
    public void setMatch(int[] value)
    {
        fMatch = value;
    }

    public double getHorizontalRotation()
    {
        return fHorizontalRotation;
    }

    public void setHorizontalRotation(double value)
    {
        fHorizontalRotation = value;
    }

    public double getVerticalRotation()
    {
        return fVerticalRotation;
    }

    public void setVerticalRotation(double value)
    {
        fVerticalRotation = value;
    }

    public ImgBorder getBorder()
    {
        return fBorder;
    }

    /**
     * Stored by reference; only the copy constructor makes its own copy.
     */
    public void setBorder(ImgBorder value)
    {
        fBorder = value;
    }

    public ColorInfo getBackgroundColorInfo()
    {
        return fBackgroundColorInfo;
    }

    public void setBackgroundColorInfo(ColorInfo value)
    {
        fBackgroundColorInfo = value;
    }

    public ColorInfo getAreaColorInfo()
    {
        return fAreaColorInfo;
    }

    public void setAreaColorInfo(ColorInfo value)
    {
        fAreaColorInfo = value;
    }

    public ColorInfo getBadColorInfo()
    {
        return fBadColorInfo;
    }

    public void setBadColorInfo(ColorInfo value)
    {
        fBadColorInfo = value;
    }

    public ColorInfo getNeutralColorInfo()
    {
        return fNeutralColorInfo;
    }

    public void setNeutralColorInfo(ColorInfo value)
    {
        fNeutralColorInfo = value;
    }

    public ColorInfo getGoodColorInfo()
    {
        return fGoodColorInfo;
    }

    public void setGoodColorInfo(ColorInfo value)
    {
        fGoodColorInfo = value;
    }

    public ColorInfo getNotEnteredColorInfo()
    {
        return fNotEnteredColorInfo;
    }

    public void setNotEnteredColorInfo(ColorInfo value)
    {
        fNotEnteredColorInfo = value;
    }

    public FontInfo getAttFontInfo()
    {
        return fAttFontInfo;
    }

    public void setAttFontInfo(FontInfo value)
    {
        fAttFontInfo = value;
    }

    public FontInfo getValFontInfo()
    {
        return fValFontInfo;
    }

    public void setValFontInfo(FontInfo value)
    {
        fValFontInfo = value;
    }

    public double getLineWidth()
    {
        return fLineWidth;
    }

    public void setLineWidth(double value)
    {
        fLineWidth = value;
    }

    public int getAttGap()
    {
        return fAttGap;
    }

    public void setAttGap(int value)
    {
        fAttGap = value;
    }

    public int getScaleGap()
    {
        return fScaleGap;
    }

    public void setScaleGap(int value)
    {
        fScaleGap = value;
    }

    public int getValGap()
    {
        return fValGap;
    }

    public void setValGap(int value)
    {
        fValGap = value;
    }

    public int getTickLength()
    {
        return fTickLength;
    }

    public void setTickLength(int value)
    {
        fTickLength = value;
    }

    public int getPointRadius()
    {
        return fPointRadius;
    }

    public void setPointRadius(int value)
    {
        fPointRadius = value;
    }

    public int getPillarWidth()
    {
        return fPillarWidth;
    }

    public void setPillarWidth(int value)
    {
        fPillarWidth = value;
    }
}
