/*
 * Tests paging through charts of a four-argument function, copying chart parameters, and
 * projecting 3D points to 2D. In the match array, -1 and -2 mark the two arguments on the chart
 * axes. The other entries select values of the fixed arguments, which NextChart and PrevChart step
 * with the first fixed position varying fastest, wrapping at its count.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import TorvaRa.ChartPoint;
import TorvaRa.Map3to2D;
import org.junit.jupiter.api.Test;

class DexiFunct3DChartParametersTest {

    @Test
    void chartsStepLikeAnOdometerAndCopiesStartAtTheFirstChart() throws Throwable {
        DexiFunct3DChartParameters lParams = new DexiFunct3DChartParameters(new int[]{2, 2, 3, 3});
        assertArrayEquals(new int[]{-1, -2, 0, 0}, lParams.getMatch());
        lParams.NextChart();
        lParams.NextChart();
        lParams.NextChart();
        // Three steps from (0,0) over counts 3 and 3 give (1,0), (2,0), then (0,1).
        assertArrayEquals(new int[]{-1, -2, 0, 1}, lParams.getMatch());
        lParams.PrevChart();
        assertArrayEquals(new int[]{-1, -2, 2, 0}, lParams.getMatch());
        lParams.ResetMatch();
        lParams.PrevChart();
        // From the reset match, one step back wraps both fixed positions to their last value, 2.
        assertArrayEquals(new int[]{-1, -2, 2, 2}, lParams.getMatch());

        lParams.SetAttIndices(2, 3);
        lParams.getReversed()[1] = true;
        lParams.setHorizontalRotation(10);
        DexiFunct3DChartParameters lCopy = new DexiFunct3DChartParameters(lParams);
        // The copy places the axes at the new indices 2 and 3 and starts at the first chart. Its
        // reversed array is a separate array with the same content.
        assertArrayEquals(new int[]{0, 0, -1, -2}, lCopy.getMatch());
        assertArrayEquals(new boolean[]{false, true, false, false}, lCopy.getReversed());
        assertNotSame(lParams.getReversed(), lCopy.getReversed());
        // The copy reports 225, the same as the Map3to2D default, rather than the 10 set on
        // lParams.
        assertEquals(225.0, lCopy.getHorizontalRotation());
        assertEquals("FF0000", lCopy.getBadColorInfo().getColor());

        lParams.ExchangeArguments();
        assertEquals(3, lParams.getAtt1Idx());
        assertEquals(2, lParams.getAtt2Idx());
    }

    @Test
    void projectionFollowsTheRotation() {
        Map3to2D lMap = new Map3to2D();
        assertEquals(225.0, lMap.getHorizontalRotation(), 1e-9);
        lMap.SetRotation(0, 0);
        ChartPoint lPoint = lMap.Proj(1, 2, 3);
        assertEquals(2, lPoint.getX(), 1e-9);
        // At rotation (0,0) the projection gives the second and third coordinates. Turning
        // horizontally by 90 makes x the negated first coordinate.
        assertEquals(3, lPoint.getY(), 1e-9);
        lMap.setHorizontalRotation(90);
        lPoint = lMap.Proj(1, 2, 3);
        assertEquals(-1, lPoint.getX(), 1e-9);
        assertEquals(3, lPoint.getY(), 1e-9);
    }
}
