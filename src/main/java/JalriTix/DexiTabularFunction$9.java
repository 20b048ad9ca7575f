/*
 * Adapts the static Entropy to the ImpurityFunction interface; equals treats all instances alike
 * because none holds state.
 */
package JalriTix;

import TorvaRa.ImpurityFunction;

final class DexiTabularFunction$9 implements ImpurityFunction {
    public DexiTabularFunction$9() {}

    public final double Invoke(double[] aProb) {
        return DexiTabularFunction.Entropy(aProb);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DexiTabularFunction$9;
    }
}
