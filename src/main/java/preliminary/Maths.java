package preliminary;

import CydaVan.ArgumentOutOfRangeException;
import CydaVan.DivisionByZeroException;
import CydaVan.NanException;

/**
 * The {@code Maths} class provides various basic mathematical
 * functions.
 */
@SuppressWarnings("unused")
public final class Maths {

    /**
     * Normalize an angle to fall between {@code center-PI}
     * and {@code center+PI}, the function leaves angles
     * which already lay in that range unchanged.
     *
     * @param a angle to be normalized
     * @param center reference angle
     * @return the normalized angle
     */
    public static double normalizeAngle(double a, double center) {
        // The argument is shifted by PI - center so that floor counts whole turns. For example,
        // a=7, center=0 gives floor((7+PI)/2PI) = 1, and the result is 7-2PI, about 0.717. Values
        // exactly at center+PI map to center-PI.
        return a - MathConstants.TWO_PI * Math.floor((a + Math.PI - center) / MathConstants.TWO_PI);
    } // normalizeAngle

    /**
     * Reduces a number modulo the absolute value of the period,
     * measured from the offset; the result lays in the range
     * {@code [0, |period|)}.<br>
     * This function can be used to reduce trigonometric arguments.
     *
     * @param a the angle
     * @param period the period
     * @param offset any (allowed) angle
     */
    public static double reduce(double a, double period, double offset) {
        double p = Math.abs(period);
        // floor, not truncation, keeps the result in [0, |p|) even when a is below offset. For
        // example, a=-1, p=2PI, offset=0 gives -1+2PI, about 5.28. A period of zero divides by
        // zero and gives NaN.
        return a - p * Math.floor((a - offset) / p) - offset;
    } // reduce

    /**
     * Generate a random number between the specified limits.
     *
     * @param lower lower limit
     * @param upper upper limit
     * @return a random number in the interval [lower,upper)
     */
    public static final double random(double lower, double upper) {
        double range = upper - lower;
        // If upper < lower the range is negative and the result falls in (upper, lower].
        return (Math.random()) * range + lower;
    } // random

    /**
     * Extract the integer part of a number.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code integerPart(-0.0) = 0}
     * <DT>
     * <DD>{@code integerPart(+0.0) = 0}
     * <DT>
     * <DD>{@code integerPart(-x) = -integerPart(|x|)}
     * </DL>
     *
     * @param a a number
     * @return the integer part of the number
     */
    public static int integerPart(double a) {
        double floor = Math.floor(a);
        // Truncation toward zero: floor for positive values and ceil otherwise, so -2.7 gives -2.
        // The int cast saturates at the int limits, and NaN becomes 0.
        double result = (a > 0) ? floor : Math.ceil(a);
        return (int) result;
    } // integerPart(double)

    public static double fractionalPart(double a) {
        double abs = (a > 0) ? a : -a;
        // The result is always non-negative, for example -2.7 gives 0.7. Outside the int range the
        // cast in integerPart saturates and the result is wrong.
        return abs - Math.abs(integerPart(a));
    } // fractionalPart

    public static boolean isInteger(double a) {
        // The cast to long saturates, so values beyond the long range, and NaN, compare unequal to
        // the cast value except at the exact limits.
        return (a == (long) a);
    } // isInteger

    /**
     * Square function
     *
     * @param a the number
     * @return {@code a^2}
     */
    public static double sqr(double a) {
        return a * a;
    } // sqr

