/*
 * Integer codes for the Tabular and Discretize function kinds.
 */
package JalriTix;

public final class DexiFunctionType {
    
    public final static int Tabular = 0;
    public final static int Discretize = 1;
    int value;
}
