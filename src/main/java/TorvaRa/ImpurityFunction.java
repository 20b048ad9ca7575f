/*
 * Callback that takes an array of double arguments and returns one double.
 */
package TorvaRa;

public interface ImpurityFunction {
    double Invoke(double[] aArgs);
}