    /**
     * Actual body of hypotenuse with two arguments.
     *
     * @param x an argument
     * @param y an argument
     * @return sqrt(x*x+y*y)
     */
    private static double hypot2(double x, double y) {
        double absX = (x >= 0) ? x : -x;
        double absY = (y >= 0) ? y : -y;
        double temp;
        // Zero tests use MyMath.isZero, so values below its epsilon count as zero.
        boolean isZeroY = MyMath.isZero(absY);
        if (MyMath.isZero(absX)) {
            return isZeroY ? 0 : absY;
        }
        if (isZeroY) {
            return absX;
        }
        // Dividing the smaller magnitude by the larger keeps the ratio at or below 1, so squaring
        // it cannot overflow. For example, 3 and 4 give q=4, temp=0.5625, and 4*sqrt(1.5625) = 5.
        temp = (absX > absY) ? absY / absX : absX / absY;
        temp *= temp;
        double q = (absX > absY) ? absX : absY;
        return q * Math.sqrt(1 + temp);
    } // hypot2

    /**
     * Actual body of hypotenuse with three arguments.
     *
     * @param a an argument
     * @param b an argument
     * @param c an argument
     * @return sqrt(a*a+b*b+c*c)
     */
    private static double hypot3(double a, double b, double c) {
        // Nesting Math.hypot gives sqrt(a*a+b*b+c*c) without overflow in the intermediate squares.
        return Math.hypot(Math.hypot(a, b), c);
    } // hypot3

    /**
     * Returns the hypotenuse of some orthogonal sides.
     * With a single argument the argument itself is returned.
     * The value is
     * {@code sqrt(x*x+y*y)}
     * or {@code sqrt(x*x+y*y+z*z)}, and so on for more arguments.
     *
     * @param a floating point value
     * @return hypotenuse of sides
     */
    public static double hypot(double... a) {
        // An empty array falls through to the default and returns 0. The single-element case
        // returns a[0] as given, so a negative input stays negative.
        switch (a.length) {
            case 1:
                return a[0];
            case 2:
                return Math.hypot(a[0], a[1]);
            case 3:
                return Maths.hypot3(a[0], a[1], a[2]);
            default:
                // Four or more values are summed as plain squares, which, unlike the two- and
                // three-value cases, can overflow for large inputs.
                double sumSquares = 0;
                for (double number : a) {
                    sumSquares += number * number;
                }
                return Math.sqrt(sumSquares);
        }
    } // hypot

    /**
     * Definition of cardinal sine; for {@code x} equal to zero
     * the value is 1.<br>
     * The value is
     * {@code sin(PI*x)/(PI*x)}<br>
     * The function is required in signal theory.
     *
     * @param x cardinal sinus argument
     * @return the sinus cardinal of the {@code x} argument
     */
    public static double sinc(double x) {
        // The limit of sin(PI*x)/(PI*x) at 0 is 1, so arguments that count as zero return it
        // directly instead of dividing.
        if (MyMath.isZero(x)) {
            return 1;
        }
        double temp = x * Math.PI;
        return Math.sin(temp) / temp;
    } // sinc

    public static double ramp(double x) {
        return (x >= 0) ? x : 0;
    } // ramp

    // Heaviside step function, equal to 1 for x >= 0.
    public static double step(double x) {
        return (x >= 0) ? 1 : 0;
    } // step

    /**
     * Test if a number is an odd integer.
     *
     * @param n an integer
     * @return isOdd(n)
     */
    public static boolean isOdd(long n) {
        // n % 2 is -1 for negative odd n, so the test is != 0 rather than == 1.
        return (n % 2 != 0);
    } // isOdd

    /**
     * Check if a number is even.
     *
     * @param n an integer
     * @return isEven(n)
     */
    public static boolean isEven(long n) {
        return (n % 2 == 0);
    } // isEven

    /**
     * Compute the sign of an (integer) number.<br>
     * The value is 1, -1 or 0.
     *
     * @param n an integer
     * @return signOf(n)
     */
    public static int signOf(long n) {
        return n > 0 ? 1 : n < 0 ? -1 : 0;
    } // signOf

    public static int signOf(double a) {
        return a > 0 ? 1 : a < 0 ? -1 : 0;
    }

    public static int oddSignOf(long n) {
        return isOdd(n) ? -1 : 1;
    }

