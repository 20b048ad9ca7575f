package TorvaRa;

/**
 * Numbers all int vectors whose element i lies in 0..aCounts[i]-1, in systematic order with the
 * last element varying fastest. Example: counts (2, 3) give (0,0) 0, (0,1) 1, (0,2) 2, (1,0) 3.
 */
public class Vectors {
    int[] fCounts;
    int[] fFactors;
    int fCount;

    public Vectors(int[] aCounts) {
        fCounts = Utils.CopyIntArray(aCounts, 0, -1);
        fFactors = new int[fCounts.length];
        fCount = 1;
        for (int i = fCounts.length - 1; i >= 0; i--) {
            fFactors[i] = fCount;
            fCount = fCount * fCounts[i];
        }
    }

    /**
     * The number of vectors: the product of the counts.
     */
    public int getCount() {
        return fCount;
    }

    public boolean ValidVector(int[] aVector) {
        boolean Result = false;
        if ((aVector == null) || (aVector.length != fCounts.length))
            return Result;
        for (int i = 0; i < aVector.length; i++) {
            if ((aVector[i] < 0) || (aVector[i] >= fCounts[i]))
                return Result;
        }
        Result = true;
        return Result;
    }

    /**
     * The number of a valid vector (see ValidVector).
     */
    public int IndexOf(int[] aVector) {
        int Result = 0;
        for (int i = 0; i < fCounts.length; i++)
            Result += aVector[i] * fFactors[i];
        return Result;
    }

    /**
     * The vector numbered aIdx, 0 <= aIdx < Count.
     */
    public int[] Vector(int aIdx) {
        int[] Result = new int[fCounts.length];
        for (int i = 0; i < fCounts.length; i++) {
            Result[i] = aIdx / fFactors[i];
            aIdx = aIdx % fFactors[i];
        }
        return Result;
    }
}
