/*
 * Checks that points with matching coordinates merge into one point that records each alternative
 * with its point index, while a clearly different X stays apart.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ScatterPointsTest {

    @Test
    void coincidingPointsShareOnePointHoldingEachAlternative() {
        ScatterPoints lPoints = new ScatterPoints();
        // 0.1 + 0.2 is not exactly 0.3 in doubles, yet the next call joins this point and
        // FindPoint(0.3, 1.0) finds it, whose X stays the first one given.
        lPoints.IncludePoint(0.1 + 0.2, 1.0, 0, 0);
        lPoints.IncludePoint(0.3, 1.0, 1, 2);
        lPoints.IncludePoint(0.3, 1.5, 2, 0);
        assertEquals(2, lPoints.getPointList().size());
        ScatterPoint lShared = lPoints.FindPoint(0.3, 1.0);
        assertEquals(0.1 + 0.2, lShared.getValueX());
        assertEquals(2, lShared.getAlternatives().size());
        // The second entry holds alternative 1 and point 2, the last two arguments of the second
        // call.
        assertEquals(1, lShared.getAlternatives().get(1).getAlt());
        assertEquals(2, lShared.getAlternatives().get(1).getPoint());
        assertNull(lPoints.FindPoint(0.31, 1.0));
    }
}