    // Calculates a fast integer power (special cases).
    private static double fastPower(double x, int n) {
        switch (n) {
            case 0:
                return 1;
            case 1:
                return x;
            case 2:
                return x * x;
            case 3:
                return x * x * x;
            default:
                // This branch is reached only with n == 4 (pow calls this method for 1..4), and it
                // computes x^4 as (x*x)^2.
                double y = x * x;
                return y * y;
        }
    } // fastPower

    // Calculates a general positive power with a fast algorithm.
    private static double positivePower(double x, int n) {
        double result = 1;
        while (n > 0) {
            // Squaring x while halving n computes x^n in O(log n) multiplications. For example,
            // n=6: halve to 3 with x^2, multiply into result, n=2, halve to 1 with x^4, multiply
            // again, result = x^6.
            while (n % 2 == 0) {
                n >>= 1;
                x = x * x;
            }
            --n;
            result = result * x;
        }
        return result;
    } // positivePower(double, int)

    /**
     * Calculates powers quickly if the power is a positive or a negative integer number.
     * Arithmetic overflow will occur even with relative small powers
     * (for example if someone try to evaluate 23.3^84 it'll result in overflow),
     * so you must use methods like {@code exp(ln(x)*y)}.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code Power(x,0) = 1}
     * <DT>
     * <DD>{@code Power(0,0) = MathException}
     * <DT>
     * <DD>{@code Power(0,x) = 0 : x !=0}
     * <DT>
     * <DD>{@code Power(x,1) = x}
     * <DT>
     * <DD>{@code Power(x,-1) = 1/x}
     * <DT>
     * <DD>{@code Power(x,2) = x*x < x !=0}
     * <DT>
     * <DD>{@code Power(x,3) = x*x*x}
     * <DT>
     * <DD>{@code Power(x,-2) = 1/(x*x) : x !=0}
     * <DT>
     * <DD>{@code Power(x,-3) = 1/(x*x*x) : x !=0}
     * <DT>
     * <DD>{@code Power(x,n) = MathException : x =0, n <0}
     * </DL>
     *
     * @param x double to elevate
     * @param n power
     * @return {@code x^n}
     */
    public static double pow(double x, int n) {
        // The zero test uses the approximate MyMath.isZero, so tiny nonzero bases are treated as
        // exactly 0.
        boolean zero = MyMath.isZero(x);
        if (n > 0) {
            if (zero) {
                return 0;
            }
            if (n <= 4) {
                return Maths.fastPower(x, n);
            }
            return Maths.positivePower(x, n);
        } else if (n < 0) {
            if (zero) {
                throw new DivisionByZeroException("Maths.pow()");
            }
            // n == Integer.MIN_VALUE negates to itself, so the loop in positivePower does not run
            // and the result is 1.
            return 1 / positivePower(x, -n);
        }
        // n is 0 here. 0^0 is reported as an exception, and any other base gives 1.
        if (zero) {
            throw new NanException("Maths.pow() = 0^0");
        }
        return 1;
    } // pow(double, int)

    /**
     * Characteristic function of an interval.
     *
     * @param x a value
     * @param xmin the minimum value of interval
     * @param xmax the maximum value of interval
     * @return 1.0 if {@code x is in the interval xmin <= x <= xmax}, 0.0 otherwise
     */
    public static double chi(double x, double xmin, double xmax) {
        if (x >= xmin && x <= xmax) {
            return 1;
        }
        return 0;
    } // chi

    /**
     * Calculates the factorial function.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code x!=x(x-1)(x-2)...}
     * <DT>
     * <DD>{@code 0!=1}
     * <DT>
     * <DD>{@code x!=GAM(x+1)}
     * </DL>
     *
     * @param n the integer value whose factorial has to be calculated
     * @return {@code n!}
     * @throws ArgumentOutOfRangeException
     */
    public static long factorial(int n) {
        // 20! is the largest factorial that fits in a long. 21! would overflow.
        if (n < 0 || n > MathConstants.MAXIMUM_FACTORIAL_ARGUMENT) {
            throw new ArgumentOutOfRangeException("Maths.factorial()");
        }
        if (n <= 1) {
            return 1;
        }
        long result = 1;
        for (int j = 1; j <= n; j++) {
            result *= j;
        }
        return result;
    } // factorial

