/*
 * Checks fraction arithmetic with automatic simplification on and off, sign normalisation, and the
 * zero-denominator check that throws unless it is turned off.
 */
package fractions;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import CydaVan.DivisionByZeroException;

class FractionTest {

    /**
     * Compares numerator and denominator exactly, so an unreduced 2/6 does not pass as 1/3.
     */
    private static void assertFraction(long numerator, long denominator, Fraction f) {
        assertEquals(numerator, f.getNumerator(), "numerator of " + f);
        assertEquals(denominator, f.getDenominator(), "denominator of " + f);
    }

    @Test
    void arithmeticSimplifiesByDefault() {
        Fraction half = new Fraction(1, 2), twoThirds = new Fraction(2, 3);
        assertFraction(1, 3, half.times(twoThirds));
        assertFraction(7, 6, half.plus(twoThirds));
        assertFraction(-1, 6, half.minus(twoThirds));
        assertFraction(3, 4, half.div(twoThirds));
        assertFraction(5, 2, half.plus(2));
        assertFraction(1, 8, half.div(4));
        // The sign moves to the numerator and the fraction is reduced: 2/-4 becomes -1/2.
        assertFraction(-1, 2, new Fraction(2, -4));
        assertFraction(0, 1, new Fraction(0, 5));
        assertTrue(new Fraction(2, 4).isEqual(half));
    }

    @Test
    void operationsKeepTheOperandsFlags() {
        Fraction half = new Fraction(1, 2);
        half.setAutoSimplify(false);
        Fraction product = half.times(new Fraction(2, 3));
        // With simplification off on an operand, the result keeps 2/6 and carries the flag
        // forward.
        assertFraction(2, 6, product);
        assertFalse(product.isAutoSimplify());
        assertFraction(2, 6, product.copy());
        // 2/6 + 1/3 is cross-multiplied without reduction: (2·3 + 1·6)/(6·3) = 12/18.
        assertFraction(12, 18, product.plus(new Fraction(1, 3)));

        Fraction third = new Fraction(1, 3);
        third.setCheckZeroDenominator(false);
        // With the check off, dividing by 0 gives 1/0 instead of throwing.
        assertFraction(1, 0, third.div(0));
    }

    @Test
    void zeroDenominatorThrowsWhileTheCheckIsOn() {
        assertThrows(DivisionByZeroException.class, () -> new Fraction(1, 0));
        assertThrows(DivisionByZeroException.class, () -> new Fraction(1, 2).div(0));
        // Inverting 0/1 would produce a zero denominator.
        assertThrows(DivisionByZeroException.class, () -> new Fraction(0, 1).inv());
    }
}
