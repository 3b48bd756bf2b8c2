package complexnumbers;

import CydaVan.CheckForException;

import zennoren.Copiable;

import preliminary.MathSystem;
import preliminary.Maths;
import preliminary.MyMath;

/**
 * A class for managing complex numbers.<p>
 * A complex number is specified by real part and imaginary part.<br>
 * A complex number can be instantiated using the constructors, also from a Phasor instance.<p>
 * The class offers methods to create Complex number(s) from other Complex number(s).
 * Most of the operations, such as inv(), plus(), minus, times(), div(), etc. are performed
 * in Cartesian coordinates.<p>
 * A Complex object can be converted to a Phasor object by the method toPhasor().
 * @see Phasor
 */
public class Complex implements Copiable<Complex> {
    /**
     * Mutable through setReal() and setImaginary(), so a shared instance changes for every holder;
     * the factories and copy() return fresh objects for that reason.
     */
    private double real;
    private double imag;

    /**
     * Get a new instance of the null complex number (0 + 0ı).
     * @return Complex
     */
    public static final Complex ZERO() {
        return new Complex(0.0, 0.0);
    }

    /**
     * Get a new instance of the unitary complex number (1 + 0ı).
     * @return Complex
     */
    public static final Complex ONE() {
        return new Complex(1.0, 0.0);
    }

    /**
     * Get a new instance of the complex number (-1 + 0ı).
     * @return Complex
     */
    public static final Complex MINUS_ONE() {
        return new Complex(-1.0, 0.0);
    }

    /**
     * Get a new instance of the imaginary unit (0 + 1ı).
     * @return Complex
     */
    public static final Complex I() {
        return new Complex(0.0, 1.0);
    }

    /**
     * Get a new instance of the opposite of imaginary unit (0 - 1ı).
     * @return Complex
     */
    public static final Complex MINUS_I() {
        return new Complex(0.0, -1.0);
    }

    /**
     * Instantiate a new Complex object by real and imaginary parts.
     * @param a real part.
     * @param b imaginary part.
     */
    public Complex(double a, double b) {
        real = a;
        imag = b;
    }

    /**
     * Instantiate a new ZERO Complex object.
     */
    public Complex() {
        this(0.0, 0.0);
    }

    /**
     * Instantiate a new Complex object whose imaginary part is zero.
     * @param a real part.
     */
    public Complex(double a) {
        this(a, 0.0);
    }

    /**
     * Instantiate a new Complex object from another.
     * @param z Complex object.
     */
    public Complex(Complex z) {
        // Copies the two doubles, so the new object is independent of z.
        this(z.real(), z.imag());
    }

    @Override
    public Complex copy() {
        return new Complex(this);
    }

    /**
     * Instantiate a new Complex object from a Phasor object.
     * @param phasor Phasor object.
     */
    public Complex(Phasor phasor) {
        // Goes through x() and y(), so the result holds cos/sin rounding: a phasor of norm 1 and
        // argument pi gives an imaginary part near 1.2e-16, not exactly 0.
        this(phasor.x(), phasor.y());
    }

    /**
     * Convert the Complex object to a Phasor object.
     * @return Phasor object.
     */
    public Phasor toPhasor() {
        return new Phasor(norm(), arg());
    }

    /**
     * Get the real part of the complex number.
     * @return double value.
     */
    public double real() {
        return real;
    }

    /**
     * Get the imaginary part of the complex number.
     * @return double value.
     */
    public double imag() {
        return imag;
    }

    /**
     * Set the real part.
     * @param a real part.
     */
    public void setReal(double a) {
        real = a;
    }

    /**
     * Set the imaginary part.
     * @param b imaginary part.
     */
    public void setImaginary(double b) {
        imag = b;
    }

    /**
     * Get the conjugate of the complex.
     * @return Complex conjugate.
     */
    public Complex conjugate() {
        return new Complex(real(), -imag());
    }

    /**
     * Get the negative of the complex.
     * @return Complex negative.
     */
    public Complex negative() {
        return new Complex(-real(), -imag());
    }

    /**
     * Get the norm of the complex number.
     * @return double value.
     */
    public double norm() {
        return Math.hypot(real(), imag());
    }

    /**
     * Get the argument of the complex number.<br>
     * The range of the returned value is selected by MathSystem.getComplexArgument().
     * @return double value.
     */
    public double arg() {
        // atan2 gives a value in [-pi, pi], and atan2(0, 0) is 0, so the zero complex has argument
        // 0.
        double arg = Math.atan2(imag(), real());
        double result;
        // The range depends on global MathSystem state, so the same number can give different
        // arguments after that setting changes; the default branch also uses the [-pi, pi] range.
        switch (MathSystem.getComplexArgument()) {
            case RANGE_ZERO_TWO_PI:
                result = Maths.fixAngle2Pi(arg);
                break;
            case RANGE_MINUS_PI_PLUS_PI:
                result = Maths.fixAnglePi(arg);
                break;
            default:
                result = Maths.fixAnglePi(arg);
                break;
        }
        return result;
    }

