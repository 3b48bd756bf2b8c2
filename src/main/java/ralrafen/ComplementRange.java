/*
 * Represents the numbers in range A that are not in range B. Each constructor turns plain sets
 * into ranges through the composite base. A point belongs when A holds it and B does not.
 */
package ralrafen;

public class ComplementRange extends CompositeRange {
    public ComplementRange(Range rangeA, RealSet numberSetB) {
        super(rangeA, numberSetB);
    }

    public ComplementRange(RealSet numberSetA, Range rangeB) {
        super(numberSetA, rangeB);
    }

    public ComplementRange(RealSet numberSetA, RealSet numberSetB) {
        super(numberSetA, numberSetB);
    }

    public ComplementRange(Range rangeA, Range rangeB) {
        super(rangeA, rangeB);
    }

    @Override
    public boolean isEmpty() {
        // A minus B can be empty even when neither operand is, as with [0,1] minus [0,1], so
        // emptiness is found by probing end points.
        return !containsAnyNumber();
    }

    @Override
    public boolean contains(double x) {
        return getRangeA().contains(x) && !getRangeB().contains(x);
    }

    @Override
    public String toString(){
        String result = "ComplementRange{";
        result += getRangeA().toString();
        result += " - ";
        result += getRangeB().toString() + "}";
        return result;
    }
}
