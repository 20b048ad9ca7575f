package JalriTix;

/**
 * An alternative placed on a scatter point, with the index of its point in the alternative's data.
 */
public class ScatterAlternative {
  int fAlt;
  int fPoint;

  public ScatterAlternative(int aAlt, int aPoint) {
    fAlt = aAlt;
    fPoint = aPoint;
  }

  public int getAlt() {
    return fAlt;
  }

  public int getPoint() {
    return fPoint;
  }
}
