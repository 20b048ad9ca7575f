/*
 * Builds a compact set of rules for one output value aVal. ToCover collects the argument texts of
 * defined rules whose value range contains aVal. Cover grows a box of argument strings between a
 * low corner l and a high corner h while every rule inside still covers aVal. Boxes that cannot
 * grow further are stored in aRules as l followed by h. DeleteCovered removes from ToCover every
 * rule inside a stored box. MakeArgsToIndex must run before CoversClass.
 */
package JalriTix;

import TorvaRa.Utils;

import RemObjects.Elements.RTL.ImmutableDictionary;
import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.RTL.List;

import java.util.ArrayList;
import java.util.HashMap;

final class DexiTabularFunction$12 {
	public DexiTabularFunction $self;
	public HashMap<String, Integer> ArgsToIndex;
	public DexiSettings fSettings;
	public int aVal;
	public ArrayList<String> ToCover;
	public HashMap<String, Boolean> BeenThere;
	public ArrayList<String> aRules;
	void ComplexRules$MakeArgsToIndex() {
		for(int i = 0; i < $self.getCount(); i++) {
			String si = ImmutableList.getItem__$mapped__($self.getRules(), i).getText();
			// Keys are the rule argument texts, one character per argument. A duplicate text keeps
			// the later index.
			ArgsToIndex.put(si, i);
		}
	}

	void ComplexRules$GetToCover() {
		for(int i = 0; i < $self.getCount(); i++) {
			// When the setting restricts to entered rules, only entered rules qualify. Every
			// qualifying rule must be defined and have Low <= aVal <= High.
			if(((!(!fSettings.getFncEnteredOnly() ? true : $self.getRuleEntered(i)) ? false : $self.getRuleDefined(i)) ? ($self.getRuleValLow(i) <= aVal ? $self.getRuleValHigh(i) >= aVal : false) : false)) {
				ToCover.add(ImmutableList.getItem__$mapped__($self.getRules(), i).getText());
			}
		}
		List.Sort__$mapped__(ToCover, new DexiTabularFunction$13(this));
	}

	public int ComplexRules$CompareText(String a, String b) {
		return RemObjects.Elements.RTL.String.CompareTo__$mapped__(a, b);
	}

	boolean ComplexRules$CoversClass(String r) {
		boolean Result = false;
		if(!ImmutableDictionary.ContainsKey__$mapped__(ArgsToIndex, r)) {
			Result = false;
		}else {
			Integer x = ArgsToIndex.get(r);
			// An argument string with no matching rule is never a covering class.
			Result = $self.getRuleValLow((x == null ? 0 : x)) > aVal ? false : $self.getRuleValHigh((x == null ? 0 : x)) >= aVal;
		}
		return Result;
	}

	// True if every rule whose arguments lie between l and h has a value range containing aVal;
	// results are cached in BeenThere.
	boolean ComplexRules$CoveringClass(String l, String h) {
		boolean Result = false;
		int i = 0;
		int j = 0;
		// The cache key is the two corners joined, for example l "01" and h "12" give "0112".
		String lh = RemObjects.Elements.RTL.String.op_Addition(l, h);
		if(ImmutableDictionary.ContainsKey__$mapped__(BeenThere, lh)) {
			Boolean cached = BeenThere.get(lh);
			Result = (cached == null ? false : cached.booleanValue());
		}else {
			Result = true;
			for(i = 0; i < $self.getCount(); i++) {
				String s = ImmutableList.getItem__$mapped__($self.getRules(), i).getText();
				boolean c = true;
				for(j = 0; j < $self.getArgCount(); j++) {
					// Compares the rule text with the corners character by character. The rule is
					// inside the box only if every position lies between l and h.
					if((s.charAt(j) < l.charAt(j)) ? true : s.charAt(j) > h.charAt(j)) {
						c = false;
						break;
					}
				}
				if(c) {
					// Only rules inside the box can change Result. The loop stops at the first one
					// that does not cover aVal.
					Result = $self.getRuleValLow(i) > aVal ? false : $self.getRuleValHigh(i) >= aVal;
				}
				if(!Result) {
					break;
				}
			}
			BeenThere.put(lh, Result);
		}
		return Result;
	}

	boolean ComplexRules$Cover(String l, String h) {
		boolean Result = false;
		int i = 0;
		Result = ComplexRules$CoveringClass(l, h);
		if(!Result) {
			return Result;
		}
		boolean NextCover = false;
		for(i = 0; i < $self.getArgCount(); i++) {
			// h can grow along an argument only while it is below the last scale index. With a
			// 3-value scale, '1' may become '2', but '2' may not grow further.
			if((h.charAt(i) - '0') < ($self.getAttribute().getInputs(i).getScale().getCount() - 1)) {
				char[] x = RemObjects.Elements.RTL.String.ToCharArray__$mapped(h);
				x[i] += 1;
				String nh = Utils.CharsToString(x);
				if(ComplexRules$CoversClass(nh)) {
					if(ComplexRules$Cover(l, nh)) {
						NextCover = true;
					}
				}
			}
		}
		for(i = 0; i < $self.getArgCount(); i++) {
			// l can shrink along an argument only while it is above '0'.
			if(l.charAt(i) > '0') {
				char[] x = RemObjects.Elements.RTL.String.ToCharArray__$mapped(l);
				x[i] -= 1;
				String nl = Utils.CharsToString(x);
				if(ComplexRules$CoversClass(nl)) {
					if(ComplexRules$Cover(nl, h)) {
						NextCover = true;
					}
				}
			}
		}
		// A box is recorded only when no neighbouring extension succeeded, so only maximal boxes
		// are kept. The duplicate check stops the same box arriving through different recursion
		// paths.
		if(!NextCover ? ImmutableList.IndexOf__$mapped__(aRules, RemObjects.Elements.RTL.String.op_Addition(l, h)) < 0 : false) {
			aRules.add(RemObjects.Elements.RTL.String.op_Addition(l, h));
		}
		return Result;
	}

	void ComplexRules$DeleteCovered() {
		int i = 0;
		int j = 0;
		for(i = 0; i < aRules.size(); i++) {
			if(ToCover.size() == 0) {
				return;
			}
			// each entry holds the low bound followed by the high bound
			String l = List.getItem__$mapped__(aRules, i).substring(0, $self.getArgCount());
			String h = List.getItem__$mapped__(aRules, i).substring($self.getArgCount());
			// Walks ToCover backwards, so removing entry j does not shift entries that have not
			// been visited yet.
			for(j = ((ToCover.size() - 1)); j >= 0; j -= 1) {
				String s = List.getItem__$mapped__(ToCover, j);
				boolean c = true;
				for(int k = 0; k < $self.getArgCount(); k++) {
					if((s.charAt(k) < l.charAt(k)) ? true : s.charAt(k) > h.charAt(k)) {
						c = false;
						break;
					}
				}
				if(c) {
					ToCover.remove(j);
				}
			}
		}
	}

}
