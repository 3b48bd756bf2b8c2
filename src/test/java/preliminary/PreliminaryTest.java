/*
 * Checks the shared numeric helpers. It covers approximate equality under swapped-in tolerance
 * settings, number formatting for NaN and infinities, angle reduction into three ranges, powers,
 * factorials, gcd and mcm, and hyperbolic functions with their inverses. Settings changed by a
 * test are restored in finally blocks, because they are static and other tests rely on the
 * defaults.
 */
package preliminary;

import static org.junit.jupiter.api.Assertions.*;

import java.text.DecimalFormat;

import org.junit.jupiter.api.Test;

import CydaVan.ArgumentOutOfRangeException;
import complexnumbers.Complex;

class PreliminaryTest {

    @Test
    void myMathComparesApproximatelyAndSwitchesItsSettings() {
        // Under the default settings, a difference of 1e-13 counts as equal and 1e-11 does not.
        assertTrue(MyMath.isEqual(1, 1 + 1e-13));
        assertFalse(MyMath.isEqual(1, 1 + 1e-11));
        // switchApproximations returns the settings it replaces, so they can be put back
        // afterwards.
        Approximations previous = MyMath.switchApproximations(new Approximations(1e-12, 1e-8, ApproximationMode.MACHINE));
        try {
            assertFalse(MyMath.isEqual(1, 1 + 1e-13));
            assertTrue(MyMath.isEqual(2, 2));
            MyMath.applyApproximations(new Approximations(1e-12, 1e-3, ApproximationMode.RELATIVE));
            // A relative tolerance of 1e-3 accepts 0.5/1000 = 5e-4 but not 0.5/1 = 0.5.
            assertTrue(MyMath.isEqual(1000, 1000.5));
            assertFalse(MyMath.isEqual(1, 1.5));
        } finally {
            MyMath.switchApproximations(previous);
        }
        assertTrue(MyMath.isEqual(1, 1 + 1e-13));
        // Infinities and NaN are never treated as equal, even to themselves.
        assertFalse(MyMath.isEqual(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY));
        assertFalse(MyMath.isEqual(Double.NaN, Double.NaN));
    }

    @Test
    void mathSystemFormatsNumbers() {
        DecimalFormat f = new DecimalFormat("#0.00");
        assertEquals("?", MathSystem.formatNumber(Double.NaN, f));
        // Infinities print as the infinity sign with a leading plus or minus sign instead of going
        // through the formatter.
        assertEquals("+\u221E", MathSystem.formatNumber(Double.POSITIVE_INFINITY, f));
        assertEquals("\u2212\u221E", MathSystem.formatNumber(Double.NEGATIVE_INFINITY, f));
        DecimalFormat previous = MathSystem.getRealPartFormatter();
        try {
            MathSystem.setRealPartFormatter(new DecimalFormat("#0.000"));
            // The real-part formatter also decides how Complex.toString prints its real part.
            assertTrue(new Complex(1.5, 0).toString().contains("1.500"), new Complex(1.5, 0).toString());
        } finally {
            MathSystem.setRealPartFormatter(previous);
        }
    }

    @Test
    void mathsReducesAnglesIntoTheirRanges() {
        assertEquals(1.0, Maths.fixAngle2Pi(1.0 + 2 * MathConstants.TWO_PI), 1e-12);
        // Results lie in [0, 2π), so -1 becomes 2π - 1.
        assertEquals(2 * Math.PI - 1, Maths.fixAngle2Pi(-1.0), 1e-12);
        // π + 0.5 wraps to -π + 0.5.
        assertEquals(-Math.PI + 0.5, Maths.fixAnglePi(Math.PI + 0.5), 1e-12);
        assertEquals(Math.PI - 0.5, Maths.fixAnglePi(-Math.PI - 0.5), 1e-12);
        // Values outside (-π/2, π/2) are moved by π: 2 becomes 2 - π.
        assertEquals(2 - Math.PI, Maths.fixAnglePiOverTwo(2), 1e-12);
        assertEquals(3 - Math.PI, Maths.fixAnglePiOverTwo(3), 1e-12);
        assertEquals(-2 + Math.PI, Maths.fixAnglePiOverTwo(-2), 1e-12);
        assertEquals(0.5, Maths.fixAnglePiOverTwo(0.5), 0);
        // π/2 itself maps to -π/2, so the upper bound is excluded.
        assertEquals(-Math.PI / 2, Maths.fixAnglePiOverTwo(Math.PI / 2), 1e-12);
    }

    @Test
    void mathsPowersFactorialsAndGcd() {
        assertEquals(1024.0, Maths.pow(2, 10), 0);
        assertEquals(0.125, Maths.pow(2, -3), 1e-15);
        assertEquals(120L, Maths.factorial(5));
        assertEquals(1L, Maths.factorial(0));
        // 20! is the largest factorial that fits in a long, so 21 is out of range.
        assertEquals(2432902008176640000L, Maths.factorial(20));
        assertThrows(ArgumentOutOfRangeException.class, () -> Maths.factorial(21));
        assertThrows(ArgumentOutOfRangeException.class, () -> Maths.factorial(-1));
        assertEquals(6L, Maths.gcd(-12L, 18L));
        // gcd(0, 5) is expected to be 0, not 5.
        assertEquals(0L, Maths.gcd(0L, 5L));
        // Maths.mcm(12, 18) is expected to be 36.
        assertEquals(36L, Maths.mcm(12L, 18L));
    }

    @Test
    void hyperbolicFunctionsAndTheirInverses() {
        for (double x : new double[]{-2, -0.3, 0.7, 3}) {
            assertEquals(Math.sinh(x), Hyp.sinh(x), 1e-12);
            assertEquals(Math.cosh(x), Hyp.cosh(x), 1e-12);
            assertEquals(Math.tanh(x), Hyp.tanh(x), 1e-12);
            assertEquals(x, Hyp.arcSinh(Hyp.sinh(x)), 1e-12);
            // cosh is even, so its inverse returns |x|.
            assertEquals(Math.abs(x), Hyp.arcCosh(Hyp.cosh(x)), 1e-9);
            assertEquals(x, Hyp.arcTanh(Hyp.tanh(x)), 1e-9);
        }
        // Large arguments must give exactly 1 and -1 instead of overflowing.
        assertEquals(1, Hyp.tanh(800), 0);
        assertEquals(-1, Hyp.coth(-800), 0);
        // For large |x|, arcSinh(x) is close to sign(x)·ln(2|x|).
        assertEquals(-Math.log(2e9), Hyp.arcSinh(-1e9), 1e-9);
        assertEquals(0, Hyp.arcCosh(1), 0);
        // 0.5 lies below arcCosh's domain, and 1 is outside arcTanh's open interval.
        assertThrows(ArgumentOutOfRangeException.class, () -> Hyp.arcCosh(0.5));
        assertThrows(ArgumentOutOfRangeException.class, () -> Hyp.arcTanh(1));
    }
}