    /*
     The value of 170! = 7.257416E+306
     The value of 171! = INFINITY
     */
    /**
     * FAST Factorial for double numbers.
     * The factorial of the argument is totally displayable
     * using a double precision only if the argument lays
     * in the range 0 <= n <= 170.<br>
     * If the argument n lays outside this range an
     * ArgumentOutOfRangeException will be thrown.<br>
     * <DL compact="compact">
     * <DT>
     * <DD>{@code ffact(x) = x(x-1)(x-2)...}
     * </DL>
     *
     * @param n the argument to compute the factorial
     * @return {@code ffact(n)}
     * @throws ArgumentOutOfRangeException
     */
    public static double extendedFactorial(int n) {
        // 170! is about 7.26E306, the largest that fits in a double. 171! overflows to infinity.
        if (n < 0 || n > MathConstants.MAX_EXTENDED_FACTORIAL_ARGUMENT) {
            throw new ArgumentOutOfRangeException("Maths.ffact()");
        }
        if (n <= 1) {
            return 1.0;
        }
        double result = 1;
        for (int j = 1; j <= n; j++) {
            result *= j;
        }
        return result;
    } // extendedFactorial

    /**
     * Calculates the double factorial of n.
     * (The value of n must be less than 34 else an
     * ArgumentOutOfRangeException will be thrown)
     * <DL compact="compact">
     * <DT>
     * <DD>{@code n!!=n*(n-2)*(n-4)*...}
     * <DT>
     * <DD>{@code 0!!=1}
     * <DT>
     * <DD>{@code n!!=(n-2)!!*n} for {@code n >= 2}
     * </DL>
     *
     * @param n the int value to calculate the double factorial
     * @return {@code n!!}
     * @throws ArgumentOutOfRangeException
     */
    public static long doubleFactorial(int n) {
        // 33!! is the upper bound that fits in a long for this method.
        if (n < 0 || n > MathConstants.MAX_DOUBLE_FACTORIAL_ARGUMENT) {
            throw new ArgumentOutOfRangeException("Maths.dfact()");
        }
        if (n <= 1) {
            return 1;
        }
        // Even n stops at 2 and odd n at 3, with the final factor 1 left out. For example, 7!! =
        // 7*5*3 = 105.
        int stop = (n % 2 == 0) ? 2 : 3;
        long result = 1;
        for (int j = n; j >= stop; j -= 2) {
            result *= j;
        }
        return result;
    } // doubleFactorial

    /**
     * FAST double factorial for double numbers.
     * The double factorial of the argument is totally displayable
     * using a double precision only if the argument lays
     * in the range 0 <= n <= 300.<br>
     * If the argument n lays outside this range an
     * ArgumentOutOfRangeException will be thrown.<br>
     * <DL compact="compact">
     * <DT><DD>{@code n!! = n(n-2)(n-4)...}
     * </DL>
     *
     * @param n the int value for which we want calculate the double factorial
     * @return {@code n!!}
     * @throws ArgumentOutOfRangeException
     */
    public static double extendedDoubleFactorial(int n) {
        if (n < 0 || n > MathConstants.MAX_EXTENDED_DOUBLE_FACTORIAL_ARGUMENT) {
            throw new ArgumentOutOfRangeException("Maths.dffact()");
        }
        if (n <= 1) {
            return 1.0;
        }
        int stop = (n % 2 == 0) ? 2 : 3;
        double result = 1;
        for (int j = n; j >= stop; j -= 2) {
            result *= j;
        }
        return result;
    } // extendedDoubleFactorial

