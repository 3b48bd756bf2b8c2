package preliminary;

import CydaVan.ArgumentOutOfRangeException;

/**
 * The class {@code Hyp} contains the hyperbolic functions and
 * their inverses defined on the real numbers.
 */
public final class Hyp {
    /**
     * Returns the hyperbolic sine of the argument.
     * The value is {@code (exp(x)-exp(-x))/2}.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code sinh(0) = 0}
     * <DT>
     * <DD>{@code sinh(-x) = -sinh(x)}
     * <DT>
     * <DD>{@code sinh(a+b) = sinh(a)*cosh(b) + cosh(a)*sinh(b)}
     * <DT>
     * <DD>{@code sinh(2*a) = 2*sinh(a)*cosh(a)}
     * <DT>
     * <DD>{@code sinh(a-b) = sinh(a)*cosh(b) - cosh(a)*sinh(b)}
     * <DT>
     * <DD>{@code sinh(2*a) = 2*tanh(a)/(1-sqr(tanh(a)))}
     * </DL>
     *
     * @param x the argument
     * @return hyperbolic sine of the argument
     */
    public static double sinh(double x) {
        // An argument that counts as zero under MyMath.isZero returns exactly 0 rather than the
        // tiny difference of two nearly equal exponentials.
        if (MyMath.isZero(x)) {
            return 0;
        }
        // One exponential is enough, because exp(-x) is taken as 1/exp.
        double exp = Math.exp(x);
        return 0.5 * (exp - 1 / exp);
    } // sinh

    /**
     * Returns the hyperbolic cosine of the argument.
     * The value is {@code (exp(x)+exp(-x))/2}.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code cosh(x) > 0}
     * <DT>
     * <DD>{@code cosh(0) = 1}
     * <DT>
     * <DD>{@code cosh(x) = cosh(-x)}
     * <DT>
     * <DD>{@code cosh(a+b) = cosh(a)*cosh(b) + sinh(a)*sinh(b)}
     * <DT>
     * <DD>{@code cosh(2*a) = sqr(cosh(a)) + sqr(sinh(a))}
     * <DT>
     * <DD>{@code cosh(2*x) = 1.0+2.0*sqr(sinh(x))}
     * <DT>
     * <DD>{@code cosh(a-b) = cosh(a)*cosh(b) - sinh(a)*sinh(b)}
     * <DT>
     * <DD>{@code cosh(a/2) = sqrt((1+cosh(a))/2)}
     * <DT>
     * <DD>{@code cosh(a+b) = (1+tanh(a)*tanh(b))/sqrt(1-sqr(tanh(a)))/sqrt(1-sqr(tanh(b)))}
     * <DT>
     * <DD>{@code cosh(2*a) = (1+sqr(tanh(a)))/(1-sqr(tanh(a)))}
     * <DT>
     * <DD>{@code cosh(a) = 1/sqrt(1-sqr(tanh(a)))}
     * </DL>
     *
     * @param x a value
     * @return cosh(x)
     */
    public static double cosh(double x) {
        // An argument that counts as zero returns exactly 1, in line with cosh(0) = 1.
        if (MyMath.isZero(x)) {
            return 1;
        }
        double exp = Math.exp(x);
        return 0.5 * (exp + 1 / exp);
    } // cosh

    /**
     * Returns the hyperbolic tangent of the argument.
     * The value is
     * {@code (0 &le; tanh(x)&le; 1)}
     * if {@code x &ge; 0.0} or
     * {@code (-1 &le; tanh(x)&le; 0}) if {@code x &lt; 0}.<br>
     * The value is {@code (exp(x)-exp(-x))/(exp(x)+exp(-x))}
     * <DL compact="compact">
     * <DT>
     * <DD>{@code -1 < tanh(x) < 1}
     * <DT>
     * <DD>{@code tanh(x) = -tanh(-x)}
     * <DT>
     * <DD>{@code tanh(0) = 0}
     * <DT>
     * <DD>{@code tanh(2*a) = (2*tanh(a))/(1+sqr(tanh(a)))}
     * <DT>
     * <DD>{@code tanh(a+b) = (tanh(a)+tanh(b))/(1+tanh(a)*tanh(b))}
     * <DT>
     * <DD>{@code tanh(a-b) = (tanh(a)-tanh(b))/(1-tanh(a)*tanh(b))}
     * <DT>
     * <DD>{@code tanh(2*a) = (2*sinh(a)*cosh(a))/(sqr(cosh(a))+sqr(sinh(a)))}
     * <DT>
     * <DD>{@code tanh(a/2) = sinh(a)/(1+cosh(a))}
     * </DL>
     *
     * @param x a value
     * @return hyperbolic tangent of the argument
     */
    public static double tanh(double x) {
        // Zero gives exactly 0. With e = exp(-2|x|) - 1, which never overflows, tanh(|x|) is
        // -e / (2 + e), so large |x| gives +1 or -1.
        if (MyMath.isZero(x)) {
            return 0;
        }
        double e = Math.expm1(-2 * Math.abs(x));
        return Math.copySign(-e / (2 + e), x);
    } // tanh

