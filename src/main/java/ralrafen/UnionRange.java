/*
 * Represents the numbers found in either operand range, so a point belongs when at least one
 * operand contains it.
 */
package ralrafen;

public class UnionRange extends CompositeRange {
    public UnionRange(Range rangeA, RealSet numberSetB) {
        super(rangeA, numberSetB);
    }

    public UnionRange(RealSet numberSetA, Range rangeB) {
        super(numberSetA, rangeB);
    }

    public UnionRange(RealSet numberSetA, RealSet numberSetB) {
        super(numberSetA, numberSetB);
    }

    public UnionRange(Range rangeA, Range rangeB) {
        super(rangeA, rangeB);
    }

    @Override
    public boolean isEmpty() {
        // A union is empty exactly when both parts are empty, so no end-point probing is needed
        // here, unlike intersection and complement.
        return getRangeA().isEmpty() && getRangeB().isEmpty();
    }

    @Override
    public boolean contains(double x) {
        return getRangeA().contains(x) || getRangeB().contains(x);
    }

    @Override
    public String toString(){
        String result = "UnionRange{";
        result += getRangeA().toString();
        result += " " + "\u222A" + " " ;
        result += getRangeB().toString() + "}";
        return result;
    }
}
