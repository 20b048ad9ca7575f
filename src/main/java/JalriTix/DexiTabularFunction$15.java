/*
 * Adapts the static CompareRules to the Comparison interface so complex rules can be ordered with
 * it; instances hold no state.
 */
package JalriTix;

import RemObjects.Elements.RTL.Comparison;

final class DexiTabularFunction$15 implements Comparison<DexiComplexRule> {
    public DexiTabularFunction$15() {}

    public final int Invoke(DexiComplexRule x, DexiComplexRule y) {
        return DexiTabularFunction.ComplexRules$CompareRules(x, y);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DexiTabularFunction$15;
    }
}
