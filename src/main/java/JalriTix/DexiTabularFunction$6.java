/*
 * Fits a linear function to the table by least squares: each counted rule's value is modelled as a
 * weighted sum of its argument values plus a constant. FormMatrix and FormVector build the normal
 * equations with the same rule filter (defined, and entered unless aAll), and Chol solves them.
 * Chol reads only the diagonal and the entries to its right, which are the only ones FormMatrix
 * fills.
 */
package JalriTix;

import TorvaRa.Utils;

import RemObjects.Elements.System.VarParameter;

final class DexiTabularFunction$6 {
    public DexiTabularFunction $self;
    public boolean aAll;

    public DexiTabularFunction$6() {}

    // Solves A x = b by Cholesky decomposition; returns false when the matrix is singular
    boolean CalcActualWeights$Chol(VarParameter<double[][]> A, VarParameter<double[]> x, VarParameter<double[]> b) {
        // n is the last index shared by x and b, and A must be at least n+1 square.
        int n = Math.min((x.Value != null ? x.Value.length : 0) - 1, (b.Value != null ? b.Value.length : 0) - 1);
        double[][] u = new double[n + 1][];
        for (int row = 0; row < u.length; row++)
            u[row] = Utils.NewFltArray(n + 1, 0.0);
        double[] y = Utils.NewFltArray(n + 1, 0.0);
        for (int i = 0; i <= n; i++) {
            double s = 0.0;
            for (int j = 0; j <= i - 1; j++)
                s += u[j][i] * u[j][i];
            // Each pivot is the diagonal entry less the squares already placed above it in column
            // i, so u ends upper triangular with its transpose times u equal to A.
            u[i][i] = A.Value[i][i] - s;
            if (Utils.FloatEq(u[i][i], 0.0))
                return false;
            u[i][i] = Math.sqrt(u[i][i]);
            for (int k = i + 1; k <= n; k++) {
                s = 0.0;
                for (int j = 0; j <= i - 1; j++)
                    s += u[j][i] * u[j][k];
                u[i][k] = (A.Value[i][k] - s) / u[i][i];
            }
        }
        // Forward substitution with the transpose of u gives y, then back substitution with u
        // gives x.
        DexiTabularFunction.CalcActualWeights$LinTEqu(new VarParameter<double[][]>(u), new VarParameter<double[]>(y), b);
        DexiTabularFunction.CalcActualWeights$LinEqu(new VarParameter<double[][]>(u), x, new VarParameter<double[]>(y));
        return true;
    }

    void CalcActualWeights$FormMatrix(VarParameter<double[][]> M) {
        for (int j = 0, lastArg = $self.getArgCount() - 1; j <= lastArg; j++) {
            for (int k = j, lastK = $self.getArgCount() - 1; k <= lastK; k++) {
                double s = 0.0;
                for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
                    if ($self.getRuleDefined(rule) && (aAll || $self.getRuleEntered(rule)))
                        s += $self.getArgVal(j, rule) * $self.getArgVal(k, rule);
                }
                // Only k >= j is filled: for rules with arguments (1,2) and (0,1) this gives
                // M[0][0]=1, M[0][1]=2, M[1][1]=5.
                M.Value[j][k] = s;
            }
        }
        for (int j = 0, lastArg = $self.getArgCount() - 1; j <= lastArg; j++) {
            double s = 0.0;
            for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
                if ($self.getRuleDefined(rule) && (aAll || $self.getRuleEntered(rule)))
                    s += $self.getArgVal(j, rule);
            }
            // The last column pairs each argument with the constant term; in the example it holds
            // 1 and 3, and M[2][2] becomes 2.
            M.Value[j][$self.getArgCount()] = s;
        }
        // The constant's own entry counts the same rules as the sums above.
        double lRules = 0.0;
        for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
            if ($self.getRuleDefined(rule) && (aAll || $self.getRuleEntered(rule)))
                lRules += 1.0;
        }
        M.Value[$self.getArgCount()][$self.getArgCount()] = lRules;
    }

    void CalcActualWeights$FormVector(VarParameter<double[]> x) {
        // Every entry but the last sums value times argument j; the last, for the constant, sums
        // the values alone.
        for (int j = 0, last = (x.Value != null ? x.Value.length : 0) - 1 - 1; j <= last; j++) {
            double s = 0.0;
            for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
                if ((aAll || $self.getRuleEntered(rule)) && $self.getRuleDefined(rule))
                    s += $self.getRuleValue(rule).getAsFloat() * $self.getArgVal(j, rule);
            }
            x.Value[j] = s;
        }
        double s = 0.0;
        for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
            if ((aAll || $self.getRuleEntered(rule)) && $self.getRuleDefined(rule))
                s += $self.getRuleValue(rule).getAsFloat();
        }
        x.Value[x.Value.length - 1] = s;
    }
}
