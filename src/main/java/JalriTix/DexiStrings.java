package JalriTix;

import RemObjects.Elements.RTL.List;

import java.util.ArrayList;

/**
 * String and object pairs implementation
 */

public class DexiStrings<TDexiClass extends DexiObject> extends ArrayList<DexiEntry<TDexiClass>> {

  /**
   * Adds a string-object pair to the end of the list.
   * @param aStr the string.
   * @param aObj the object.
   */
  public void Add(String aStr, TDexiClass aObj) {

      DexiEntry<TDexiClass> lItem;

      lItem = new DexiEntry<TDexiClass>(aStr, aObj);
      add(lItem);
  }

  /**
   * Adds an other object to the end of the list.
   * @param aObj the object.
   */
  public void Add(TDexiClass aObj) {
    // A null object is stored with a null string. The name is taken once, at add time, so a later
    // rename does not affect IndexOf.
    Add(aObj != null ? aObj.getName() : null, aObj);
  }

  /**
   * Returns index of the item with aStr or -1.
   * @param aStr the string.
   */
  public int IndexOf(String aStr) {

      int Result = 0;
      int lIdx, lLast;

    Result = -1;
    lLast = size() - 1;
    // On an empty list, lLast is -1, the loop is skipped and -1 is returned.
    for (lIdx = 0; lIdx <= lLast; lIdx++)
    {
      // The first match wins, so duplicate strings return the lowest index.
      if (RemObjects.Elements.RTL.String.op_Equality(List.getItem__$mapped__(this, lIdx).getStr(), aStr))
      {
        Result = lIdx;
        return Result;
      }
    }
    return Result;
  }

  /**
   * Returns index of the item for aObj or -1.
   * @param aObj the object.
   */
  public int IndexOfObject(TDexiClass aObj) {

      int Result = 0;
      int lIdx, lLast;

    Result = -1;
    lLast = size() - 1;
    for (lIdx = 0; lIdx <= lLast; lIdx++)
    {
      // This compares references, not equals, so an equal but distinct object is not found.
      if (List.getItem__$mapped__(this, lIdx).getObj() == aObj)
      {
        Result = lIdx;
        return Result;
      }
    }
    return Result;
  }

  /**
   * Converts the object to a list of items.
   */
  public DexiList<TDexiClass> ToList() {

      DexiList<TDexiClass> Result = null;
      int lIdx, lLast;
      TDexiClass lItem;

    Result = new DexiList<TDexiClass>();
    lLast = size() - 1;
    for (lIdx = 0; lIdx <= lLast; lIdx++)
    {
      // Order is preserved, and null objects are copied as they are.
      lItem = List.getItem__$mapped__(this, lIdx).getObj();
      Result.add(lItem);
    }
    return Result;
  }

  /**
   * Converts the object to a string list.
   */
  public ArrayList<String> ToStrings() {

      ArrayList<String> Result = null;
      int lIdx, lLast;
      String lItem;

    Result = new ArrayList<String>();
    lLast = size() - 1;
    for (lIdx = 0; lIdx <= lLast; lIdx++)
    {
      lItem = List.getItem__$mapped__(this, lIdx).getStr();
      Result.add(lItem);
    }
    return Result;
  }
}
