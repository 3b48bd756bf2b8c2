/*
 * Base for ranges that combine two operand ranges, which may themselves be composites, so trees of
 * set operations can form. Subclasses decide membership for one point. containsAnyNumber walks the
 * tree, collects every finite end point of the leaf sets, and tests contains at and between those
 * points to decide emptiness.
 */
package ralrafen;

import java.util.TreeSet;

public abstract class CompositeRange extends Range {
    private Range rangeA, rangeB;

    public CompositeRange(Range rangeA, RealSet numberSetB) {
        this(rangeA, new Range(numberSetB));
    }

    public CompositeRange(RealSet numberSetA, Range rangeB) {
        this(new Range(numberSetA), rangeB);
    }

    public CompositeRange(RealSet numberSetA, RealSet numberSetB) {
        this(new Range(numberSetA), new Range(numberSetB));
    }

    public CompositeRange(Range rangeA, Range rangeB) {
        // A composite holds no set of its own, so its inherited set stays null. That is why
        // addEnds tests for a composite before reading a set, and why the subclasses override
        // contains, isEmpty and toString.
        super(null);
        this.rangeA = rangeA;
        this.rangeB = rangeB;
    }

    @Override
    abstract public boolean isEmpty();

    @Override
    abstract public boolean contains(double x);

    /**
     * Whether any real number is contained. Membership changes only at the intervals' end points,
     * so it is tested at every finite end point, between neighbouring ones and beyond the outer
     * ones (at 0 when there is none).
     */
    protected boolean containsAnyNumber() {
        TreeSet<Double> ends = new TreeSet<>();
        addEnds(this, ends);
        if (ends.isEmpty())
            return contains(0);
        Double previous = null;
        for (double end : ends) {
            if (contains(end) || contains(previous == null ? end - 1 : (previous + end) / 2))
                return true;
            previous = end;
        }
        // The loop has run at least once here, so previous holds the largest end point. Example:
        // for [0,1] minus [0,1] the ends are {0,1}, and the probes 0, -1, 1, 0.5 and finally 2 all
        // fail, so the result is false.
        return contains(previous + 1);
    }

    private static void addEnds(Range range, TreeSet<Double> ends) {
        if (range instanceof CompositeRange) {
            addEnds(((CompositeRange) range).getRangeA(), ends);
            addEnds(((CompositeRange) range).getRangeB(), ends);
        } else {
            for (double end : new double[]{range.getNumberSet().getLowerLimit(), range.getNumberSet().getUpperLimit()})
                if (Double.isFinite(end))
                    ends.add(end);
        }
    }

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