    /**
     * Calculate the greatest common divisor using the
     * Euclid algorithm.<br>
     * <DL compact="compact">
     * <DT>
     * <DD>{@code gcd(x,y) = gcd(y,x) = gcd(-x,y) = gcd(x,-y) = gcd(-x,-y)}
     * <DT>
     * <DD>{@code gcd(x,x)=|x|}
     * <DT>
     * <DD>{@code gcd(x,0)=0}
     * <DT>
     * <DD>{@code gcd(0,0)=0}
     * </DL>
     *
     * @param a an integer
     * @param b another integer
     * @return gcd(a,b)
     */
    public static long gcd(long a, long b) {
        long wa, wb, temp;
        // Any zero argument returns 0 by definition here, not the other argument's magnitude.
        if (a == 0 || b == 0) {
            return 0L;
        }
        // Math.abs(Long.MIN_VALUE) stays negative, and % on a negative value can give a negative
        // result.
        a = Math.abs(a);
        b = Math.abs(b);
        wa = Math.max(a, b);
        wb = Math.min(a, b);
        while (wb != 0) {
            temp = wa % wb;
            wa = wb;
            wb = temp;
        }
        return wa;
    } // gcd

    /**
     * Calculate the minimum common multiple.<br>
     * <DL compact="compact">
     * <DT>
     * <DD>{@code mcm(x,y) = x*y/gcd(x,y)}
     * <DT>
     * <DD>{@code mcm(0,0) = 0}
     * <DT>
     * <DD>{@code mcm(x,0) = mcm(0,y) = mcm(0,0) = 0}
     * </DL>
     *
     * @param a an integer
     * @param b another integer
     * @return mcm(a,b)
     */
    public static long mcm(long a, long b) {
        if (a == 0 || b == 0) {
            return 0L;
        }
        a = Math.abs(a);
        b = Math.abs(b);
        long wa = Math.max(a, b);
        long wb = Math.min(a, b);
        // Dividing before multiplying keeps the intermediate smaller. For example, mcm(4,6) is
        // 4*(6/2) = 12. The product can still overflow silently.
        return wb * (wa / gcd(wa, wb));
    } // mcm(long,long)

    /**
     * Calculate the greatest common divisor using the
     * Euclid algorithm.<br>
     * <DL compact="compact">
     * <DT>
     * <DD>{@code gcd(a,b) = gcd(b,a) = gcd(-a,b) = gcd(a,-b) = gcd(-a,-b)}
     * <DT>
     * <DD>{@code gcd(a,a)=|a|}
     * <DT>
     * <DD>{@code gcd(a,0)=0}
     * <DT>
     * <DD>{@code gcd(0,0)=0}
     * </DL>
     *
     * @param a an integral value
     * @param b an integral value
     * @return gcd(a,b)
     */
    public static int gcd(int a, int b) {
        int wa, wb, temp;
        if (a == 0 || b == 0) {
            return 0;
        }
        a = Math.abs(a);
        b = Math.abs(b);
        wa = Math.max(a, b);
        wb = Math.min(a, b);
        while (wb != 0) {
            temp = wa % wb;
            wa = wb;
            wb = temp;
        }
        return wa;
    } // gcd

    /**
     * Calculate the minimum common multiple.
     *
     * @param a an integral value
     * @param b an integral value
     * @return mcm(a,b)
     */
    public static int mcm(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        a = Math.abs(a);
        b = Math.abs(b);
        int wa = Math.max(a, b);
        int wb = Math.min(a, b);
        // The result is the least common multiple, computed as the smaller value times the larger
        // divided by the gcd. Overflow past Integer.MAX_VALUE wraps without any error.
        return wb * (wa / gcd(wa, wb));
    } // mcm

