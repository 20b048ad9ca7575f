/*
 * Static helpers that let a raw ArrayList act like a set. They can replace its contents, add
 * elements only when missing, and remove the first or every occurrence of an element. The Iterable
 * overloads apply the single-element versions one by one and do nothing for a null source.
 */
package TorvaRa;

import RemObjects.Elements.Linq.__Extensions;
import RemObjects.Elements.RTL.ImmutableList;

import java.util.ArrayList;

public class ListExtensions<T> {
    /**
     * Afterwards the list holds exactly this one element, even if it is null.
     */
    public static void SetTo__$mapped__(ArrayList self, Object aElement) {
        self.clear();
        self.add(aElement);
    }
    public static void SetTo__$mapped__(ArrayList self, Iterable aElements) {
        self.clear();
        if (aElements != null) {
            self.addAll(__Extensions.ToList(aElements));
        }
    }
    public static void Include__$mapped__(ArrayList self, Object aElement) {
        // Membership uses contains, so an element already present is not added again. Repeated
        // values within one Include call are added only once, but duplicates already in the list
        // stay.
        if (!self.contains(aElement)) {
            self.add(aElement);
        }
    }
    public static void Include__$mapped__(ArrayList self, Iterable aElements) {
        {
            if (aElements != null) {
                for (Object lElement : aElements) {
                    Include__$mapped__(self, lElement);
                }
            }
        }
    }
    /**
     * With aAll false, only the first occurrence is removed. With aAll true, the list is rescanned
     * from the start after each removal until IndexOf returns a negative index.
     */
    public static void Exclude__$mapped____(ArrayList self, Object aElement, boolean aAll) {
        {
            int lIdx;
            lIdx = ImmutableList.IndexOf__$mapped__(self, aElement);
            while (lIdx >= 0) {
                self.remove(lIdx);
                if (!aAll) {
                    break;
                }
                lIdx = ImmutableList.IndexOf__$mapped__(self, aElement);
            }
        }
    }
    public static void Exclude__$mapped____(ArrayList self, Iterable aElements, boolean aAll) {
        {
            if (aElements != null) {
                for (Object lElement : aElements) {
                    Exclude__$mapped____(self, lElement, aAll);
                }
            }
        }
    }
}
