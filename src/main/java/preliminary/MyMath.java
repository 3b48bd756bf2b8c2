package preliminary;

public final class MyMath {
    /**
     * Predicate to check whether a number equals zero under the current
     * approximation mode.
     * 
     * @param a
     * @return isEqual(a, 0.0)
     */
    public static boolean isZero(double a) {
        return isEqual(a, 0.0);
    }

    /**
     * Trivial predicate to check whether a number is infinity.
     * 
     * @param a
     * @return a == Double.POSITIVE_INFINITY || a == Double.NEGATIVE_INFINITY ?
     *         true : false;
     */
    public static boolean isInfinity(double a) {
        return a == Double.POSITIVE_INFINITY || a == Double.NEGATIVE_INFINITY;
    }

    /**
     * Trivial predicate to check whether a number is NaN.
     * 
     * @param a
     * @return Double.isNaN(a)
     */
    public static boolean isNan(double a) {
        return Double.isNaN(a);
    }

    /**
     * Equality predicate depending on number representation.
     * 
     * @param a, b
     * @return MACHINE mode => a == b ? true : false; ABSOLUTE mode => |a - b|
     *         < epsilon ? true : false; RELATIVE mode =>
     *         |a-b| <= max(|a|,|b|)*epsilon
     */
    public static boolean isEqual(double a, double b) {
        // Infinite operands never compare equal, even to the same infinity, so isEqual(+inf, +inf)
        // is false in every mode.
        if (isInfinity(a) || isInfinity(b))
            return false;
        // NaN on either side also yields false before any mode is consulted.
        if (isNan(a) || isNan(b))
            return false;
        switch (approximations.getApproximationMode()) {
            case MACHINE:
                return a == b;
            case ABSOLUTE:
                return absolutelyEqual(a, b);
            case RELATIVE:
                return approximatelyEqual(a, b);
        }
        // Reached only if the mode matches none of the three cases.
        return false;
    }

    /**
     * Checks whether |a| is small relative to |b|.
     */
    public static boolean relativelySmall(double a, double b) {
        // Example: with b = 1000 the bound is 1E-15 + 1E-9, so a = 5E-10 counts as small; with b =
        // 0 only |a| < 1E-15 does.
        double c1 = 1E-15, c2 = 1E-12;
        return Math.abs(a) < c1 + c2 * Math.abs(b);
    }

    public static void applyApproximations(Approximations newApproximations) {
        approximations.apply(newApproximations);
    }

    public static Approximations switchApproximations(Approximations newApproximations) {
        // The copy is taken before applying, so the caller gets the previous settings to restore
        // later.
        Approximations save = approximations.copy();
        applyApproximations(newApproximations);
        return save;
    }

    private static boolean absolutelyEqual(double a, double b) {
        double diff = a >= b ? a - b : b - a;
        return diff < approximations.getAbsoluteEpsilon();
    }

    /**
     * Passes when the difference is within either the absolute epsilon or the relative epsilon
     * times the larger magnitude.
     */
    private static boolean approximatelyEqual(double a, double b) {
        double diff = Math.abs(a - b);
        if (diff <= approximations.getAbsoluteEpsilon())
            return true;
        double absA = a >= 0 ? a : -a;
        double absB = b >= 0 ? b : -b;
        double maxAB = absA < absB ? absB : absA;
        return (diff <= (maxAB * approximations.getRelativeEpsilon()));
    }

    /**
     * Shared by every caller, so a mode change affects all equality tests in the process.
     */
    private static final Approximations approximations = new Approximations();

    private MyMath(){}
}