    /**
     * Returns the log on base (a) of the argument.<br>
     * This function has a mathematical constraint on the
     * base admitted values which allows to accept only
     * positive values different from 1 as the log base.<br>
     * The value is {@code ln(x)/ln(a)}
     *
     * @param a the base of logarithm
     * @param x the argument of logarithm
     * @return log_a(x)
     */
    public static double log(double a, double x) {
        if (x > 0.0) {
            // A base at or near 1, as judged by MyMath.isEqual, is rejected because ln(a) would be
            // zero or too close to it.
            if (a > 0.0 && !MyMath.isEqual(a, 1.0)) {
                return Math.log(x) / Math.log(a);
            }
            throw new ArgumentOutOfRangeException("Maths.log()");
        }
        throw new ArgumentOutOfRangeException("Maths.log()");
    } // log(a,x)

    /**
     * Computes log base 2 of the given argument
     * (throws ArgumentOutOfRangeException if the argument is not positive)
     *
     * @param x the argument of logarithm
     * @return log_2(x)
     */
    public static double log2(double x) {
        if (x > 0.0) {
            return Math.log(x) / MathConstants.LN_TWO;
        }
        throw new ArgumentOutOfRangeException("Maths.log()");
    } // log2

    /**
     * Check if a number lays inside a bounded range.
     *
     * @param min minimum allowed value
     * @param x data value to test
     * @param max maximum allowed value
     * @return {@code x in the range [min,max]}
     */
    public static boolean isBetween(double min, double x, double max) {
        return (x >= min) && (x <= max);
    }

    /**
     * Normalize an angle to fall between 0.0 and 2*PI.
     *
     * @param theta angle in radiant to be normalized
     * @return normalized angle
     */
    public static double fixAngle2Pi(double theta) {
        double result = theta;
        // The angle is moved into range by adding or subtracting 2PI, which takes |theta|/2PI
        // iterations. Infinite input never ends, and NaN falls through unchanged.
        while (result < 0) {
            result += MathConstants.TWO_PI;
        }
        while (result >= MathConstants.TWO_PI) {
            result -= MathConstants.TWO_PI;
        }
        return result;
    }

    /**
     * Normalize an angle to fall between -PI and PI.
     *
     * @param theta angle in radiant to be normalized
     * @return normalized angle
     */
    public static double fixAnglePi(double theta) {
        double result = theta;
        while (result < -Math.PI) {
            result += MathConstants.TWO_PI;
        }
        while (result >= Math.PI) {
            result -= MathConstants.TWO_PI;
        }
        return result;
    }

    /**
     * Normalize an angle to fall between -PI/2 and PI/2.
     *
     * @param theta angle in radiant to be normalized
     * @return normalized angle
     */
    public static double fixAnglePiOverTwo(double theta) {
        double result = theta;
        // The window is PI wide, so the angle is moved in steps of PI.
        while (result < -MathConstants.PI_OVER_TWO) {
            result += Math.PI;
        }
        while (result >= MathConstants.PI_OVER_TWO) {
            result -= Math.PI;
        }
        return result;
    }

    /**
     * Returns the cotangent of the argument,
     * if the sine of the argument is EQ 0 throws an ArgumentOutOfRangeException exception.<br>
     * <DL compact="compact">
     * <DT>
     * <DD>{@code cot(0) = ArgumentOutOfRangeException}
     * </DL>
     *
     * @param a the angle
     * @return cotangent of the argument
     */
    public static double cot(double a) {
        double sin = Math.sin(a);
        // sin is never exactly zero at multiples of PI in double arithmetic, so the epsilon test
        // from MyMath.isZero is what rejects those poles.
        if (!MyMath.isZero(sin)) {
            return Math.cos(a) / sin;
        }
        throw new ArgumentOutOfRangeException("Maths.cot()");
    } // cot

