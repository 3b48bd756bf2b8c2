/*
 * Represents the numbers that lie in both operand ranges, so a point belongs only when both
 * operands contain it. Emptiness is found by probing end points, because two non-empty operands
 * can still be disjoint.
 */
package ralrafen;

public class InterSectionRange extends CompositeRange {
    public InterSectionRange(Range rangeA, RealSet numberSetB) {
        super(rangeA, numberSetB);
    }

    public InterSectionRange(RealSet numberSetA, Range rangeB) {
        super(numberSetA, rangeB);
    }

    public InterSectionRange(RealSet numberSetA, RealSet numberSetB) {
        super(numberSetA, numberSetB);
    }

    public InterSectionRange(Range rangeA, Range rangeB) {
        super(rangeA, rangeB);
    }

    @Override
    public boolean isEmpty() {
        // Example: [0,1] and [2,3] are each non-empty, yet no probed point lies in both, so this
        // returns true.
        return !containsAnyNumber();
    }

    @Override
    public boolean contains(double x) {
        return getRangeA().contains(x) && getRangeB().contains(x);
    }

    @Override
    public String toString(){
        String result = "IntersectionRange{";
        result += getRangeA().toString();
        result += " " + "\u2229" + " " ;
        result += getRangeB().toString() + "}";
        return result;
    }
}