    /**
     * Add a complex number, given by its parts, to the complex number, and obtain a new Complex.
     * @param a real part to add.
     * @param b imaginary part to add.
     * @return Complex.
     */
    public Complex plus(double a, double b) {
        return new Complex(real() + a, imag() + b);
    }

    /**
     * Add a Complex to the complex number, and obtain a new Complex.
     * @param z Complex to add.
     * @return Complex.
     */
    public Complex plus(Complex z) {
        return plus(z.real(), z.imag());
    }

    /**
     * Add a real number to the complex number, and obtain a new Complex.
     * @param a real number to add.
     * @return Complex.
     */
    public Complex plus(double a) {
        return plus(a, 0.0);
    }

    /**
     * Subtract a complex number, given by its parts, from the complex number, and obtain a new Complex.
     * @param a real part to subtract.
     * @param b imaginary part to subtract.
     * @return Complex.
     */
    public Complex minus(double a, double b) {
        return new Complex(real() - a, imag() - b);
    }

    /**
     * Subtract a Complex number from the complex number, and obtain a new Complex.
     * @param z Complex number to subtract.
     * @return Complex.
     */
    public Complex minus(Complex z) {
        return minus(z.real(), z.imag());
    }

    /**
     * Subtract a real number from the complex number, and obtain a new Complex.
     * @param a real number to subtract.
     * @return Complex.
     */
    public Complex minus(double a) {
        return minus(a, 0.0);
    }

    /**
     * Multiply the complex number by a complex number given by its parts, and obtain a Complex.
     * @param a real part to multiply.
     * @param b imaginary part to multiply.
     * @return Complex.
     */
    public Complex times(double a, double b) {
        // (x + yi)(a + bi) = (xa - yb) + (xb + ya)i; for example (1 + 2i)(3 + 4i) = -5 + 10i.
        double r = real() * a - imag() * b;
        double i = real() * b + imag() * a;
        return new Complex(r, i);
    }

    /**
     * Multiply the complex by another one, and obtain a new Complex.
     * @param z Complex number to multiply.
     * @return Complex.
     */
    public Complex times(Complex z) {
        return times(z.real(), z.imag());
    }

    /**
     * Multiply the complex number by a real, and obtain a Complex.
     * @param a real number to multiply.
     * @return Complex.
     */
    public Complex times(double a) {
        return times(a, 0.0);
    }

    /**
     * Divide the complex number by a complex number given by its parts, and obtain a Complex.
     * @param a real part of the divisor.
     * @param b imaginary part of the divisor.
     * @return Complex.
     */
    public Complex div(double a, double b) {
        // Dividing by a + bi multiplies by its conjugate: (x + yi)/(a + bi) = ((xa + yb) + (ya -
        // xb)i) / (a² + b²).
        double d = a * a + b * b;
        // The check runs before any division; d is the squared divisor norm, so it can underflow
        // to zero for very small but non-zero divisors.
        CheckForException.checkZeroNumber(d, "Complex.div()");
        // Example: (1 + 2i)/(3 + 4i): d = 25, r = 11, i = 2, so the result is 0.44 + 0.08i.
        double r =  real() * a + imag() * b;
        double i =  imag() * a - real() * b;
        return new Complex(r / d, i / d);
    }

    /**
     * Divide the complex number by another Complex, and obtain a Complex.
     * @param z Complex number to divide by.
     * @return Complex.
     */
    public Complex div(Complex z) {
        return div(z.real(), z.imag());
    }

    /**
     * Divide the complex number by a double number, and obtain a Complex.
     * @param a real number to divide by.
     * @return Complex.
     */
    public Complex div(double a) {
        return div(a, 0.0);
    }

    /**
     * Obtain the square value of the complex number.
     * @return Complex.
     */
    public Complex sqr() {
        double r = real();
        double i = imag();
        return new Complex(r * r - i * i, 2.0 * r * i);
    }

    /**
     * Obtain the square root function of the complex number.<br>
     * Only the principal value is returned.<br>
     * The argument (angle φ) of the square root of the complex is always halved;
     * this is true also for complexes on the negative real axis.
     * @return Complex.
     */
    public Complex sqrt() {
        // Avoids computing an argument for zero, where arg() would still give 0 but the result is
        // defined directly as zero.
        if (isZero())
            return ZERO();
        else {
            // The principal root halves the argument and square-roots the norm: -4 has argument
            // pi, giving 2·cis(pi/2) = 2i. With the 0 to 2pi range the halved angle lies in [0,
            // pi), so which of the two roots is returned follows the MathSystem setting.
            Complex result = CMaths.cis(0.5 * arg());
            return result.times(Math.sqrt(norm()));
        }
    }

