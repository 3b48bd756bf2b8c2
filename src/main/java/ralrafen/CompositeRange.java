package ralrafen;

/**
 * A range built from two operand ranges; the RealSet held by the base class stays null, so
 * subclasses override isEmpty, contains and toString.
 */
public abstract class CompositeRange extends Range {
    private Range rangeA, rangeB;

    public CompositeRange(Range rangeA, RealSet numberSetB) {
        // A bare RealSet is wrapped in a plain Range so both operands share one type.
        this(rangeA, new Range(numberSetB));
    }

    public CompositeRange(RealSet numberSetA, Range rangeB) {
        this(new Range(numberSetA), rangeB);
    }

    public CompositeRange(RealSet numberSetA, RealSet numberSetB) {
        this(new Range(numberSetA), new Range(numberSetB));
    }

    public CompositeRange(Range rangeA, Range rangeB) {
        // No set of its own; the inherited getNumberSet returns null and the base toString would
        // fail on it.
        super(null);
        this.rangeA = rangeA;
        this.rangeB = rangeB;
    }

    @Override
    abstract public boolean isEmpty();

    @Override
    abstract public boolean contains(double x);

    public Range getRangeB() {
        return rangeB;
    }

    public void setRangeB(Range rangeB) {
        this.rangeB = rangeB;
    }

    public Range getRangeA() {
        return rangeA;
    }

    public void setRangeA(Range rangeA) {
        this.rangeA = rangeA;
    }
}
