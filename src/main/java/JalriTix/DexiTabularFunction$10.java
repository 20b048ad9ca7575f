/*
 * Holds the state for reading rules from a list of tab-separated lines: aList supplies the lines,
 * $self the function being filled and ss the scale-value parser. ParseLine splits one line into
 * fields. ReadLine then checks those fields against an existing rule. It reports the 0-based rule
 * index and whether the rule is entered. It returns false on any mismatch.
 */
package JalriTix;

import RemObjects.Elements.RTL.Convert;
import RemObjects.Elements.RTL.ImmutableList;
import RemObjects.Elements.System.OutParameter;
import RemObjects.Elements.System.ValueTypeParameter;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;

final class DexiTabularFunction$10 {
	public ArrayList<String> aList;
	public DexiTabularFunction $self;
	public DexiScaleStrings ss;
	ArrayList<String> LoadFromStringList$ParseLine(int aLoadLine) {
		ArrayList<String> Result = null;
		String lLine = ImmutableList.getItem__$mapped__(aList, aLoadLine);
		// Splits only on tab characters, so a field keeps any spaces around it.
		Result = RemObjects.Elements.RTL.String.Split__$mapped____(lLine, "\t", false);
		return Result;
	}

	boolean LoadFromStringList$ReadLine(ArrayList<String> aLine, @OutParameter @ValueTypeParameter VarParameter<Integer> aRule, @OutParameter @ValueTypeParameter VarParameter<Boolean> aEntered) {
		boolean Result = false;
		int i = 0;
		DexiValueParser lParse = null;
		Result = false;
		// A line needs the rule number, one field per argument and one more field. With 2
		// arguments, at least 4 fields are required. The field at index ArgCount+1 must be present
		// but is not examined here.
		if((aLine == null ? true : (aLine.size() < ($self.getArgCount() + 2)))) {
			return Result;
		}
		Integer lRule = Convert.TryToInt32(ImmutableList.getItem__$mapped__(aLine, 0));
		// rule numbers in the line are 1-based
		if((!(lRule == null) ? !(0 < lRule ? (lRule <= $self.getCount()) : false) : true)) {
			return Result;
		}
		// Converts to a 0-based index: rule number 3 becomes index 2. aRule is written before the
		// argument checks, so it can hold a value even when false is returned.
		lRule = (!(lRule == null) ? lRule - 1 : null);
		aRule.Value = (lRule == null ? 0 : lRule);
		for(i = 0; i < $self.getArgCount(); i++) {
			lParse = ss.TryParseScaleValue(ImmutableList.getItem__$mapped__(aLine, i + 1), $self.getAttribute().getInputs(i).getScale());
			// Rejects a field that does not parse, or that parses to anything other than one
			// integer value.
			if((((lParse == null ? null : lParse.getValue()) == null) ? true : !lParse.getValue().getHasIntSingle())) {
				return Result;
			}
			// Each argument in the line must equal the argument the function already stores for
			// that rule. The line can confirm a rule but never redefine it.
			if(!($self.getArgVal(i, aRule.Value) == lParse.getValue().getAsInteger())) {
				return Result;
			}
		}
		aEntered.Value = true;
		// an extra trailing column holding '-' marks the rule as not entered
		if(aLine.size() > ($self.getArgCount() + 2)) {
			String lEntStr = ImmutableList.getItem__$mapped__(aLine, (aLine.size() - 1));
			lEntStr = RemObjects.Elements.RTL.String.Trim__$mapped__(lEntStr, RemObjects.Elements.RTL.String.WhiteSpaceCharacters);
			if(RemObjects.Elements.RTL.String.op_Equality(lEntStr, '-')) {
				aEntered.Value = false;
			}
		}
		Result = true;
		return Result;
	}

}
