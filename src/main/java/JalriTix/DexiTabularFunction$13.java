/*
 * Adapts CompareText from DexiTabularFunction$12 into a Comparison used to sort ToCover by text.
 */
package JalriTix;

import RemObjects.Elements.RTL.Comparison;

final class DexiTabularFunction$13 implements Comparison<String> {
	final DexiTabularFunction$12 outer;

	public DexiTabularFunction$13(DexiTabularFunction$12 outer) {
		this.outer = outer;
	}

	public final int Invoke(String x, String y) {
		return outer.ComplexRules$CompareText(x, y);
	}

}