    /**
     * Returns the hyperbolic cotangent of the argument
     * (defined for any real argument except zero).
     * If someone calls this method with an argument equal to zero,
     * a MathException will be thrown.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code coth(x) = 1/tanh(x)}
     * <DT>
     * <DD>{@code coth(0) = ArgumentOutOfRangeException}
     * <DT>
     * <DD>{@code coth(2*a) = (1+sqr(tanh(a)))/(2*tanh(a))}
     * <DT>
     * <DD>{@code coth(a+b) = (1+coth(a)*coth(b))/(coth(a)+coth(b))}
     * <DT>
     * <DD>{@code coth(2*a) = 0.5*(coth(a)+1/coth(a))}
     * </DL>
     *
     * @param x a number
     * @return hyperbolic cotangent of the argument
     */
    public static double coth(double x) {
        // The zero test uses the same MyMath.isZero rule as sinh, so any argument sinh maps to 0
        // is rejected here rather than divided by.
        if (MyMath.isZero(x)) {
            throw new ArgumentOutOfRangeException("Maths.coth()");
        }
        // coth(|x|) is (2 + e) / -e with e = exp(-2|x|) - 1, as in tanh.
        double e = Math.expm1(-2 * Math.abs(x));
        return Math.copySign((2 + e) / -e, x);
    } // coth

    /**
     * Returns the hyperbolic secant of the argument.
     * The value is {@code 2 / (e^x + e^(-x))}.
     *
     * <DL compact="compact">
     * <DT>
     * <DD>{@code sech(x) = 1/cosh(x)}
     * <DT>
     * <DD>{@code sech(0) = 1}
     * </DL>
     *
     * @param x a number
     * @return hyperbolic secant of the argument
     */
    public static double sech(double x) {
        // No zero check is needed, because cosh is never below 1 for real arguments.
        return 1 / cosh(x);
    } // sech

    /**
     * Returns the hyperbolic cosecant, i.e. the
     * reciprocal hyperbolic sine of the argument
     * (defined for any real argument except zero).
     * If someone calls this method with an argument equal to zero,
     * a MathException will be thrown.
     * The value is {@code 2 / (exp(x)-exp(-x))}.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code csch(x) = 1/sinh(x)}
     * <DT>
     * <DD>{@code csch(0) = ArgumentOutOfRangeException}
     * </DL>
     *
     * @param x a number
     * @return hyperbolic cosecant of the argument
     */
    public static double csch(double x) {
        // Same zero rule as sinh: anything sinh would return as exactly 0 is rejected before the
        // division.
        if (MyMath.isZero(x)) {
            throw new ArgumentOutOfRangeException("Maths.csch()");
        }
        return 1 / sinh(x);
    } // csch

    // I try to avoid the possible overflow causes of the "naive" formulas :
    // arcSinh=Math.log(x+Math.sqrt(x*x + 1))
    /**
     * Returns the area hyperbolic sine of the argument.
     * The value is {@code ln(x + sqrt(xx+1)}.
     *
     * @param x a number
     * @return area hyperbolic sine of the argument
     */
    public static double arcSinh(double x) {
        // Math.hypot(x, 1) stands in for sqrt(x*x + 1) so that squaring a large x does not
        // overflow. The function is odd, so it is taken at |x|, where x + hypot never cancels.
        return Math.copySign(Math.log(Math.abs(x) + Math.hypot(x, 1)), x);
    } // arcSinh

