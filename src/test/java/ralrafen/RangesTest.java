/*
 * Tests the interval types through contains, isEmpty and toFString. RealSet is built from a lower
 * closure, two bounds and an upper closure. Factory gives ready-made sets, and UnionRange,
 * InterSectionRange and ComplementRange each wrap two ranges.
 */
package ralrafen;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RangesTest {

    @Test
    void realSetMembershipAndNotation() {
        // Arguments run lower closure, lower bound, upper bound, upper closure, so this is [1, 3):
        // 1 is in, 3 is out, and NaN is out.
        RealSet halfOpen = new RealSet(RangeClosure.CLOSE, 1, 3, RangeClosure.OPEN);
        assertTrue(halfOpen.contains(1));
        assertTrue(halfOpen.contains(2.9));
        assertFalse(halfOpen.contains(3));
        assertFalse(halfOpen.contains(Double.NaN));
        assertEquals("[1.0, 3.0)", halfOpen.toFString());
        assertEquals("(\u2212\u221E, +\u221E)", Factory.REALS_SET().toFString());
        // Two open ends at the same value, (2, 2), hold nothing and print as the empty-set sign.
        assertEquals("\u2205", new RealSet(RangeClosure.OPEN, 2, 2, RangeClosure.OPEN).toFString());
        assertTrue(Factory.SINGLE_ELEMENT_SET(3).isOneValued());
        RealSet lower = Factory.LOWERLIMIT_SET(RangeClosure.CLOSE, 5);
        // An infinite upper limit is expected to switch the upper closure to OPEN.
        lower.setUpperLimit(Double.POSITIVE_INFINITY);
        assertEquals(RangeClosure.OPEN, lower.getUpperClosure());
        assertTrue(lower.contains(1e300));
    }

    @Test
    void factorySets() {
        assertTrue(Factory.EMPTY().isEmpty());
        assertFalse(Factory.EMPTY().contains(0));
        assertTrue(Factory.REALS().contains(-1e300));
        assertFalse(Factory.POSITIVES().contains(0));
        assertTrue(Factory.ZEROPOSITIVES().contains(0));
        assertFalse(Factory.NEGATIVES().contains(0));
        assertTrue(Factory.ZERONEGATIVES().contains(-0.5));
        assertTrue(Factory.ZERO().contains(0));
        assertFalse(Factory.ZERO().contains(1e-3));
        assertFalse(Factory.NONZEROREALS().contains(0));
        assertTrue(Factory.NONZEROREALS().contains(-2));
    }

    @Test
    void compositeRangesMembershipAndEmptiness() {
        UnionRange union = new UnionRange(Factory.NEGATIVES(), Factory.SINGLE_ELEMENT(5));
        assertTrue(union.contains(-1) && union.contains(5));
        assertFalse(union.contains(1));
        assertFalse(union.isEmpty());
        assertTrue(new UnionRange(Factory.EMPTY(), Factory.EMPTY()).isEmpty());

        InterSectionRange disjoint = new InterSectionRange(Factory.POSITIVES(), Factory.NEGATIVES());
        assertTrue(disjoint.isEmpty());
        assertTrue(new InterSectionRange(Factory.EMPTY(), Factory.REALS()).isEmpty());
        // [0, +∞) and (−∞, 0] meet only at 0, so the intersection is not empty.
        InterSectionRange touching = new InterSectionRange(Factory.ZEROPOSITIVES(), Factory.ZERONEGATIVES());
        assertFalse(touching.isEmpty());
        assertTrue(touching.contains(0));
        // The overlap is (1, 2): 1.5 lies inside, and 1 is excluded by the second set's open lower
        // end.
        InterSectionRange overlap = new InterSectionRange(
                new RealSet(RangeClosure.OPEN, 0, 2, RangeClosure.OPEN), new RealSet(RangeClosure.OPEN, 1, 3, RangeClosure.OPEN));
        assertFalse(overlap.isEmpty());
        assertTrue(overlap.contains(1.5));
        assertFalse(overlap.contains(1));

        // ComplementRange keeps the first range minus the second, so reals without reals is empty.
        assertTrue(new ComplementRange(Factory.REALS(), Factory.REALS()).isEmpty());
        ComplementRange withoutZero = new ComplementRange(Factory.REALS(), Factory.ZERO());
        assertFalse(withoutZero.isEmpty());
        assertFalse(withoutZero.contains(0));
        assertTrue(new ComplementRange(Factory.ZERO(), Factory.ZEROPOSITIVES()).isEmpty());
        // Removing negatives and positives from the reals still leaves 0.
        assertFalse(new ComplementRange(Factory.REALS(), new UnionRange(Factory.NEGATIVES(), Factory.POSITIVES())).isEmpty());
    }
}
