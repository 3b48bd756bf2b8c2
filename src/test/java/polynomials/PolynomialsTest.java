/*
 * Checks polynomial arithmetic, evaluation, derivatives, integrals through a point, interpolation,
 * text output and the root solver. Coefficient arrays run from the constant term upward.
 */
package polynomials;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.jupiter.api.Test;

import complexnumbers.Complex;

class PolynomialsTest {

    /**
     * Shared by the tests that follow; its roots are 0.5 and 1.
     */
    private final Polynomial p = new Polynomial(new double[]{1, -3, 2});   // 1 - 3x + 2x^2

    @Test
    void arithmeticAndValue() {
        Polynomial q = new Polynomial(new double[]{0, 1});                  // x
        assertArrayEquals(new double[]{1, -2, 2}, p.plus(q).getCoefficients(), 1e-12);
        assertArrayEquals(new double[]{1, -4, 2}, p.minus(q).getCoefficients(), 1e-12);
        assertArrayEquals(new double[]{0, 1, -3, 2}, p.times(q).getCoefficients(), 1e-12);
        assertArrayEquals(new double[]{2, -6, 4}, p.times(2).getCoefficients(), 1e-12);
        assertEquals(2, p.deg());
        // 1 - 6 + 8 = 3.
        assertEquals(3, p.value(2), 1e-12);
        // p - (p + q) + q + 1 reduces to the constant 1, so its value is 1 at any x.
        assertEquals(1, p.minus(p.plus(q)).plus(q).plus(1).value(7), 1e-12);
    }

    @Test
    void differentiateAndIntegrateThroughAPoint() {
        assertArrayEquals(new double[]{-3, 4}, p.differentiate().getCoefficients(), 1e-12);
        // Differentiating twice leaves the constant 2·2 = 4.
        assertArrayEquals(new double[]{4}, p.differentiate(2).getCoefficients(), 1e-12);
        // An antiderivative chosen to pass through the point (1, 5).
        Polynomial integral = p.integrate(1, 5);
        assertEquals(5, integral.value(1), 1e-12);
        assertArrayEquals(p.getCoefficients(), integral.differentiate().getCoefficients(), 1e-12);
        // The single argument sets the constant of integration, so the value at 0 is 7.
        assertEquals(7, p.integrate(7).value(0), 0);
    }

    @Test
    void interpolateThroughPoints() {
        double[] x = {0, 2, 4, 6}, y = {1, -1, 3, 0};
        // Four points determine a cubic, and the fit must hit every one of them.
        Polynomial fit = new Polynomial(Polynomial.interpolate(x, y));
        for (int i = 0; i < x.length; i++)
            assertEquals(y[i], fit.value(x[i]), 1e-9);
        // p passes through (-1, 6), (0, 1) and (3, 10), so interpolating those points recovers its
        // coefficients.
        assertArrayEquals(p.getCoefficients(), Polynomial.interpolate(new double[]{-1, 0, 3}, new double[]{6, 1, 10}), 1e-9);
    }

    @Test
    void textForm() {
        // The zero polynomial prints as "0".
        assertEquals("0", new Polynomial(new double[]{0}).toFString('x', true));
        String text = p.toFString('t', false);
        // With false the text starts at the highest term 2t² and ends with the constant 1; with
        // true it starts with the constant.
        assertTrue(text.startsWith("2") && text.contains("t") && text.endsWith("1"), text);
        assertTrue(p.toFString('t', true).startsWith("1"), p.toFString('t', true));
    }

    /**
     * Sorts a copy by real part and then by imaginary part, so the checks do not depend on the
     * order the solver returns.
     */
    private static Complex[] sorted(Complex[] roots) {
        Complex[] copy = roots.clone();
        Arrays.sort(copy, Comparator.comparingDouble(Complex::real).thenComparingDouble(Complex::imag));
        return copy;
    }

    private static void assertRoots(double[][] expected, Complex[] roots) {
        Complex[] r = sorted(roots);
        assertEquals(expected.length, r.length);
        for (int i = 0; i < r.length; i++) {
            assertEquals(expected[i][0], r[i].real(), 1e-9, "real part of root " + i);
            assertEquals(expected[i][1], r[i].imag(), 1e-9, "imaginary part of root " + i);
        }
    }

    @Test
    void solverFindsRealAndComplexRoots() {
        // 4 + 2x = 0 at x = -2.
        assertRoots(new double[][]{{-2, 0}}, Solver.solve(new double[]{4, 2}));
        assertRoots(new double[][]{{0.5, 0}, {1, 0}}, Solver.solve(p));
        // x² + 2x + 5 has discriminant -16, giving -1 ± 2i.
        assertRoots(new double[][]{{-1, -2}, {-1, 2}}, Solver.solve(new double[]{5, 2, 1}));
        // (x - 1)(x - 2)(x + 3) = x^3 - 7x + 6
        assertRoots(new double[][]{{-3, 0}, {1, 0}, {2, 0}}, Solver.solve(new double[]{6, -7, 0, 1}));
        // (x - 2)(x^2 + 1) = x^3 - 2x^2 + x - 2
        assertRoots(new double[][]{{0, -1}, {0, 1}, {2, 0}}, Solver.solve(new double[]{-2, 1, -2, 1}));
        // The solver returns null for this degree-4 input.
        assertNull(Solver.solve(new double[]{1, 1, 1, 1, 1}));
    }
}
