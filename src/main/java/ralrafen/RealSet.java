/*
 * Models one interval of the real line with a lower and an upper limit, a closure at each end, and
 * a flag that forces emptiness. Membership compares exactly against the limits. Emptiness and the
 * single-point test compare limits with MyMath.isEqual, so they follow its global approximation
 * mode.
 */
package ralrafen;

import preliminary.MyMath;

public class RealSet {
    private double lowerLimit, upperLimit;
    private RangeClosure lowerClosure, upperClosure;
    /**
     * When true, the set is empty whatever its limits say. The constructor sets it to false, and
     * only setEmpty changes it.
     */
    private boolean empty;

    public RealSet() {
        this(RangeClosure.OPEN, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, RangeClosure.OPEN);
    }

    public RealSet(RangeClosure lowerClosure, double lowerLimit, double upperLimit, RangeClosure upperClosure) {
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.lowerClosure = lowerClosure;
        this.upperClosure = upperClosure;
        empty = false;
    }

    public boolean contains(double x) {
        if (isEmpty())
            return false;
        // Example: [0, 1) holds 0 but not 1, because its upper end is open.
        boolean above = lowerClosure == RangeClosure.CLOSE ? x >= lowerLimit : x > lowerLimit;
        boolean below = upperClosure == RangeClosure.CLOSE ? x <= upperLimit : x < upperLimit;
        return above && below;
    }

    public boolean isEmpty() {
        if (empty)
            return true;
        else if (!isClosed())
            return MyMath.isEqual(lowerLimit, upperLimit);
        return false;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public RangeClosure getUpperClosure() {
        return upperClosure;
    }

    public void setUpperClosure(RangeClosure upperClosure) {
        this.upperClosure = upperClosure;
    }

    public RangeClosure getLowerClosure() {
        return lowerClosure;
    }

    public void setLowerClosure(RangeClosure lowerClosure) {
        this.lowerClosure = lowerClosure;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
        // An infinite limit cannot be included, so that end is set to open.
        if (upperLimit == Double.POSITIVE_INFINITY)
            setUpperClosure(RangeClosure.OPEN);
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
        if (lowerLimit == Double.NEGATIVE_INFINITY)
            setLowerClosure(RangeClosure.OPEN);
    }

    private String limitToString(double limit) {
        if (limit == Double.NEGATIVE_INFINITY)
            return "\u2212" + "\u221E";
        if (limit == Double.POSITIVE_INFINITY)
            return "+" + "\u221E";
        else
            return Double.toString(limit);
    }

    protected boolean isClosed() {
        return lowerClosure == RangeClosure.CLOSE && upperClosure == RangeClosure.CLOSE;
    }

    @Override
    public String toString(){
        // Tests only the flag, so a degenerate set such as (3, 3) still prints its limits.
        // toFString uses isEmpty instead and prints the empty-set sign.
        if (empty)
            return "RealSet = {EMPTY}";
        String s = "RealSet = {";
        s += getLowerClosure() + ", ";
        s += getLowerLimit() + ", ";
        s += getUpperLimit() + ", ";
        s += getUpperClosure() + "}";
        return s;
    }

    public String toFString(){
        if (isEmpty())
            return "\u2205";
        String leftBracket = getLowerClosure() == RangeClosure.CLOSE ? "[" : "(";
        String rightBracket = getUpperClosure() == RangeClosure.CLOSE ? "]" : ")";
        return leftBracket + limitToString(getLowerLimit()) + ", " + limitToString(getUpperLimit()) + rightBracket;
    }

    public boolean isOneValued() {
        if (isEmpty())
            return false;
        else if (isClosed())
            return MyMath.isEqual(lowerLimit, upperLimit);
        return false;
    }
}
