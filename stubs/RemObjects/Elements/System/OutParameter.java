// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.System;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks a parameter whose VarParameter box is written, not read, by the method.
@Retention(RetentionPolicy.RUNTIME)
public @interface OutParameter {
}
