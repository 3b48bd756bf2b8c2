/*
 * Builds common ranges and the sets beneath them: the whole line, the empty set, half-lines with a
 * chosen closure at the finite end, the signed half-lines with or without zero, single points, and
 * the union of both open half-lines. Each call creates new objects, so a caller can change a
 * result through its setters without affecting other results.
 */
package ralrafen;

public final class Factory {
    public static final UnionRange NONZEROREALS(){
        // Both half-lines are open at 0, so the union holds every real except 0.
        return new UnionRange(NEGATIVES_SET(), POSITIVES_SET());
    }
    public static final Range EMPTY() {
        return new Range(EMPTY_SET());
    }

    public static final Range REALS() {
        return new Range(REALS_SET());
    }

    public static final Range LOWERLIMIT(RangeClosure lowerClosure, double lowerLimit) {
        return new Range(LOWERLIMIT_SET(lowerClosure, lowerLimit));
    }

    public static final Range UPPERLIMIT(double upperLimit, RangeClosure upperClosure) {
        return new Range(UPPERLIMIT_SET(upperLimit, upperClosure));
    }

    public static final Range POSITIVES() {
        return new Range(POSITIVES_SET());
    }

    public static final Range ZEROPOSITIVES() {
        return new Range(ZEROPOSITIVES_SET());
    }

    public static final Range NEGATIVES() {
        return new Range(NEGATIVES_SET());
    }

    public static final Range ZERONEGATIVES() {
        return new Range(ZERONEGATIVES_SET());
    }

    public static final Range SINGLE_ELEMENT(double value) {
        return new Range(SINGLE_ELEMENT_SET(value));
    }

    public static final Range ZERO() {
        return SINGLE_ELEMENT(0.);
    }

    public static final RealSet EMPTY_SET() {
        // The limits keep their default infinite values; only the flag makes isEmpty true and
        // contains return false.
        RealSet result = new RealSet();
        result.setEmpty(true);
        return result;
    }

    public static final RealSet REALS_SET() {
        return new RealSet();
    }

    public static final RealSet LOWERLIMIT_SET(RangeClosure lowerClosure, double lowerLimit) {
        // The infinite end is open, matching what the limit setters in RealSet enforce.
        return new RealSet(lowerClosure, lowerLimit, Double.POSITIVE_INFINITY, RangeClosure.OPEN);
    }

    public static final RealSet UPPERLIMIT_SET(double upperLimit, RangeClosure upperClosure) {
        return new RealSet(RangeClosure.OPEN, Double.NEGATIVE_INFINITY, upperLimit, upperClosure);
    }

    public static final RealSet POSITIVES_SET() {
        return LOWERLIMIT_SET(RangeClosure.OPEN, 0.);
    }

    public static final RealSet ZEROPOSITIVES_SET() {
        return LOWERLIMIT_SET(RangeClosure.CLOSE, 0.);
    }

    public static final RealSet NEGATIVES_SET() {
        return UPPERLIMIT_SET(0., RangeClosure.OPEN);
    }

    public static final RealSet ZERONEGATIVES_SET() {
        return UPPERLIMIT_SET(0., RangeClosure.CLOSE);
    }

    public static final RealSet SINGLE_ELEMENT_SET(double value) {
        // Closed at both ends with equal limits, so isEmpty is false and isOneValued is true; an
        // open end would make the set empty.
        return new RealSet(RangeClosure.CLOSE, value, value, RangeClosure.CLOSE);
    }

    public static final RealSet ZERO_SET() {
        return SINGLE_ELEMENT_SET(0.);
    }

    private Factory() {
    }
}
