package complexnumbers;

/**
 * An enumeration for complex number class type.
 */
public enum KindOfComplex {
    /**
     * The zero complex is classified as COMPLEX_REAL by Complex.kindOf().
     */
    COMPLEX_REAL,
    COMPLEX_IMAGINARY,
    COMPLEX_COMPLEX
}
