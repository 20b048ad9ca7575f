/*
 * Checks border strings of four ';'-separated numbers, strings relative to a base border, and
 * rectangle strings with their conversion to and from FmtRectangle.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ImgBorderTest {

    @Test
    void borderStringsReadBackAndRelativeStringsReverse() {
        ImgBorder lBorder = new ImgBorder(0, 0, 0, 0);
        lBorder.setAsString("5;3;3;1");
        assertEquals("5;3;3;1", lBorder.getAsString());
        ImgBorder lBase = new ImgBorder(3, 3, 3, 3);
        // Each part is the signed difference from the base, empty where equal: 5 - 3 gives +2, 1 -
        // 3 gives -2; equal borders give null.
        assertEquals("+2;;;-2", lBorder.RelativeString(lBase));
        assertNull(lBase.RelativeString(new ImgBorder(lBase)));
        ImgBorder lBack = new ImgBorder(lBase);
        lBack.SetFromRelativeString(lBorder.RelativeString(lBase), lBase);
        assertTrue(lBack.EqualTo(lBorder));
        // Three parts throw IllegalArgumentException; a non-number throws NumberFormatException.
        assertThrows(IllegalArgumentException.class, () -> lBorder.setAsString("1;2;3"));
        assertThrows(NumberFormatException.class, () -> lBorder.setAsString("1;2;x;4"));
    }

    @Test
    void rectangleStringsAndFmtRectangleRoundTrip() {
        ImgRectangle lRect = new ImgRectangle(1, 2, 3, 4);
        // An empty part keeps the old value, so "5,,20" changes the first and third numbers and
        // keeps 2 and 4.
        lRect.setAsString("5,,20");
        assertEquals("5, 2, 20, 4", lRect.getAsString());
        ImgRectangle lBack = new ImgRectangle(0, 0, 0, 0);
        lBack.setAsString(lRect.getAsString());
        assertEquals(lRect.toString(), lBack.toString());
        FmtRectangle lFmt = lRect.ToFmtRectangle();
        // The values match 5 + 20 - 1 and 2 + 4 - 1.
        assertEquals(24, lFmt.getRight());
        assertEquals(5, lFmt.getBottom());
        assertEquals(lRect.toString(), new ImgRectangle(lFmt).toString());
    }
}
