package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IUndoable;
import TorvaRa.IntInterval;
import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.ArgumentOutOfRangeException;
import RemObjects.Elements.RTL.Locale;

import java.util.ArrayList;

public abstract class DexiValue implements IUndoable
{
	public int getValueType() {
		int Result = 0;
		Result = 0;
		return Result;
	}
	
	public int getValueSize() {
		int Result = 0;
		Result = 1;
		return Result;
	}
	
	public boolean getIsInteger() {
		boolean Result = false;
		int valueType = getValueType();
		Result = ((valueType >= __Global.IntSingle)&(valueType <= __Global.Distribution));
		return Result;
	}
	
	public boolean getIsFloat() {
		boolean Result = false;
		int valueType = getValueType();
		Result = ((valueType >= __Global.FltSingle)&(valueType <= __Global.FltInterval));
		return Result;
	}
	
	public boolean getIsSingle() {
		boolean Result = false;
		int valueType = getValueType();
		Result = (valueType==__Global.IntSingle)||(valueType==__Global.FltSingle);
		return Result;
	}
	
	public boolean getIsInterval() {
		boolean Result = false;
		int valueType = getValueType();
		Result = (valueType==__Global.IntInterval)||(valueType==__Global.FltInterval);
		return Result;
	}
	
	public boolean getIsSet() {
		boolean Result = false;
		Result = getValueType()==__Global.IntSet;
		return Result;
	}
	
	public boolean getIsDistribution() {
		boolean Result = false;
		Result = getValueType()==__Global.Distribution;
		return Result;
	}
	
	public boolean getIsDefined() {
		boolean Result = false;
		Result = true;
		return Result;
	}
	
