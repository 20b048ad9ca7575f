/*
 * Checks DexiStrings, a list pairing strings with objects, and the include, exclude and set
 * helpers of ListExtensions on a DexiList. Adding an object alone stores its name as read at that
 * moment.
 */
package JalriTix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import TorvaRa.ListExtensions;
import org.junit.jupiter.api.Test;

class DexiStringsTest {

    @Test
    void stringObjectListsFindAndConvertAndListsIncludeExclude() {
        DexiAttribute lA = new DexiAttribute("A", "");
        DexiAttribute lB = new DexiAttribute("B", "");
        DexiStrings<DexiAttribute> lStrings = new DexiStrings<DexiAttribute>();
        lStrings.Add(lA);
        lStrings.Add("x", lB);
        lStrings.Add("x", lA);
        lStrings.Add(null);
        // After the rename "A" is still found at 0 and "Renamed" not at all, since the string was
        // captured by Add; IndexOf returns the first match, so "x" gives 1 although 2 also holds
        // it.
        lA.setName("Renamed");
        assertEquals(0, lStrings.IndexOf("A"));
        assertEquals(1, lStrings.IndexOf("x"));
        assertEquals(3, lStrings.IndexOf((String) null));
        assertEquals(-1, lStrings.IndexOf("Renamed"));
        assertEquals(1, lStrings.IndexOfObject(lB));
        // A new attribute with the same name is not found.
        assertEquals(-1, lStrings.IndexOfObject(new DexiAttribute("B", "")));
        assertEquals(java.util.Arrays.asList(lA, lB, lA, null), lStrings.ToList());
        assertEquals(java.util.Arrays.asList("A", "x", "x", null), lStrings.ToStrings());

        DexiList<String> lList = new DexiList<String>();
        // Include adds only missing items, so "a" is added once and the list form adds "b" once.
        lList.Include("a");
        lList.Include("a");
        ListExtensions.Include__$mapped__(lList, List.of("b", "a", "b"));
        assertEquals(List.of("a", "b"), lList);
        lList.addAll(List.of("a", "c", "a"));
        // With false only the first "a" goes, turning a, b, a, c, a into b, a, c, a; with true
        // every "a" and "c" go.
        ListExtensions.Exclude__$mapped____(lList, (Object) "a", false);
        assertEquals(List.of("b", "a", "c", "a"), lList);
        ListExtensions.Exclude__$mapped____(lList, List.of("a", "c"), true);
        assertEquals(List.of("b"), lList);
        // SetTo with null empties the list; with one object it replaces the contents with that
        // object.
        ListExtensions.SetTo__$mapped__(lList, (Iterable) null);
        assertTrue(lList.isEmpty());
        ListExtensions.SetTo__$mapped__(lList, (Object) "z");
        assertEquals(new ArrayList<Object>(List.of("z")), lList);
    }
}
