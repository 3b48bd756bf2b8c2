/*
 * Checks real matrix and vector algebra with hand-worked results. It covers products,
 * determinants, inverses, row and column swaps, the identity-like UnitaryMatrix and ZeroMatrix,
 * zero-pivot and singular cases, and 3-vector operations.
 */
package matrices;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import CydaVan.DivisionByZeroException;

class MatricesTest {

    /**
     * Checks both dimensions first, then compares every entry; the matrix uses 1-based indices,
     * hence i + 1 and j + 1.
     */
    private static void assertMatrix(double[][] expected, Matrix actual) {
        assertEquals(expected.length, actual.rows());
        assertEquals(expected[0].length, actual.columns());
        for (int i = 0; i < expected.length; i++)
            for (int j = 0; j < expected[0].length; j++)
                assertEquals(expected[i][j], actual.get(i + 1, j + 1), 1e-12, "(" + (i + 1) + "," + (j + 1) + ") of " + actual);
    }

    @Test
    void matrixAlgebra() {
        Matrix a = new Matrix(new double[][]{{2, 1}, {1, 3}});
        Matrix b = new Matrix(new double[][]{{1, 2, 0}, {0, 1, 4}});
        assertMatrix(new double[][]{{2, 5, 4}, {1, 5, 12}}, a.times(b));
        // 2·3 - 1·1 = 5.
        assertEquals(5, a.det(), 1e-12);
        // The inverse is (1/5)·[[3, -1], [-1, 2]].
        assertMatrix(new double[][]{{0.6, -0.2}, {-0.2, 0.4}}, a.inv());
        assertMatrix(new double[][]{{1, 0}, {2, 1}, {0, 4}}, MatrixToolbox.transpose(b));
        // UnitaryMatrix(2) acts as the identity here, adding 1 to each diagonal entry.
        assertMatrix(new double[][]{{3, 1}, {1, 4}}, a.plus(new UnitaryMatrix(2)));
        assertMatrix(new double[][]{{1, 3}, {2, 1}}, a.swapRows(1, 2));
        Matrix big = new Matrix(new double[][]{{4, 1, 0, 0, 0, 0}, {1, 4, 1, 0, 0, 0}, {0, 1, 4, 1, 0, 0},
            {0, 0, 1, 4, 1, 0}, {0, 0, 0, 1, 4, 1}, {0, 0, 0, 0, 1, 4}});
        assertTrue(big.times(big.inv()).isUnitaryMatrix());
        // The determinant of the 6×6 tridiagonal matrix with 4 on the diagonal and 1 beside it.
        assertEquals(2911, big.det(), 1e-9);
        // Three row swaps flip the sign three times, giving -2911.
        assertEquals(-2911, big.swapRows(1, 2).swapRows(1, 3).swapRows(2, 3).det(), 1e-9);
        assertTrue(new Matrix(new double[][]{{0, 0, 0}, {0, 0, 0}}).isZeroMatrix());
    }

    @Test
    void zeroPivotsAreExchangedWithALowerRow() {
        // A permutation matrix: every leading entry is zero.
        Matrix p = new Matrix(6, 6);
        // Row i holds the value i in column i + 1, and row 6 wraps to column 1. This is a 6-cycle
        // with sign -1, so the determinant is -(1·2·3·4·5·6) = -720.
        for (int i = 1; i <= 6; i++)
            p.put(i, i % 6 + 1, i);
        assertEquals(-720, p.det(), 1e-9);
        Matrix q = new Matrix(new double[][]{{0, 1, 0, 0}, {2, 0, 0, 0}, {0, 0, 3, 1}, {0, 0, 1, 1}});
        assertTrue(q.times(q.inv()).isUnitaryMatrix());
    }

    @Test
    void identityAndZeroMatrices() {
        Matrix a = new Matrix(new double[][]{{1, 2, 3}, {4, 5, 6}, {7, 8, 10}});
        assertMatrix(new double[][]{{2, 2, 3}, {4, 6, 6}, {7, 8, 11}}, new UnitaryMatrix(3).plus(a));
        // The identity minus a: 1 - 1 = 0, 1 - 5 = -4 and 1 - 10 = -9 on the diagonal.
        assertMatrix(new double[][]{{0, -2, -3}, {-4, -4, -6}, {-7, -8, -9}}, new UnitaryMatrix(3).minus(a));
        assertMatrix(new double[][]{{7}}, new UnitaryMatrix(1).times(7.0));
        assertMatrix(new double[][]{{0.5, 0}, {0, 0.5}}, new UnitaryMatrix(2).div(2));
        assertMatrix(new double[][]{{0, 1}, {1, 0}}, new UnitaryMatrix(2).swapColumns(1, 2));
        assertTrue(new UnitaryMatrix(4).inv().isUnitaryMatrix());
        // bigDeterminant of the 4×4 identity must also be 1.
        assertEquals(1, MatrixToolbox.bigDeterminant(new UnitaryMatrix(4)), 1e-12);
        assertMatrix(a.toArray(), new ZeroMatrix(3).plus(a));
        assertTrue(new ZeroMatrix(3).times(a).isZeroMatrix());
        // The determinant of the 6×6 zero matrix must be exactly 0.
        assertEquals(0, new ZeroMatrix(6).det(), 0);
        assertMatrix(a.toArray(), new UnitaryMatrix(3).times(a));
    }

    @Test
    void singularInverseThrows() {
        // Row 2 is twice row 1, so the matrix is singular.
        Matrix singular = new Matrix(new double[][]{{1, 2, 3}, {2, 4, 6}, {1, 0, 1}});
        assertThrows(DivisionByZeroException.class, singular::inv);
        // Only the last pivot is zero: row 4 repeats row 1.
        Matrix lastPivot = new Matrix(new double[][]{{2, 1, 0, 0}, {1, 3, 1, 0}, {0, 1, 4, 1}, {2, 1, 0, 0}});
        assertThrows(DivisionByZeroException.class, lastPivot::inv);
    }

    @Test
    void vectorAlgebra() {
        Vector u = new Vector(1, 2, 2), v = new Vector(3, 0, -1);
        assertEquals(3, u.norm(), 1e-12);
        // 1·3 + 2·0 + 2·(-1) = 1.
        assertEquals(1, u.dot(v), 1e-12);
        Vector w = u.cross(v);
        // (2·(-1) - 2·0, 2·3 - 1·(-1), 1·0 - 2·3) = (-2, 7, -6).
        assertArrayEquals(new double[]{-2, 7, -6}, w.toArray(), 1e-12);
        assertTrue(w.isPerpedicularTo(u) && w.isPerpedicularTo(v));
        assertEquals(1, u.normalize().norm(), 1e-12);
        assertArrayEquals(new double[]{4, 2, 1}, u.plus(v).toArray(), 1e-12);
        // Each row dotted with (1, 2, 2): 1 + 4 + 4 = 9, and 18 for the two doubled rows.
        assertArrayEquals(new double[]{9, 18, 18}, new Matrix(new double[][]{{1, 2, 2}, {2, 4, 4}, {2, 4, 4}}).times(u).toArray(), 1e-12);
    }
}
