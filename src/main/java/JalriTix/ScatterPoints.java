/*
 * Groups ScatterAlternative entries by coordinates. IncludePoint first asks FindPoint for an
 * existing point whose x and y both lie within tolerance. If none matches, it appends a new point,
 * and in either case it attaches the entry there. FindPoint returns the earliest matching point in
 * insertion order, or null.
 */
package JalriTix;

import java.util.ArrayList;

public class ScatterPoints {
  ArrayList<ScatterPoint> fPointList;
  double tolerance = 1e-12;

  public ScatterPoints() {
    fPointList = new ArrayList<ScatterPoint>();
  }

  public ScatterPoint FindPoint(double aValueX, double aValueY) {
    ScatterPoint Result = null;
    Result = null;
    if (fPointList != null) {
      for (ScatterPoint lPoint : fPointList) {
        // Both differences must be strictly below tolerance, so with the default 1e-12, x values
        // 1.0 and 1.0 + 1e-13 share one point.
        if (!(Math.abs(lPoint.getValueX() - aValueX) >= tolerance) && !(Math.abs(lPoint.getValueY() - aValueY) >= tolerance)) {
          Result = lPoint;
          break;
        }
      }
    }
    return Result;
  }

  public void IncludePoint(double aValueX, double aValueY, int aAlt, int aPoint) {
    ScatterPoint lPoint = FindPoint(aValueX, aValueY);
    if (lPoint == null) {
      lPoint = new ScatterPoint(aValueX, aValueY);
      fPointList.add(lPoint);
    }
    lPoint.AddAlternative(aAlt, aPoint);
  }

  public ArrayList<ScatterPoint> getPointList() {
    return fPointList;
  }

  public double getTolerance() {
    return tolerance;
  }

  /**
   * Affects only later lookups; points already merged or kept apart stay as they are.
   */
  public void setTolerance(double value) {
    tolerance = value;
  }
}
