package complexnumbers;

import zennoren.Copiable;

import preliminary.MathSystem;
import preliminary.Maths;

/**
 * A class for managing complex numbers in polar form.<p>
 * A complex number is specified by its norm (the absolute value) and its argument
 * (a.k.a. phase or angle).
 * A phasor can be instantiated using the constructors with norm and argument,
 * or from a Complex object.<p>
 * @see Complex
 */
public class Phasor implements Copiable<Phasor> {
    private double norm;
    /**
     * The argument is in radians and is not normalised on construction or in setArgument(); only
     * times() and div() normalise it.
     */
    private double argument;

    /**
     * Instantiate a new Phasor object by norm and argument.
     * @param norm double.
     * @param argument double.
     */
    public Phasor(double norm, double argument) {
        this.norm = norm;
        this.argument = argument;
    }

    /**
     * Instantiate a new Phasor object with unit norm and zero argument.
     */
    public Phasor() {
        this(1.0, 0.0);
    }

    /**
     * Instantiate a new Phasor object from another Phasor object.
     * @param p Phasor object.
     */
    public Phasor(Phasor p) {
        this(p.norm, p.argument);
    }

    /**
     * Instantiate a new Phasor object from Complex object.
     * @param z Complex object.
     */
    public Phasor(Complex z) {
        // The argument range follows MathSystem's setting through Complex.arg().
        this(z.norm(), z.arg());
    }

    @Override
    public Phasor copy() {
        return new Phasor(this);
    }

    /**
     * Get the norm of the phasor.
     * @return double.
     */
    public double norm() {
        return norm;
    }

    /**
     * Set the norm of the phasor.
     * @param norm double.
     */
    public void setNorm(double norm) {
        this.norm = norm;
    }

    /**
     * Get the argument of the phasor.
     * @return double.
     */
    public double arg() {
        return argument;
    }

    /**
     * Set the argument of the phasor.
     * @param arg double.
     */
    public void setArgument(double arg) {
        this.argument = arg;
    }

    /**
     * Get the position on x-axis.
     * @return double.
     */
    public double x() {
        return norm * Math.cos(argument);
    }

    /**
     * Get the position on y-axis.
     * @return double.
     */
    public double y() {
        return norm * Math.sin(argument);
    }

    /**
     * Convert the Phasor to a Complex object.<br>
     * @return Complex object.
     */
    public Complex toComplex() {
        return new Complex(x(), y());
    }

    /**
     * Return the product by another phasor.<br>
     * The two angles are summed up, and then adjusted by adjustArgument().
     * @param other Phasor.
     * @return Phasor : this x other.
     */
    public Phasor times(Phasor other) {
        Phasor result = this.copy();
        result.setNorm(this.norm() * other.norm());
        // Arguments add under multiplication; the sum is wrapped into the 0 to 2pi range
        // regardless of the MathSystem argument setting.
        result.setArgument(adjustArgument(this.arg() + other.arg()));
        return result;
    }

    /**
     * Return the division by another phasor.<br>
     * The two angles are subtracted, and then adjusted by adjustArgument().
     * @param other Phasor.
     * @return Phasor : this / other.
     */
    public Phasor div(Phasor other) {
        Phasor result = this.copy();
        // No zero check: a zero-norm divisor gives infinity or NaN under double arithmetic.
        result.setNorm(this.norm() / other.norm());
        result.setArgument(adjustArgument(this.arg() - other.arg()));
        return result;
    }

    /**
     * Adjust the phase using Maths.fixAngle2Pi().
     * @param phase double.
     * @return double.
     */
    public double adjustArgument(double phase) {
        return Maths.fixAngle2Pi(phase);
    }

    @Override
    public String toString() {
        String ns = MathSystem.formatNumber(this.norm(), MathSystem.getGenericDecimalFormat());
        String as = MathSystem.formatNumber(this.arg(), MathSystem.getGenericDecimalFormat());
        return "Phasor{" +
                "norm = " + ns +
                ", phase = " + as +
                "}";
    }

    /**
     * Convert the Phasor to a formatted string.<br>
     * The numbers are formatted with the generic decimal format given by MathSystem.<br>
     * The angle can be expressed in radians or degrees, according to the boolean parameter.<br>
     * @param angleInRadians boolean.
     * @return String.
     */
    public String toFString(boolean angleInRadians) {
        String ns = MathSystem.formatNumber(this.norm(), MathSystem.getGenericDecimalFormat());
        if (angleInRadians) {
            String as = MathSystem.formatNumber(this.arg(), MathSystem.getGenericDecimalFormat());
            return ns + "∠" + as;
        } else {
            // Degrees are derived only for display; for example, an argument of pi/2 prints as
            // 90°.
            String as = MathSystem.formatNumber(Math.toDegrees(this.arg()), MathSystem.getGenericDecimalFormat());
            return ns + "∠" + as + "°";
        }
    }
}