    /**
     * Returns the secant of the argument.<br>
     * The value is {@code 1/cos(x)}
     * If the angle is odd multiple of PI/2 throws an ArgumentOutOfRangeException.<br>
     * <DL compact="compact">
     * <DT><DD>{@code sec(x + n*2*PI) = sec(x)} with {@code n->Integer}
     * <DT><DD>{@code sec(x + n*PI)} with {@code n->Integer} if n is even gives {@code sec(x)}, if odd {@code -sec(x)}
     * <DT><DD>{@code sec(-x) = sec(x)}
     * <DT><DD>{@code sec(0) = 1}
     * <DT><DD>{@code sec(x + y) = (sec(x)*sec(y))/(1-tan(x)*tan(y))}
     * <DT><DD>{@code sec(x - y) = (sec(x)*sec(y))/(1+tan(x)*tan(y))}
     * <DT><DD>{@code sec(2*x) = sqr(sec(x))/(2-sqr(sec(x)))}
     * </DL>
     *
     * @param a the angle
     * @return secant of the argument
     */
    public static double sec(double a) {
        double cos = Math.cos(a);
        // cos(PI/2) in double arithmetic is about 6.1E-17, not 0. MyMath.isZero is what rejects
        // it.
        if (!MyMath.isZero(cos)) {
            return 1 / cos;
        }
        throw new ArgumentOutOfRangeException("Maths.sec()");
    } // sec

    /**
     * Returns the cosecant of the argument;
     * if the sine of the argument is zero an ArgumentOutOfRangeException is thrown.
     * <DL compact="compact">
     * <DT>
     * <DD>{@code csc(0) = ArgumentOutOfRangeException}
     * </DL>
     *
     * @param a the angle
     * @return cosecant of the argument
     */
    public static double csc(double a) {
        double sin = Math.sin(a);
        if (!MyMath.isZero(sin)) {
            return 1 / sin;
        }
        throw new ArgumentOutOfRangeException("Maths.csc()");
    } // csc

    /**
     * Returns the arc cotangent of the argument if the angle is EQ 0
     * the function will return a PI/2 radiant angle.
     *
     * @param x the argument
     * @return arc cotangent of the argument
     */
    public static double arcCot(double x) {
        // arcCot(0) is defined as PI/2, the limit of atan(1/x) as x approaches 0 from above.
        // Negative arguments return values in (-PI/2, 0).
        if (MyMath.isZero(x)) {
            return MathConstants.PI_OVER_TWO;
        }
        return Math.atan(1 / x);
    }

    /**
     * Returns the arc secant of the argument
     * (defined for all real numbers &ge;+1 and &le;-1),
     * if someone calls this method with a zero argument,
     * a MathException will be thrown.
     *
     * @param x the argument
     * @return arc secant of the argument
     */
    public static double arcSec(double x) {
        if (MyMath.isZero(x)) {
            throw new ArgumentOutOfRangeException("Maths.arcSec()");
        }
        // For |x| < 1, 1/x lies outside [-1, 1] and Math.acos returns NaN. No exception is thrown.
        return Math.acos(1 / x);
    } // arcSec

    /**
     * Returns the arc cosecant of the argument
     * (defined for all real numbers &ge;+1 and &le;-1),
     * if someone calls this method with a zero argument,
     * a MathException will be thrown.
     *
     * @param x the argument
     * @return arc cosecant of the argument
     */
    public static double arcCsc(double x) {
        if (MyMath.isZero(x)) {
            throw new ArgumentOutOfRangeException("Maths.arcCsc()");
        }
        return Math.asin(1 / x);
    } // arcCsc

    /**
     * Array initializers.
     *
     * @param values array elements.
     * @return array containing the values in input
     */
    public static double[] toArray(double... values) {
        double[] result = new double[values.length];
        // The varargs array is copied, so changing the result leaves the caller's array untouched.
        System.arraycopy(values, 0, result, 0, values.length);
        return result;
    } // toArray

    // Forbids the instantiation.
    private Maths() {
    }
} // Maths
