// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.System;

// A box that lets a method read and replace a caller's value.
public class VarParameter<T> {
    public T Value;

    public VarParameter(T aValue) {
        Value = aValue;
    }
}
