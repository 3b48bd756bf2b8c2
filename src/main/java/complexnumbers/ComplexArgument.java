package complexnumbers;

/**
 * An enumeration to set in MathSystem the range of the argument for complex numbers.
 * @see Complex
 */
public enum ComplexArgument {
    /**
     * Used by Complex.arg(): [0, 2pi) versus [-pi, pi].
     */
    RANGE_ZERO_TWO_PI,
    RANGE_MINUS_PI_PLUS_PI
}
