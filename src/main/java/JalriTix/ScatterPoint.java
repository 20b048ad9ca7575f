/*
 * Stores one x/y pair and a growing list of ScatterAlternative entries. Each AddAlternative call
 * adds one entry built from its two ints, and duplicates are kept.
 */
package JalriTix;

import java.util.ArrayList;

public class ScatterPoint {
  double fValueX;
  double fValueY;
  ArrayList<ScatterAlternative> fAlternatives;

  public ScatterPoint(double aValueX, double aValueY) {
    fValueX = aValueX;
    fValueY = aValueY;
    fAlternatives = new ArrayList<ScatterAlternative>();
  }

  public void AddAlternative(int aAlt, int aPoint) {
    fAlternatives.add(new ScatterAlternative(aAlt, aPoint));
  }

  public double getValueX() {
    return fValueX;
  }

  public double getValueY() {
    return fValueY;
  }

  public ArrayList<ScatterAlternative> getAlternatives() {
    return fAlternatives;
  }
}