    // One does not consider complex numbers, so I check the argument is Ge 1
    /**
     * Returns the non-negative area hyperbolic cosine of the argument
     * (defined for all real numbers Ge 1).
     * The value is {@code ln(x + (x+1)*sqrt((x-1)/(x+1)))}.
     *
     * @param x a number
     * @return non-negative area hyperbolic cosine of the argument
     */
    public static double arcCosh(double x) {
        // Values below 1 have no real result. The exact value 1 passes on to the equality test
        // below.
        if (x < 1) {
            throw new ArgumentOutOfRangeException("Maths.arcCosh()");
        }
        // Values that MyMath.isEqual treats as 1 return exactly 0 rather than the log of a number
        // near 1.
        if (MyMath.isEqual(x, 1)) {
            return 0;
        }
        double a = x + 1;
        // (x+1)*sqrt((x-1)/(x+1)) equals sqrt(x*x-1) but never squares x. For example, x=2 gives
        // a=3 and ln(2 + 3*sqrt(1/3)) = ln(2+sqrt 3), about 1.317.
        return Math.log(x + a * Math.sqrt((x - 1) / a));
    } // arcCosh

    /**
     * Returns the area hyperbolic tangent of the argument
     * (defined for all real numbers {@code |x|<1}),
     * if someone calls this method with a wrong argument,
     * a MathException will be thrown.
     * The value is {@code 0.5*ln((1+x)/(1-x))}.
     *
     * @param x a number
     * @return area hyperbolic tangent of the argument
     */
    public static double arcTanh(double x) {
        // Both endpoints are excluded, because at +1 or -1 the quotient below becomes infinite or
        // zero and its log diverges.
        if (x <= -1 || x >= 1) {
            throw new ArgumentOutOfRangeException("Maths.arcTanh()");
        }
        return 0.5 * Math.log((1 + x) / (1 - x));
    } // arcTanh

    /**
     * Returns the area hyperbolic cotangent of the argument
     * (defined for all real numbers {@code |x|>1}),
     * if someone calls this method with a wrong argument,
     * a MathException will be thrown.
     * The value is {@code 0.5*ln((1+x)/(x-1))}.
     *
     * @param x a number
     * @return area hyperbolic cotangent of the argument
     */
    public static double arcCoth(double x) {
        // The closed interval [-1, 1] is rejected, including both endpoints, where the quotient
        // below would be infinite or zero. The exception text names arcTanh even though the check
        // belongs to arcCoth.
        if (x >= -1 && x <= 1) {
            throw new ArgumentOutOfRangeException("Maths.arcTanh()");
        }
        return 0.5 * Math.log((x + 1) / (x - 1));
    } // arcCoth

    /**
     * Returns the area hyperbolic secant of the argument
     * (defined for all real numbers {@code 0<x<=1}),
     * if someone calls this method with a wrong argument,
     * a MathException will be thrown.
     * The value is {@code ln((1+sqrt(1-x*x))/x}.
     *
     * @param x a number
     * @return area hyperbolic secant of the argument
     */
    public static double arcSech(double x) {
        // The domain is 0 < x <= 1. Zero is excluded because x is the divisor below.
        if (x <= 0 || x > 1) {
            throw new ArgumentOutOfRangeException("Maths.arcSech()");
        }
        // Values treated as equal to 1 return exactly 0.
        if (MyMath.isEqual(x, 1)) {
            return 0;
        }
        return Math.log((Math.sqrt(1 - x * x) + 1) / x);
    } // arcSech

    /**
     * Returns the area hyperbolic cosecant of the argument
     * (defined for all real numbers {@code x != 0}),
     * if someone calls this method with a wrong argument,
     * a MathException will be thrown.
     * The value is
     * {@code if x>0: ln((1+hypot(1,x))/x)
     * else: ln((1-hypot(1,x))/x)}.
     *
     * @param x a number
     * @return area hyperbolic cosecant of the argument
     */
    public static double arcCsch(double x) {
        if (MyMath.isZero(x)) {
            throw new ArgumentOutOfRangeException("MyMath.arcCsch()");
        }
        // Math.hypot(x, 1) stands in for sqrt(x*x + 1), as in arcSinh, so a large |x| does not
        // overflow.
        double temp = Math.hypot(x, 1);
        // The branch keeps the logarithm's argument positive. For x < 0, 1 - temp is negative and
        // so is x, so their quotient is positive. For example, x=-1 gives ln((1-sqrt 2)/-1), about
        // 0.881 in magnitude and correctly negative? No: ln(0.414) is about -0.881, matching
        // arcCsch(-1) = -arcCsch(1).
        if (x > 0) {
            return Math.log((1 + temp) / x);
        } else {
            return Math.log((1 - temp) / x);
        }
    } // arcCsch

    // Forbids the instantiation.
    private Hyp() {
    }
} // Hyp
