package fractions;

import CydaVan.CheckForException;

import zennoren.Copiable;

import preliminary.MyMath;

/**
 * creates new Fraction
 *
 */
public class Fraction implements Copiable<Fraction> {

    /**
     * Each call builds a new Fraction, so callers may change the result without touching a shared
     * value.
     */
    public static final Fraction ZERO() {
        return new Fraction(0);
    }

    public static final Fraction ONE() {
        return new Fraction(1);
    }

    public static final Fraction ONE_HALF() {
        return new Fraction(1, 2);
    }

    public static final Fraction ONE_THIRD() {
        return new Fraction(1, 3);
    }

    public static final Fraction ONE_FOURTH() {
        return new Fraction(1, 4);
    }

    public static final Fraction ONE_FIFTH() {
        return new Fraction(1, 5);
    }

    public static final Fraction ONE_TENTH() {
        return new Fraction(1, 10);
    }

    public static final Fraction ONE_HUNDREDTH() {
        return new Fraction(1, 100);
    }

    public static final Fraction ONE_THOUSENDTH() {
        return new Fraction(1, 1000);
    }

    /**
     * Simplifies at once unless autoSimplify is off, but the field initializer makes it true
     * during construction; a zero denominator throws here when checking is on.
     */
    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        simplifyFraction();
    }

    /**
     * Initializes the value of the Fraction
     */
    public Fraction() {
        this(0, 1);
    }

    public Fraction(long numerator) {
        this(numerator, 1);
    }

    /**
     * creates copy of Fraction, with its autoSimplify and checkZeroDenominator flags
     *
     * @param other
     */
    public Fraction(Fraction other) {
        numerator = other.getNumerator();
        denominator = other.getDenominator();
        autoSimplify = other.isAutoSimplify();
        checkZeroDenominator = other.isCheckZeroDenominator();
        simplifyFraction();
    }

    /**
     * creates copy of this Fraction
     *
     * @return
     */
    @Override
    public Fraction copy() {
        return new Fraction(this);
    }

    /**
     * Returns true if the given Fraction are equal to this fraction
     *
     * @param other
     * @return true if both fraction are equal
     */
    public boolean isEqual(Fraction other) {
        // Both sides are simplified on copies first, so 2/4 and 1/2 compare equal and neither
        // operand is changed.
        Fraction a = copy().simplify();
        Fraction b = other.copy().simplify();
        return a.getNumerator() == b.getNumerator() && a.getDenominator() == b.getDenominator();
    }

    /**
     * returns true if the given fraction are approximately equal to this fraction. That is,
     * the fractions must not be exactly equal, but the resulting doubleValue
     * of both fraction must be equal
     *
     * @param other
     * @return true if the given fraction are approximately equal to this fraction
     */
    public boolean isApproximatelyEqual(Fraction other) {
        // Compares the double values through MyMath.isEqual, so distinct fractions whose quotients
        // match there count as equal.
        return MyMath.isEqual(approximate(), other.approximate());
    }

    /**
     * returns the decimal value of this fraction
     *
     * @return the decimal value of this fraction
     */
    public double approximate() {
        // A zero denominator gives infinity or NaN here instead of an exception.
        return (double) getNumerator() / getDenominator();
    }

    /**
     * Multiplies this fraction with another Fraction and returns the product,
     * this fraction is left unchanged
     *
     * @param other
     * @return the product as new Fraction
     */
    public Fraction times(Fraction other) {
        /*
        N   No   N*No
        - * -- = ----
        D   Do   D*Do
         */
        Fraction result = copy();
        // Products are not reduced before multiplying, so large numerators or denominators can
        // overflow long silently.
        result.setNumerator(getNumerator() * other.getNumerator());
        result.setDenominator(getDenominator() * other.getDenominator());
        // The copy keeps this fraction's autoSimplify flag, so with it off the product stays
        // unreduced, e.g. 1/2 * 2/3 = 2/6.
        return result.simplifyFraction();
    }

    /**
     * Multiplies this fraction with a number and returns the product, this
     * fraction is left unchanged
     *
     * @param number
     * @return the product as new Fraction
     */
    public Fraction times(long number) {
        /*
        N       N*x
        - * x = ---
        D        D
         */
        Fraction result = copy();
        result.setNumerator(getNumerator() * number);
        return result.simplifyFraction();
    }

    /**
     * Divides this Fraction by a Fraction and returns the quotient, this
     * Fraction is left unchanged
     *
     * @param other
     * @return
     */
    public Fraction div(Fraction other) {
        /*
        A   B
        -:- = A*(inv(B))
        B   D
         */
        return times(other.inv());
    }

    /**
     * Divides this Fraction by a number and returns the quotient, this
     * Fraction is left unchanged
     *
     * @param number
     * @return
     */
    public Fraction div(long number) {
        /*
        N      N
        -:x = ---
        D     D*x
         */
        Fraction result = copy();
        // Dividing by 0 yields a zero denominator, which the check in simplify rejects when
        // checking is enabled.
        result.setDenominator(getDenominator() * number);
        return result.simplifyFraction();
    }

    /**
     * Adds a Fraction to this Fraction and returns the sum, this Fraction is
     * left unchanged
     *
     * @param other
     * @return
     */
    public Fraction plus(Fraction other) {
        /*
        N   No   N*Do + D*No
        - + -- = -----------
        D   Do      D*Do
         */
        Fraction result = copy();
        long N = getNumerator(), D = getDenominator(), oN = other.getNumerator(), oD = other.getDenominator();
        // If both denominators are equals, no multiplication is necessary
        if (D == oD) {
            result.setNumerator(N + oN);
        } else {
            result.setNumerator(N * oD + D * oN);
            result.setDenominator(D * oD);
        }
        return result.simplifyFraction();
    }

    /**
     * Adds a number to this Fraction and returns the sum, this Fraction is
     * left unchanged
     *
     * @param number
     * @return
     */
    public Fraction plus(long number) {
        /*
        N       N+x*D
        - + x = ------
        D         D
         */
        Fraction result = copy();
        // Example: 1/3 + 2 gives (1 + 3*2)/3 = 7/3.
        result.setNumerator(getNumerator() + getDenominator() * number);
        return result.simplifyFraction();
    }

    /**
     * Subtracts a Fraction from this Fraction and returns the difference,
     * this Fraction is left unchanged
     *
     * @param other
     * @return
     */
    public Fraction minus(Fraction other) {
        return plus(other.negative());
    }

    /**
     * Subtracts a number from this Fraction and returns the difference, this
     * Fraction is left unchanged
     *
     * @param number
     * @return
     */
    public Fraction minus(long number) {
        // Negating Long.MIN_VALUE overflows back to itself.
        return plus(-number);
    }

    /**
     * Returns the inverse of this Fraction, the inverse value multiplied with
     * the normal value will results in '1'
     *
     * @return the inverse of this Fraction
     */
    public Fraction inv() {
        // Goes through the constructor, so the result is simplified and a zero numerator here
        // causes a zero-denominator check.
        return new Fraction(getDenominator(), getNumerator());
    }

    /**
     * Returns the negative of this Fraction.
     *
     * @return
     */
    public Fraction negative() {
        Fraction result = copy();
        result.setNumerator(-getNumerator());
        return result.simplifyFraction();
    }

    /**
     * {@inheritDoc}
     *
     * Fraction{numerator = ..., denominator = ...}
     *
     * @return
     */
    @Override
    public String toString() {
        return "Fraction{numerator = " + getNumerator() + ", denominator = " + getDenominator() + "}";
    }

    /**
     * numerator/denominator of the simplified fraction, a negative denominator
     * is bracketed, a denominator of 1 is omitted. returns i.e. 1/(-2) or 1/2
     * or 3
     *
     * @return
     */
    public String toFString() {
        // Simplifies a copy, so this fraction keeps its current form even with autoSimplify off.
        Fraction temp = copy();
        temp.simplify();
        long N = temp.getNumerator(), D = temp.getDenominator();

        if (D == 1) {
            return Long.toString(N);
        } else {
            // After simplify the denominator is positive whenever it is not 0, so this branch is
            // reached only for a zero denominator.
            boolean sign = D < 0;
            return N + (sign ? "/(" : "/") + D + (sign ? ")" : "");
        }
    }

    public boolean isAutoSimplify() {
        return autoSimplify;
    }

    public void setAutoSimplify(boolean autoSimplify) {
        this.autoSimplify = autoSimplify;
    }

    public long getDenominator() {
        return denominator;
    }

    public void setDenominator(long denominator) {
        this.denominator = denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    public void setNumerator(long numerator) {
        this.numerator = numerator;
    }

    public boolean isCheckZeroDenominator() {
        return checkZeroDenominator;
    }

    public void setCheckZeroDenominator(boolean checkZeroDenominator) {
        this.checkZeroDenominator = checkZeroDenominator;
    }

    /**
     * Every arithmetic result and the constructor go through here, so autoSimplify controls
     * whether results are reduced.
     */
    private Fraction simplifyFraction() {
        return autoSimplify ? simplify() : this;
    }

    /**
     * This method simplify this fraction. That is, its dividing numerator and
     * denominator by their greatest common divisor. Its dividing by -1, if the
     * denominator is negative
     *
     * @return this fraction as simplified output
     */
    public Fraction simplify() {
        // Runs before the gcd step because a zero denominator would make the division below fail.
        checkDenominator("simplify()");
        long mcd = calculateMCD();

        // Dividing by the gcd keeps the value; dividing both by a negative gcd flips both signs,
        // which resolveSigns corrects.
        long N = getNumerator() / mcd;
        long D = getDenominator() / mcd;
        setNumerator(N);
        setDenominator(D);

        return resolveSigns();
    }

    private Fraction resolveSigns() {
        long D = getDenominator();
        // Moves the sign to the numerator, so 1/(-2) becomes -1/2.
        if (D < 0) {
            long N = getNumerator();
            setNumerator(-N);
            setDenominator(-D);
        }
        return this;
    }

    private long calculateMCD() {
        long N = getNumerator();
        long D = getDenominator();
        // Returns early for N == D; for 3/3 the gcd is 3 and the fraction becomes 1/1.
        if (N == D) {
            return N;
        }

        // a is the smaller value and may be negative; Java remainder keeps the sign of b, so the
        // result can be negative, e.g. -2/4 gives gcd -2.
        long a = N < D ? N : D;
        long b = N > D ? N : D;

        // With a zero numerator the gcd is the denominator, so 0/5 becomes 0/1.
        if (a == 0) {
            return b;
        }

        // Euclid's algorithm, e.g. 6/8: 8 % 6 = 2, then 6 % 2 = 0, so the gcd is 2.
        long temp = b % a;
        while (temp != 0) {
            b = a;
            a = temp;
            temp = b % a;
        }

        return a;
    }

    // support
    private void checkDenominator(long denominatorToCheck, String msg) {
        CheckForException.checkZeroNumber(denominatorToCheck, "Fraction." + msg);
    }

    public final void checkDenominator(String msg) {
        // With checking off, a zero denominator passes on to the gcd division.
        if (checkZeroDenominator) {
            checkDenominator(getDenominator(), msg);
        }
    }

    // my fields
    private long numerator = 0;
    private long denominator = 1;
    private boolean autoSimplify = true;
    private boolean checkZeroDenominator = true;
}
