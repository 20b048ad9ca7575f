// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.System;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayUtils {

    // A live view of the array: later changes to it show in the sequence.
    public static Iterable<Character> asIterable(char[] aArray) {
        return () -> new Iterator<Character>() {
            private int fIndex = 0;

            @Override
            public boolean hasNext() {
                return fIndex < aArray.length;
            }

            @Override
            public Character next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return aArray[fIndex++];
            }
        };
    }
}
