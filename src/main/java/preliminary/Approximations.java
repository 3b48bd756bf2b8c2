package preliminary;

import zennoren.Copiable;

/**
 * The approximation mode occurs in three versions:
 * <DL compact="compact">
 * <DT>Machine controlled</DT>
 * <DD>Two floating point numbers {@code a}, {@code b} are assumed to be equal if and only
 * if {@code a==b}. This is what the language does by default when
 * using the equals-operator {@code ==}.
 * <BR><BR></DD>
 * <DT>Absolute
 * <DD>Two floating point numbers {@code a}, {@code b} are assumed to be equal if and only
 * if {@code |a-b|<h}, where {@code h} is a positive constant.
 * By default, {@code h=1.0E-12}.
 * <BR><BR></DD>
 * <DT>Relative
 * <DD>Two floating point numbers {@code a}, {@code b} are assumed to be equal if and only
 * if {@code |a-b|/((a+b)/2)<h}, where {@code h} is a positive constant.
 * By default, {@code h=1.0E-8}.
 * </DL>
 */
public class Approximations implements Copiable<Approximations> {
    // Default absolute epsilon
    /**
     * Default absolute epsilon value for approximating two floating point numbers as equal
     */
    public static final double DEFAULT_ABSOLUTE_EPSILON = 1.0E-12;
    // Default relative epsilon
    /**
     * Default relative epsilon value for approximating two floating point numbers as equal
     */
    public static final double DEFAULT_RELATIVE_EPSILON = 1.0E-8;
    // Default comparison mode
    /**
     * Default mode for approximating two floating point numbers as equal
     */
    public static final ApproximationMode DEFAULT_APPROXIMATION_MODE = ApproximationMode.ABSOLUTE;
    // Absolute epsilon field
    private double absoluteEpsilon = DEFAULT_ABSOLUTE_EPSILON;
    // Relative epsilon field
    private double relativeEpsilon = DEFAULT_RELATIVE_EPSILON;
    // Comparison mode field
    private ApproximationMode approximationMode = DEFAULT_APPROXIMATION_MODE;

    /**
     * Constructs an {@code Approximations}
     */
    public Approximations() {
    }

    /**
     * Constructs an {@code Approximations} with a specific absolute epsilon value
     *
     * @param absoluteEpsilon
     *            the absolute epsilon value
     */
    public Approximations(double absoluteEpsilon) {
        // Chaining to the no-argument constructor keeps the relative epsilon and the mode at their
        // defaults, so only the absolute epsilon differs.
        this();
        this.absoluteEpsilon = absoluteEpsilon;
    }

    /**
     * Constructs an {@code Approximations} with specific absolute
     * and relative epsilon values
     *
     * @param absoluteEpsilon
     *            the absolute epsilon value
     * @param relativeEpsilon
     *            the relative epsilon value
     */
    public Approximations(double absoluteEpsilon, double relativeEpsilon) {
        // Each constructor chains to the one with one parameter fewer, so any field not passed in
        // keeps the default it was declared with.
        this(absoluteEpsilon);
        this.relativeEpsilon = relativeEpsilon;
    }

    /**
     * Constructs an {@code Approximations} with specific absolute epsilon,
     * relative epsilon and comparison mode values
     *
     * @param absoluteEpsilon
     *            the absolute epsilon
     * @param relativeEpsilon
     *            the relative epsilon
     * @param approximationMode
     *            the comparison mode
     */
    public Approximations(double absoluteEpsilon, double relativeEpsilon, ApproximationMode approximationMode) {
        // The mode is set last, after the chained constructors have set both epsilons.
        this(absoluteEpsilon, relativeEpsilon);
        this.approximationMode = approximationMode;
    }

    /**
     * Constructs an {@code Approximations} that is a copy of an existing {@code Approximations}
     *
     * @param approximations
     *            the existing {@code Approximations}
     */
    public Approximations(Approximations approximations) {
        // All three fields are doubles or an enum constant, so copying them field by field yields
        // an independent copy with no shared mutable state.
        this(approximations.absoluteEpsilon, approximations.relativeEpsilon, approximations.approximationMode);
    }

    /**
     * Returns a copy of the current {@code Approximations}
     *
     * @return copy of the {@code Approximations}
     */
    @Override
    public Approximations copy() {
        // The copy is independent: later setter calls on either object leave the other unchanged.
        return new Approximations(this);
    }

    /**
     * Apply the defaults contained in some {@code Approximations} to the current {@code Approximations}
     *
     * @param newApproximations
     *            the {@code Approximations} to use
     */
    public void apply(Approximations newApproximations) {
        // All three values are copied through the setters, so after this call the receiver matches
        // the argument in every field. A null argument throws before any field changes.
        setAbsoluteEpsilon(newApproximations.getAbsoluteEpsilon());
        setRelativeEpsilon(newApproximations.getRelativeEpsilon());
        setApproximationMode(newApproximations.getApproximationMode());
    }

    /**
     * Returns the comparison mode of the {@code Approximations}
     *
     * @return the comparison mode
     */
    public ApproximationMode getApproximationMode() {
        return approximationMode;
    }

    /**
     * Sets the comparison mode of the {@code Approximations}
     *
     * @param approximationMode
     *            the approximation mode to use
     */
    public void setApproximationMode(ApproximationMode approximationMode) {
        this.approximationMode = approximationMode;
    }

    /**
     * Returns the relative epsilon value of the {@code Approximations}
     *
     * @return the relative epsilon value
     */
    public double getRelativeEpsilon() {
        return relativeEpsilon;
    }

    /**
     * Sets the relative epsilon value of the {@code Approximations}
     *
     * @param relativeEpsilon the relative epsilon value
     */
    public void setRelativeEpsilon(double relativeEpsilon) {
        this.relativeEpsilon = relativeEpsilon;
    }

    /**
     * Returns the absolute epsilon value of the {@code Approximations}
     *
     * @return the absolute epsilon value
     */
    public double getAbsoluteEpsilon() {
        return absoluteEpsilon;
    }

    /**
     * Sets the absolute epsilon value of the {@code Approximations}
     *
     * @param absoluteEpsilon the absolute epsilon value
     */
    public void setAbsoluteEpsilon(double absoluteEpsilon) {
        this.absoluteEpsilon = absoluteEpsilon;
    }
} // Approximations
