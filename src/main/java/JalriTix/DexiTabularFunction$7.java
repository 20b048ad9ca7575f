/*
 * Tells whether f lies within 0.5 of v; only aStrict accepts a difference of exactly 0.5.
 */
package JalriTix;

final class DexiTabularFunction$7 {
    public boolean aStrict;

    public DexiTabularFunction$7() {}

    boolean LinCount$IsCloseEnough(double f, double v) {
      double d = Math.abs(f - v);
      if (aStrict)
        return !(d - 1e-12 >= 0.5);
      return !(d + 1e-12 >= 0.5);
    }
}
