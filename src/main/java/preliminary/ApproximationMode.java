package preliminary;

/**
 * The {@code ApproximationMode} enumeration defines how to approximate
 * if two numbers are judged numerically close or equal.
 */
public enum ApproximationMode {
    /**
     * Approximation is delegated to Java
     */
    MACHINE,
    /**
     * Approximation is determined by comparing the difference of
     * the two numbers with an absolute epsilon value
     */
    ABSOLUTE,
    /**
     * Approximation is determined by comparing the absolute difference of
     * the two numbers divided by their average by a relative epsilon value
     */
    RELATIVE
}
