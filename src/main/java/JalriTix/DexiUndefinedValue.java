/*
 * Models a value that is not set. It reports the Undefined type, zero size, not defined and empty,
 * and it prints as "?". Every getter or setter for the integer, float, interval, set or
 * distribution forms raises an EDexiError that names the operation. Comparisons are fixed:
 * SameValue matches only another undefined value, EqualTo is always false, and CompareWith always
 * returns 0. Assignment and bounding do nothing, and MetaClass builds new instances.
 */
package JalriTix;

import TorvaRa.Distribution;
import TorvaRa.FltInterval;
import TorvaRa.IntInterval;

import RemObjects.Elements.RTL.Locale;

///<summary>Represents an undefined value.</summary>
public class DexiUndefinedValue extends DexiValue
{
  /**
   * Always throws; the catch passes the EDexiError on unchanged through rethrow, so the default
   * Result values in the callers are never returned.
   */
  void OperationError(String aOp)
  {
    try {
	    throw new EDexiError(RemObjects.Elements.RTL.String.Format("Attempted operation on an undefined value: \"{0}\"", aOp));
    } catch (Exception E){
      throw rethrow(E);
    }
  }

  public int getValueType() {
    int Result = 0;
    Result = __Global.Undefined;
    return Result;
  }

  public int getValueSize() {
    int Result = 0;
    Result = 0;
    return Result;
  }

  public boolean getIsDefined() {
    boolean Result = false;
    Result = false;
    return Result;
  }

  public int getAsInteger() {
    int Result = 0;
    OperationError("GetAsInteger");
    return Result;
  }

  public void setAsInteger(int aInt) {
    OperationError("SetAsInteger");
  }

  public double getAsFloat() {
    double Result = 0;
    OperationError("GetAsFloat");
    return Result;
  }

  public void setAsFloat(double aFlt) {
    OperationError("SetAsFloat");
  }

  public int getLowInt() {
    int Result = 0;
    OperationError("GetLowInt");
    return Result;
  }

  public int getHighInt() {
    int Result = 0;
    OperationError("GetHighInt");
    return Result;
  }

  public double getLowFloat() {
    double Result = 0;
    OperationError("GetLowFloat");
    return Result;
  }

  public double getHighFloat() {
    double Result = 0;
    OperationError("GetHighFloat");
    return Result;
  }

  public void setAsIntInterval(IntInterval aIntInterval) {
    OperationError("SetAsIntInterval");
  }

  public void setAsFltInterval(FltInterval aFltInterval) {
    OperationError("SetAsFltInterval");
  }

  public int[] getAsIntSet() {
    int[] Result = null;
    OperationError("GetAsIntSet");
    return Result;
  }

  public void setAsIntSet(final int[] aIntSet) {
    OperationError("SetAsIntSet");
  }

  public Distribution getAsDistribution() {
    Distribution Result = new Distribution();
    OperationError("GetAsDistribution");
    return Result;
  }

  public void setAsDistribution(final Distribution aDistr) {
    OperationError("SetAsDistribution");
  }

  public void setAsString(String aStr) {
    // Quietly accepts null or empty, "?", or any text containing "undef" in any case (for example
    // "Undefined"), because each still means undefined. Any other text, such as "3", raises an
    // error.
    if (RemObjects.Elements.RTL.String.IsNullOrEmpty(aStr)) ;
    else if (RemObjects.Elements.RTL.String.op_Equality(aStr, '?')) ;
    else if (aStr.toLowerCase(Locale.op_Implicit(Locale.getCurrent())).contains("undef")) ;
    else OperationError("SetAsString");
  }

  public boolean getIsEmpty() {
    boolean Result = false;
    Result = true;
    return Result;
  }

  public String ToString(boolean aInvariant, int aDecimals) {
    String Result = null;
    Result = "?";
    return Result;
  }

  /**
   * aInvariant is ignored; parsing only checks whether the text denotes undefined.
   */
  public void SetFromString(String aStr, boolean aInvariant) {
    setAsString(aStr);
  }

  public boolean Member(int aInt) {
    boolean Result = false;
    Result = false;
    return Result;
  }

  public boolean Member(double aFlt) {
    boolean Result = false;
    Result = false;
    return Result;
  }

  /**
   * Two undefined values count as the same value here, while EqualTo below still returns false for
   * them.
   */
  public boolean SameValue(DexiValue aValue) {
    boolean Result = false;
    Result = (aValue instanceof DexiUndefinedValue);
    return Result;
  }

  public boolean EqualTo(DexiValue aValue) {
    boolean Result = false;
    Result = false;
    return Result;
  }

  /**
   * Returns 0 for any argument, including defined values, so an undefined value never orders
   * before or after anything.
   */
  public int CompareWith(final DexiValue aValue) {
    int Result = 0;
    Result = 0;
    return Result;
  }

  public int CompareWith(DexiValue aValue, int aMethod) {
    int Result = 0;
    Result = 0;
    return Result;
  }

  public boolean CanAssignLosslessly(final DexiValue aValue) {
    boolean Result = false;
    Result = false;
    return Result;
  }

  /**
   * Does nothing, so the value stays undefined whatever is assigned.
   */
  public void AssignValue(final DexiValue aValue) {
  }

  public void IntoBounds(int aLow, int aHigh) {
  }

  public void IntoBounds(double aLow, double aHigh) {
  }

  /**
   * Instance is a single shared metaclass, while new_ builds a fresh DexiUndefinedValue on each
   * call.
   */
  public static class MetaClass extends DexiValue.MetaClass {
    public static final MetaClass Instance = new MetaClass();
    protected MetaClass() {}
    public Class ActualType() {
      return DexiUndefinedValue.class;
    }
    public Object new_() {
      return new DexiUndefinedValue();
    }
  }

  public DexiValue.MetaClass GetMetaClass() {
    return MetaClass.Instance;
  }

  /**
   * Same unchecked rethrow as in the report classes: it lets OperationError throw EDexiError
   * without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
