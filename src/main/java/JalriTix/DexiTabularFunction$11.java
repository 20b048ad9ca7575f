/*
 * Parses one textual rule into the shared lParse record and returns false when the text is
 * malformed. Fields of lParse set before a failure are left as they are.
 */
package JalriTix;

import TorvaRa.Utils;

final class DexiTabularFunction$11 {
	public RuleParseRec lParse;
	public DexiTabularFunction $self;
	// Parses "<args>:<value>" (not entered) or "<args>=<value>" (entered);
	// the value is a single value, a "low-high" range or "_" for undefined.
	boolean SetAsRuleString$ParseRule(String aRuleStr) {
		boolean Result = false;
		int i = 0;
		Result = false;
		String LStr = "";
		String RStr = "";
		int pos = Utils.Pos0(":", aRuleStr);
		int eqPos = Utils.Pos0("=", aRuleStr);
		// The colon is tested first, so text containing both ':' and '=' is treated as not
		// entered.
		if(pos >= 0) {
			lParse.Entered = false;
			LStr = Utils.CopyFromTo(aRuleStr, 0, pos - 1);
			RStr = Utils.RestOf(aRuleStr, pos + 1);
		}else {
			if(eqPos < 0) {
				return Result;
			}
			lParse.Entered = true;
			LStr = Utils.CopyFromTo(aRuleStr, 0, eqPos - 1);
			RStr = Utils.RestOf(aRuleStr, eqPos + 1);
		}
		// The left part must have exactly one character per argument.
		if((LStr != null ? LStr.length() : 0) != $self.getArgCount()) {
			return Result;
		}
		lParse.Rule = new char[LStr != null ? LStr.length() : 0];
		for(i = 0; i < lParse.Rule.length; i++) {
			// A negative result from ExtToIntVal marks a character it cannot map, and the whole
			// rule is rejected.
			int v = ((DexiTabularFunction.MetaClass)$self.GetMetaClass()).ExtToIntVal(LStr.charAt(i));
			if(v < 0) {
				return Result;
			}
			// stored as internal digit characters starting at '0'
			lParse.Rule[i] = (char)(v + '0');
		}
		lParse.Defined = !RemObjects.Elements.RTL.String.op_Equality(RStr, '_');
		if(lParse.Defined) {
			pos = Utils.Pos0("-", RStr);
			// The single-value branch is taken only when there is no '-' and the value is one
			// character long. Anything else must have the exact form of one character, '-', one
			// character, for example "1-3".
			if(!((pos >= 0) ? false : (RStr != null ? RStr.length() : 0) == 1)) {
				if(!(pos == 1 ? (RStr != null ? RStr.length() : 0) == 3 : false)) {
					return Result;
				}
				lParse.Low = ((DexiTabularFunction.MetaClass)$self.GetMetaClass()).ExtToIntVal(RStr.charAt(0));
				lParse.High = ((DexiTabularFunction.MetaClass)$self.GetMetaClass()).ExtToIntVal(RStr.charAt(2));
			}else {
				lParse.Low = ((DexiTabularFunction.MetaClass)$self.GetMetaClass()).ExtToIntVal(RStr.charAt(0));
				lParse.High = lParse.Low;
			}
			if((lParse.Low < 0 ? true : lParse.High < 0)) {
				return Result;
			}
			// Ranges given high-to-low, such as "3-1", are rejected.
			if(lParse.Low > lParse.High) {
				return Result;
			}
		}
		Result = true;
		return Result;
	}

}
