/*
 * Checks complex arithmetic, the polar form, elementary functions, nth roots, and 2×2 and 4×4
 * complex matrices against values worked out by hand. The matrices are indexed from 1.
 */
package complexnumbers;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import CydaVan.ArgumentOutOfRangeException;

class ComplexTest {

    /**
     * Compares the real and imaginary parts separately and uses the number's own text as the
     * failure message.
     */
    private static void assertComplex(double re, double im, Complex z) {
        assertEquals(re, z.real(), 1e-9, z.toString());
        assertEquals(im, z.imag(), 1e-9, z.toString());
    }

    @Test
    void arithmetic() {
        Complex a = new Complex(3, 4), b = new Complex(1, -2);
        assertComplex(4, 2, a.plus(b));
        assertComplex(2, 6, a.minus(b));
        // (3+4i)(1-2i) = 3 - 6i + 4i + 8 = 11 - 2i.
        assertComplex(11, -2, a.times(b));
        // (3+4i)/(1-2i) = (3+4i)(1+2i)/5 = (-5 + 10i)/5 = -1 + 2i.
        assertComplex(-1, 2, a.div(b));
        assertComplex(3, -4, a.conjugate());
        assertEquals(5, a.norm(), 1e-12);
        // 1/(3+4i) = (3-4i)/25.
        assertComplex(0.12, -0.16, a.inv());
        assertComplex(-7, 24, a.sqr());
        // (2+i)² = 3 + 4i, so 2 + i is the expected root.
        assertComplex(2, 1, a.sqrt());
        assertEquals("3+4i", a.toFString());
        // A zero real part is left out of the text.
        assertEquals("-2i", new Complex(0, -2).toFString());
    }

    @Test
    void polarForm() {
        Phasor p = new Complex(0, 2).toPhasor();
        assertEquals(2, p.norm(), 1e-12);
        assertEquals(Math.PI / 2, p.arg(), 1e-12);
        // Norms multiply and arguments add: 2·3 = 6 at π/2 + π/4 = 3π/4.
        Phasor product = p.times(new Phasor(3, Math.PI / 4));
        assertEquals(6, product.norm(), 1e-12);
        assertComplex(-6 / Math.sqrt(2), 6 / Math.sqrt(2), product.toComplex());
        assertComplex(0, 2, new Complex(p));
    }

    @Test
    void elementaryFunctions() {
        Complex ipi = new Complex(0, Math.PI);
        assertComplex(-1, 0, CMaths.exp(ipi));
        assertComplex(Math.log(2), Math.PI / 2, CMaths.log(new Complex(0, 2)));
        // (1+i)² = 2i, and (2i)² = -4.
        assertComplex(-4, 0, CMaths.pow(new Complex(1, 1), 4));
        assertComplex(Math.sin(1) * Math.cosh(2), Math.cos(1) * Math.sinh(2), CMaths.sin(new Complex(1, 2)));
        assertComplex(Math.cos(1) * Math.cosh(2), -Math.sin(1) * Math.sinh(2), CMaths.cos(new Complex(1, 2)));
        Complex z = new Complex(0.3, -0.7);
        assertComplex(0.3, -0.7, CMaths.asin(CMaths.sin(z)));
        // iⁱ = e^(i·log i) = e^(i·iπ/2) = e^(-π/2), a real number.
        assertComplex(Math.exp(-Math.PI / 2), 0, CMaths.pow(new Complex(0, 1), new Complex(0, 1)));
    }

    @Test
    void nthRoots() {
        Complex[] roots = CMaths.roots(new Complex(8), 3);
        assertEquals(3, roots.length);
        // The first root has argument 0, so it is the real cube root 2.
        assertComplex(2, 0, roots[0]);
        for (Complex r : roots)
            assertComplex(8, 0, CMaths.pow(r, 3));
        // Root index 1 is 2·e^(2πi/3) = -1 + √3 i.
        assertComplex(-1, Math.sqrt(3), CMaths.root(new Complex(8), 3, 1));
        assertThrows(ArgumentOutOfRangeException.class, () -> CMaths.roots(new Complex(8), 0));
    }

    @Test
    void complexMatrixProductDeterminantAndInverse() {
        ComplexMatrix a = new ComplexMatrix(2, 2);
        a.put(1, 1, new Complex(1, 1));
        a.put(1, 2, new Complex(2));
        a.put(2, 1, new Complex(0, -1));
        a.put(2, 2, new Complex(3));
        // (1+i)·3 - 2·(-i) = 3 + 5i.
        assertComplex(3, 5, a.det());
        ComplexMatrix identity = a.times(a.inv());
        assertComplex(1, 0, identity.get(1, 1));
        assertComplex(0, 0, identity.get(1, 2));
        assertComplex(0, 0, identity.get(2, 1));
        assertComplex(1, 0, identity.get(2, 2));
        // Row 1 of a times column 2 of a is (1+i)·2 + 2·3 = 8 + 2i.
        assertComplex(8, 2, a.times(a).get(1, 2));
        assertTrue(new ComplexMatrix(2, 3).isZeroMatrix());
    }

    @Test
    void zeroPivotsAreExchangedWithALowerRow() {
        // Rows 1 and 2 of diag(2, 3, 4, 5) exchanged: the first pivot is zero.
        ComplexMatrix a = new ComplexMatrix(4, 4);
        a.put(1, 2, new Complex(3));
        a.put(2, 1, new Complex(2));
        a.put(3, 3, new Complex(0, 4));
        a.put(4, 4, new Complex(5));
        // The product of the diagonal values 2·3·4i·5 = 120i changes sign for the one row
        // exchange.
        assertComplex(0, -120, a.det());
        ComplexMatrix identity = a.times(a.inv());
        for (int r = 1; r <= 4; r++)
            for (int c = 1; c <= 4; c++)
                assertComplex(r == c ? 1 : 0, 0, identity.get(r, c));
        // With the last diagonal entry replaced by new Complex(), the determinant is expected to
        // be 0.
        a.put(4, 4, new Complex());
        assertComplex(0, 0, a.det());
    }
}
