/*
 * Adapts the static GiniImpurity to the ImpurityFunction interface; equals treats all instances
 * alike because none holds state.
 */
package JalriTix;

import TorvaRa.ImpurityFunction;

final class DexiTabularFunction$8 implements ImpurityFunction {
    public DexiTabularFunction$8() {}

    public final double Invoke(double[] aProb) {
        return DexiTabularFunction.GiniImpurity(aProb);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DexiTabularFunction$8;
    }
}
