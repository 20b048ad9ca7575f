package TorvaRa;

/**
 * A rectangle of a formatted report, in characters and lines. Right and bottom are derived and
 * inclusive, as in ImgRectangle.
 */
public class FmtRectangle {
    public int Left;
    public int Top;
    public int Width;
    public int Height;

    public FmtRectangle(int aLeft, int aTop, int aWidth, int aHeight) {
        Left = aLeft;
        Top = aTop;
        Width = aWidth;
        Height = aHeight;
    }

    /** Inclusive right edge: left 10 with width 5 gives 14. */
    public int getRight() {
        int Result = 0;
        Result = Left + Width - 1;
        return Result;
    }

    /** Inclusive bottom edge. */
    public int getBottom() {
        int Result = 0;
        Result = Top + Height - 1;
        return Result;
    }
}