	public boolean getHasIntSingle() {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public boolean getHasIntInterval() {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public boolean getHasIntSet() {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public boolean getHasFltSingle() {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public abstract int getAsInteger();
	public abstract void setAsInteger(int value);
	
	public abstract double getAsFloat();
	public abstract void setAsFloat(double value);
	
	public abstract int getLowInt();
	
	public abstract int getHighInt();
	
	public abstract double getLowFloat();
	
	public abstract double getHighFloat();
	
	public IntInterval getAsIntInterval() {
		IntInterval Result = new IntInterval();
		IntInterval interval = Values.IntInt(getLowInt(), getHighInt());
		if(interval != null)interval = (IntInterval)interval.clone();
		Result = interval;
		return Result;
	}
	
	public abstract void setAsIntInterval(IntInterval value);
	
	public FltInterval getAsFltInterval() {
		FltInterval Result = new FltInterval();
		FltInterval interval = Values.FltInt(getLowFloat(), getHighFloat());
		if(interval != null)interval = (FltInterval)interval.clone();
		Result = interval;
		return Result;
	}
	
	public abstract void setAsFltInterval(FltInterval value);
	
	public abstract int[] getAsIntSet();
	public abstract void setAsIntSet(int[] value);
	
	public abstract Distribution getAsDistribution();
	public abstract void setAsDistribution(Distribution value);
	
	public String getAsString() {
		String Result = null;
		Result = ToString(true, -1);
		return Result;
	}
	
	public void setAsString(String aStr) {
		SetFromString(aStr, true);
	}
	
	public boolean getIsEmpty() {
		boolean Result = false;
		Result = !(getLowFloat()<=getHighFloat());
		return Result;
	}
	
	public static DexiValue CreateValue(int aValueType) {
		return $meta_CreateValue(MetaClass.Instance, aValueType);
	}
	
	public static DexiValue CopyValue(DexiValue aValue) {
		return $meta_CopyValue(MetaClass.Instance, aValue);
	}
	
	public static DexiValue SimplifyValue(DexiValue aValue) {
		return $meta_SimplifyValue(MetaClass.Instance, aValue);
	}
	
	public static DexiValue CompactValue(DexiValue aValue) {
		return $meta_CompactValue(MetaClass.Instance, aValue);
	}
	
	public static int CompareValues(DexiValue aValue1, DexiValue aValue2, int aMethod) {
		return $meta_CompareValues(MetaClass.Instance, aValue1, aValue2, aMethod);
	}
	
	public static boolean ValueIsFloat(DexiValue aValue) {
		return $meta_ValueIsFloat(MetaClass.Instance, aValue);
	}
	
	public static boolean ValueIsInteger(DexiValue aValue) {
		return $meta_ValueIsInteger(MetaClass.Instance, aValue);
	}
	
	public static boolean ValueIsDefined(DexiValue aValue) {
		return $meta_ValueIsDefined(MetaClass.Instance, aValue);
	}
	
	public static boolean ValueIsUndefined(DexiValue aValue) {
		return $meta_ValueIsUndefined(MetaClass.Instance, aValue);
	}
	
	public static boolean ValuesAreEqual(DexiValue aVal1, DexiValue aVal2) {
		return $meta_ValuesAreEqual(MetaClass.Instance, aVal1, aVal2);
	}
	
	public static boolean IsUndefined(String aStr) {
		return $meta_IsUndefined(MetaClass.Instance, aStr);
	}
	
	public abstract String ToString(boolean aInvariant, int aDecimals);
	
	public static String ToString(DexiValue aValue, boolean aInvariant, int aDecimals) {
		return $meta_ToString(MetaClass.Instance, aValue, aInvariant, aDecimals);
	}
	
	public static DexiValue FromIntString(String aStr, boolean aInvariant) {
		return $meta_FromIntString(MetaClass.Instance, aStr, aInvariant);
	}
	
	public static DexiValue FromFltString(String aStr, boolean aInvariant) {
		return $meta_FromFltString(MetaClass.Instance, aStr, aInvariant);
	}
	
	public abstract void SetFromString(String aStr, boolean aInvariant);
	
	public static DexiValue FromString(String aStr, boolean aInvariant) {
		return $meta_FromString(MetaClass.Instance, aStr, aInvariant);
	}
	
	public void Clear() {
	
	}
	
	public boolean Member(int aInt) {
		boolean Result = false;
		Result = getLowInt()<=aInt && aInt<=getHighInt();
		return Result;
	}
	
	public boolean Member(double aFlt) {
		boolean Result = false;
		Result = !(getLowFloat()>aFlt) && !(aFlt>getHighFloat());
		return Result;
	}
	
	public boolean SameValue(DexiValue aValue) {
		boolean Result = false;
		Result = (aValue==null?0:getValueType()==aValue.getValueType()?1:0)==0?false:EqualTo(aValue);
		return Result;
	}
	
	public boolean EqualTo(DexiValue aValue) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public abstract int CompareWith(DexiValue aValue);
	
	public int CompareWith(DexiValue aValue, int aMethod) {
		int Result = 0;
		Result = 0;
		if (getIsInteger()) {
			switch (aMethod) {
			case 3: 
					{
						Distribution asDistribution = getAsDistribution();
						if(asDistribution != null)asDistribution = (Distribution)asDistribution.clone();
						Distribution asDistribution1 = aValue.getAsDistribution();
						if(asDistribution1 != null)asDistribution1 = (Distribution)asDistribution1.clone();
						Result = Values.CompareDistr(asDistribution, asDistribution1);
						return Result;
					} 
					
			case __Global.Interval: 
					{
						IntInterval asIntInterval = getAsIntInterval();
						if(asIntInterval != null)asIntInterval = (IntInterval)asIntInterval.clone();
						IntInterval asIntInterval1 = aValue.getAsIntInterval();
						if(asIntInterval1 != null)asIntInterval1 = (IntInterval)asIntInterval1.clone();
						Result = Values.CompareIntInterval(asIntInterval, asIntInterval1);
						return Result;
					} 
			case __Global.Single: 
					{
						Result = Values.IntToPrefCompare(Utils.Compare(getAsInteger(), aValue.getAsInteger()));
						return Result;
					} 
					
			case __Global.Set: 
					{
						Result = Values.CompareIntSet(getAsIntSet(), aValue.getAsIntSet());
						return Result;
					} 
			}
		}
		else if (getIsFloat()) {
			switch (aMethod) {
			case __Global.Single: 
					{
						Result = Values.IntToPrefCompare(Utils.Compare(getAsFloat(), aValue.getAsFloat()));
						break;
					} 
					
			case __Global.Interval: 
					{
						FltInterval asFltInterval = getAsFltInterval();
						if(asFltInterval != null)asFltInterval = (FltInterval)asFltInterval.clone();
						FltInterval asFltInterval1 = aValue.getAsFltInterval();
						if(asFltInterval1 != null)asFltInterval1 = (FltInterval)asFltInterval1.clone();
						Result = Values.CompareFltInterval(asFltInterval, asFltInterval1);
						break;
					} 
					
			}
		}
		return Result;
	}
	
	public boolean CanAssignLosslessly(DexiValue aValue) {
		boolean Result = false;
		Result = false;
		return Result;
	}
	
	public abstract void AssignValue(DexiValue aValue);
	
	public boolean InBounds(int aLow, int aHigh) {
		boolean Result = false;
		boolean z;
		if ((getIsEmpty())) {
			z = true;
		}
		else 
		 {
			int lowInt = getLowInt();
			if ((aLow>lowInt?0:(lowInt<=aHigh?1:0))==0) {
				z = false;
			}
			else 
			 {
				int highInt = getHighInt();
				z = aLow>highInt?false:highInt<=aHigh;
			}
		}
		Result = z;
		return Result;
	}
	
	public boolean InBounds(double aLow, double aHigh) {
		boolean Result = false;
		double lowFloat = getLowFloat();
		boolean z;
		if ((aLow>lowFloat?0:!(lowFloat>aHigh)?1:0)==0) {
			z = false;
		}
		else 
		 {
			double highFloat = getHighFloat();
			z = aLow>highFloat?false:!(highFloat>aHigh);
		}
		Result = z;
		return Result;
	}
	
	public abstract void IntoBounds(int aLow, int aHigh);
	
	public abstract void IntoBounds(double aLow, double aHigh);
	
	public void Normalize(int aNorm) {
	
	}
	
	public final void CollectUndoableObjects(ArrayList<IUndoable> aList) {
	
	}
	
	public final boolean EqualStateAs(IUndoable aObj) {
		boolean Result = false;
		if (!(aObj instanceof DexiValue))
		return false;
		DexiValue lVal = !(aObj instanceof DexiValue)?null:(DexiValue)aObj;
		Result = lVal.EqualTo(this);
		return Result;
	}
	
	public final IUndoable GetUndoState() {
		IUndoable Result = null;
		Result = GetMetaClass().CopyValue(this);
		return Result;
	}
	
	public final void SetUndoState(IUndoable aState) {
		DexiValue lValue = (DexiValue)aState;
		AssignValue(lValue);
	}
	
	public MetaClass GetMetaClass() {
		return MetaClass.Instance;
	}
	
	public static DexiValue $meta_CreateValue(MetaClass meta, int aValueType) {
		DexiValue Result = null;
		DexiValue value;
		switch (aValueType)
		{
		case __Global.Undefined: 
		{
			value = new DexiUndefinedValue();
			break;
		} 
		
		case __Global.IntSingle: 
		{
			value = new DexiIntSingle(0);
			break;
		} 
		
		case __Global.IntInterval: 
		{
			value = new DexiIntInterval();
			break;
		} 
		
		case __Global.FltSingle: 
		{
			value = new DexiFltSingle( 0D);
			break;
		} 
		
		case __Global.FltInterval: 
		{
			value = new DexiFltInterval();
			break;
		} 
		
		case __Global.IntSet: 
		{
			value = new DexiIntSet( null);
			break;
		} 
		
		case __Global.Distribution: 
		{
			value = new DexiDistribution();
			break;
		} 
		
		default: 
		{
			value = null;
			break;
		} 
		
		}
		return value;
	}
	
	public static DexiValue $meta_CopyValue(MetaClass meta, DexiValue aValue) {
		DexiValue Result = null;
		if (aValue==null) {
			Result = null;
		}
		else 
		 {
			Result = meta.CreateValue(aValue.getValueType());
			Result.AssignValue(aValue);
		}
		return Result;
	}
	
	public static DexiValue $meta_SimplifyValue(MetaClass meta, DexiValue aValue) {
		DexiValue Result = null;
		Result = aValue;
		if (aValue==null) return Result;
		if (aValue.getIsInteger()) {
			if (aValue.getHasIntSingle()) {
				if (!(aValue instanceof DexiIntSingle))
				Result = new DexiIntSingle(aValue.getAsInteger());
			}
			else 
			 {
				if (aValue.getHasIntInterval())
				{
					if (!(aValue instanceof DexiIntInterval)) {
						IntInterval asIntInterval = aValue.getAsIntInterval();
						if(asIntInterval != null)asIntInterval = (IntInterval)asIntInterval.clone();
						Result = new DexiIntInterval(asIntInterval);
					}
				}
				else 
				 {
					if (aValue.getHasIntSet()) {
						if (!(aValue instanceof DexiIntSet))
						Result = new DexiIntSet(aValue.getAsIntSet());
					}
				}
			}
		}
		else 
		 {
			if (aValue.getIsFloat()) {
				if (aValue.getHasFltSingle()) {
					if (!(aValue instanceof DexiFltSingle))
					Result = new DexiFltSingle(aValue.getAsFloat());
				}
			}
		}
		return Result;
	}
	
	public static DexiValue $meta_CompactValue(MetaClass meta, DexiValue aValue) {
		DexiValue Result = null;
		Result = aValue;
		if (aValue==null) return Result;
		if (aValue.getHasIntSingle()) {
			if (!(aValue instanceof DexiIntSingle))
			Result = new DexiIntSingle(aValue.getAsInteger());
		}
		else 
		 {
			if (aValue.getHasIntInterval())
			{
				if (!(aValue instanceof DexiIntInterval)) {
					IntInterval asIntInterval = aValue.getAsIntInterval();
					if(asIntInterval != null)asIntInterval = (IntInterval)asIntInterval.clone();
					Result = new DexiIntInterval(asIntInterval);
				}
			}
			else 
			 {
				if (aValue.getHasIntSet())
				{
					if (!(aValue instanceof DexiIntSet))
					Result = new DexiIntSet(aValue.getAsIntSet());
				}
				else 
				 {
					if (aValue.getHasFltSingle()) {
						if (!(aValue instanceof DexiFltSingle))
						Result = new DexiFltSingle(aValue.getAsFloat());
					}
				}
			}
		}
		return Result;
	}
	
	public static int $meta_CompareValues(MetaClass meta, DexiValue aValue1, DexiValue aValue2, int aMethod) {
		int Result = 0;
		Result = aValue1==aValue2?1:(!MetaClass.Instance.ValueIsDefined(aValue1)?false:MetaClass.Instance.ValueIsDefined(aValue2))?aValue1.CompareWith(aValue2, aMethod):0;
		return Result;
	}
	
	public static boolean $meta_ValueIsFloat(MetaClass meta, DexiValue aValue) {
		boolean Result = false;
		Result = aValue==null?false:aValue.getIsFloat();
		return Result;
	}
	
	public static boolean $meta_ValueIsInteger(MetaClass meta, DexiValue aValue) {
		boolean Result = false;
		Result = aValue==null?false:aValue.getIsInteger();
		return Result;
	}
	
	public static boolean $meta_ValueIsDefined(MetaClass meta, DexiValue aValue) {
		boolean Result = false;
		Result = aValue==null?false:aValue.getIsDefined();
		return Result;
	}
	
	public static boolean $meta_ValueIsUndefined(MetaClass meta, DexiValue aValue) {
		boolean Result = false;
		Result = !meta.ValueIsDefined(aValue);
		return Result;
	}
	
	public static boolean $meta_ValuesAreEqual(MetaClass meta, DexiValue aVal1, DexiValue aVal2) {
		boolean Result = false;
		Result = aVal1==aVal2?true:aVal1==null?aVal2==null:aVal1.EqualTo(aVal2);
		return Result;
	}
	
	public static boolean $meta_IsUndefined(MetaClass meta, String aStr) {
		boolean Result = false;
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) {
			return false;
		}
		aStr = (aStr).toLowerCase(Locale.op_Implicit(Locale.getCurrent()));
		String undef = "undef";
		String qmark = "?";
		boolean containsUndef = false;
		if ((undef!=null?undef.length():0)==0) {
			containsUndef = true;
			
		}
		else {
			containsUndef = aStr.contains(undef);
		}
		if (RemObjects.Elements.RTL.String.op_Equality(aStr, qmark.charAt(0))) {
			Result = true;
		}
		else 
		 {
			Result = containsUndef;
		}
		return Result;
	}
	
	public static String $meta_ToString(MetaClass meta, DexiValue aValue, boolean aInvariant, int aDecimals) {
		String Result = null;
		if (aValue==null) {
			Result = "";
		}
		else 
		 {
			Result = aValue.ToString(aInvariant, aDecimals);
			if (aValue.getIsDefined()) {
				boolean startsWithBrace = false;
				char firstChar = '\u0000';
				boolean z;
				if (Result.length()<=0) {
					z = false;
				}
				else 
				 {
					firstChar = '\u0000';
					firstChar = Result.charAt(0);
					z = firstChar=='{';
				}
				startsWithBrace = z;
				boolean z1;
				if (startsWithBrace) {
					z1 = true;
				}
				else 
				 {
					boolean startsWithAngle = false;
					char firstChar2 = '\u0000';
					boolean z2;
					if (Result.length()<=0) {
						z2 = false;
					}
					else 
					 {
						firstChar2 = '\u0000';
						firstChar2 = Result.charAt(0);
						z2 = firstChar2=='<';
					}
					startsWithAngle = z2;
					z1 = startsWithAngle;
				}
				if (!z1) {
					if (aValue.getIsSet()) {
						Result = RemObjects.Elements.System.__Global.op_Addition(RemObjects.Elements.System.__Global.op_Addition("{", Result), "}");
					}
					else 
					 {
						if (aValue.getIsDistribution())
						{
							Result = RemObjects.Elements.System.__Global.op_Addition(RemObjects.Elements.System.__Global.op_Addition("<", Result), ">");
						}
					}
				}
			}
		}
		return Result;
	}
	
	public static DexiValue $meta_FromIntString(MetaClass meta, String aStr, boolean aInvariant) {
		DexiValue Result = null;
		Result = null;
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr))
		return Result;
		if (meta.IsUndefined(aStr)) {
			return new DexiUndefinedValue();
		}
		try {
			boolean startsWithBrace = false;
			char firstChar = '\u0000';
			boolean z;
			if (aStr.length()<=0) {
				z = false;
			}
			else 
			 {
				firstChar = '\u0000';
				firstChar = aStr.charAt(0);
				z = firstChar=='{';
			}
			startsWithBrace = z;
			boolean z1;
			if (!startsWithBrace) {
				z1 = false;
			}
			else 
			 {
				int lastIndex = 0;
				boolean endsWithBrace = false;
				int lastPos = 0;
				char lastChar = '\u0000';
				lastIndex = aStr.length();
				boolean z2;
				if (lastIndex<=0) {
					z2 = false;
				}
				else 
				 {
					lastPos = lastIndex-1;
					lastChar = '\u0000';
					lastChar = aStr.charAt(lastPos);
					z2 = lastChar=='}';
				}
				endsWithBrace = z2;
				z1 = endsWithBrace;
			}
			if (z1){
				Result = new DexiIntSet(null);
				int length = aStr.length()-2;
				if ((1<0?1:length<0?1:0)!=0) throw new ArgumentOutOfRangeException("{0} can not be negative", new Object[]{"StartIndex and Length"});
				aStr = aStr.substring(1, 1+length);
			}
			else 
			 {
				boolean startsWithAngle = false;
				char firstChar2 = '\u0000';
				boolean z2;
				if (aStr.length()<=0) {
					z2 = false;
				}
				else 
				 {
					firstChar2 = '\u0000';
					firstChar2 = aStr.charAt(0);
					z2 = firstChar2=='<';
				}
				startsWithAngle = z2;
				boolean z3;
				if (!startsWithAngle) {
					z3 = false;
				}
				else 
				 {
					int lastIndex2 = 0;
					boolean endsWithAngle = false;
					int lastPos2 = 0;
					char lastChar2 = '\u0000';
					lastIndex2 = aStr.length();
					boolean z4;
					if (lastIndex2<=0) {
						z4 = false;
					}
					else 
					 {
						lastPos2 = lastIndex2-1;
						lastChar2 = '\u0000';
						lastChar2 = aStr.charAt(lastPos2);
						z4 = lastChar2=='>';
					}
					endsWithAngle = z4;
					z3 = endsWithAngle;
				}
				if (z3) {
					Result = new DexiDistribution();
					int length2 = aStr.length()-2;
					if ((1<0?1:length2<0?1:0)!=0) throw new ArgumentOutOfRangeException("{0} can not be negative", new Object[]{"StartIndex and Length"});
					aStr = aStr.substring(1, 1+length2);
				}
				else 
				 {
					boolean containsColon = false;
					if ((":"!=null?":".length():0)==0) {
						containsColon = true;
					}
					else {
						containsColon = aStr.contains(":");
					}
					if (containsColon) {
						Result = new DexiIntInterval();
					}
					else 
					 {
						Result = new DexiIntSingle(0);
					}
				}
			}
			Result.SetFromString(aStr, aInvariant);
		}
		catch (Throwable e) {
			throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format("Errorneous Integer value(s): \"{0}\"", new Object[]{aStr})));
		}
		return Result;
	}
	
	public static DexiValue $meta_FromFltString(MetaClass meta, String aStr, boolean aInvariant) {
		DexiValue Result = null;
		Result = null;
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr))
		return Result;
		if (meta.IsUndefined(aStr)) {
			return new DexiUndefinedValue();
		}
		if (!RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)&RemObjects.Elements.RTL.String.op_Equality(aStr, '?')){
			return Result;
		}
		try {
			boolean containsColon = false;
			if ((":"!=null?":".length():0)==0) {
				containsColon = true;
			}
			else {
				containsColon = aStr.contains(":");
			}
			Result = containsColon?new DexiFltInterval():new DexiFltSingle(0D);
			Result.SetFromString(aStr, aInvariant);
		}
		catch (Throwable e) {
			throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format("Errorneous Float value(s): \"{0}\"", new Object[]{aStr})));
		}
		return Result;
	}
	
	public static DexiValue $meta_FromString(MetaClass meta, String aStr, boolean aInvariant) {
		DexiValue Result = null;
		Result = null;
		if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr))
		return Result;
		if (meta.IsUndefined(aStr)) {
			return new DexiUndefinedValue();
		}
		try {
			Result = meta.FromIntString(aStr, aInvariant);
		}
		catch (Throwable e) {
			try {
				Result = meta.FromFltString(aStr, aInvariant);
			}
			catch (Throwable e2) {
				throw rethrow(new EDexiError(RemObjects.Elements.RTL.String.Format("Errorneous value(s): \"{0}\"", new Object[]{aStr})));
			}
		}
		return Result;
	}
	
	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static class MetaClass {
		public static final MetaClass Instance = new MetaClass();
	
		protected MetaClass() {}
	
		public Class ActualType() {
			return DexiValue.class;
		}
	
		public static Class op_Implicit(MetaClass aInst) {
			return aInst.ActualType();
		}
	
		public Object new_() throws Throwable {
			Object Result = null;
			{
				throw new Throwable("abstract method");
			}
		}
	
		public DexiValue CreateValue(int aValueType) {
			return $meta_CreateValue(this, aValueType);
		}
	
		public DexiValue CopyValue(DexiValue aValue) {
			return $meta_CopyValue(this, aValue);
		}
	
		public DexiValue SimplifyValue(DexiValue aValue) {
			return $meta_SimplifyValue(this, aValue);
		}
	
		public DexiValue CompactValue(DexiValue aValue) {
			return $meta_CompactValue(this, aValue);
		}
	
		public int CompareValues(DexiValue aValue1, DexiValue aValue2, int aMethod) {
			return $meta_CompareValues(this, aValue1, aValue2, aMethod);
		}
	
		public boolean ValueIsFloat(DexiValue aValue) {
			return $meta_ValueIsFloat(this, aValue);
		}
	
		public boolean ValueIsInteger(DexiValue aValue) {
			return $meta_ValueIsInteger(this, aValue);
		}
	
		public boolean ValueIsDefined(DexiValue aValue) {
			return $meta_ValueIsDefined(this, aValue);
		}
	
		public boolean ValueIsUndefined(DexiValue aValue) {
			return $meta_ValueIsUndefined(this, aValue);
		}
	
		public boolean ValuesAreEqual(DexiValue aVal1, DexiValue aVal2) {
			return $meta_ValuesAreEqual(this, aVal1, aVal2);
		}
	
		public boolean IsUndefined(String aStr) {
			return $meta_IsUndefined(this, aStr);
		}
	
		public String ToString(DexiValue aValue, boolean aInvariant, int aDecimals) {
			return $meta_ToString(this, aValue, aInvariant, aDecimals);
		}
	
		public DexiValue FromIntString(String aStr, boolean aInvariant) {
			return $meta_FromIntString(this, aStr, aInvariant);
		}
	
		public DexiValue FromFltString(String aStr, boolean aInvariant) {
			return $meta_FromFltString(this, aStr, aInvariant);
		}
	
		public DexiValue FromString(String aStr, boolean aInvariant) {
			return $meta_FromString(this, aStr, aInvariant);
		}
	
	}

}