    /**
     * Get the inverse (1/z) of the complex.
     * @return Inverse complex.
     */
    public Complex inv() {
        Complex result = ONE();
        // Division by this zero-checks through div(), so 1/0 reports through CheckForException.
        return result.div(this);
    }

    /**
     * Check if the complex has a null imaginary part.
     * @return boolean.
     */
    public boolean isReal() {
        // Tolerance-based through MyMath.isZero, so tiny non-zero parts still count as zero.
        return MyMath.isZero(imag());
    }

    /**
     * Check if the complex has a null real part.
     * @return boolean.
     */
    public boolean isImaginary() {
        return MyMath.isZero(real());
    }

    /**
     * Check if the complex is zero, i.e. both parts are zero according to MyMath.isZero().
     * @return boolean.
     */
    public boolean isZero() {
        return MyMath.isZero(real()) && MyMath.isZero(imag());
    }

    /**
     * Obtain a new complex whose parts that are probably zero are set to zero.<br>
     * The check is done using MyMath.isZero().
     * @return Complex.
     */
    public Complex simplify() {
        Complex z = copy();
        if (MyMath.isZero(z.real()))
            z.setReal(0.0);
        if (MyMath.isZero(z.imag()))
            z.setImaginary(0.0);
        return z;
    }

    /**
     * Check if the complex equals the one given by its parts.<br>
     * The parts are compared using MyMath.isEqual().
     * @param a double.
     * @param b double.
     * @return boolean.
     */
    public boolean isEqual(double a, double b) {
        return MyMath.isEqual(real(), a)
                && MyMath.isEqual(imag(), b);
    }

    /**
     * Check if another complex equals this one.<br>
     * The parts are compared using MyMath.isEqual().
     * @param z Complex number to compare.
     * @return boolean.
     */
    public boolean isEqual(Complex z) {
        return isEqual(z.real(), z.imag());
    }

    /**
     * Get the kind of complex number is the object.
     * @return KindOfComplex.
     */
    public KindOfComplex kindOf() {
        // Order matters: a number that is both real and imaginary, the zero, is reported as
        // COMPLEX_REAL.
        if (isReal())
            return KindOfComplex.COMPLEX_REAL;
        if (isImaginary())
            return KindOfComplex.COMPLEX_IMAGINARY;
        return KindOfComplex.COMPLEX_COMPLEX;
    }

    /**
     * Convert the complex number to a double array.<br>
     * The index i=0 corresponds to the real part.<br>
     * The index i=1 corresponds to the imaginary part.
     * @return double[] array.
     */
    public double[] toArray() {
        return new double[]{real(), imag()};
    }

    @Override
    public String toString() {
        String rs = MathSystem.formatNumber(real(), MathSystem.getRealPartFormatter());
        String is = MathSystem.formatNumber(imag(), MathSystem.getImaginaryPartFormatter());
        return "Complex{" + "real = " + rs + ", imaginary = " + is + "}";
    }
    /**
     * Convert the complex to a formatted string.<br>
     * If the complex is real or purely imaginary, only the non-zero part is printed.<br>
     * The parts are formatted with the formatters given by MathSystem, and the
     * imaginary unit is placed before or after the imaginary value according to
     * MathSystem.isImaginaryUnitInFront().
     * @return String.
     */
    public String toFString() {
        if (isZero()) {
            // Zero is handled first so it prints as a formatted real 0 rather than an empty
            // string.
            return MathSystem.formatNumber(0.0, MathSystem.getRealPartFormatter());
        } else {
            String realString = MathSystem.formatNumber(real(), MathSystem.getRealPartFormatter());
            if (isReal()) {
                return realString;
            } else {
                StringBuilder s = new StringBuilder();
                // real part
                if (!MyMath.isZero(real()))
                    s.append(realString);
                // sign
                if (imag() < 0.0) {
                    s.append("-");
                } else if (!MyMath.isZero(real())) {
                    s.append("+");
                }
                // imaginary unit before the number
                if (MathSystem.isImaginaryUnitInFront()) {
                    s.append(MathSystem.getImaginaryUnit());
                }
                // imaginary value as positive number
                s.append(MathSystem.formatNumber(Math.abs(imag()), MathSystem.getImaginaryPartFormatter()));
                // imaginary unit after the number in case
                if (!MathSystem.isImaginaryUnitInFront()) {
                    s.append(MathSystem.getImaginaryUnit());
                }
                return s.toString();
            }
        }
    }

    /**
     * Check if either part of the Complex is NaN.
     * @return boolean result.
     */
    public boolean isNan() {
        // Either part being NaN makes the whole number NaN.
        return MyMath.isNan(real()) || MyMath.isNan(imag());
    }

    /**
     * Check if either part of the Complex is infinity.
     * @return boolean result.
     */
    public boolean isInf() {
        return MyMath.isInfinity(real()) || MyMath.isInfinity(imag());
    }
}
