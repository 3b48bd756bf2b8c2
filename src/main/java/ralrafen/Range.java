/*
 * Wraps one real set and passes emptiness, membership and printing to it. Composites extend this
 * class with a null set and override these methods.
 */
package ralrafen;

public class Range {
    private RealSet numberSet;

    private Range() {
    }

    public Range(RealSet numberSetA) {
        numberSet = numberSetA;
    }

    public boolean isEmpty() {
        return numberSet.isEmpty();
    }

    public boolean contains(double x) {
        return numberSet.contains(x);
    }

    public RealSet getNumberSet() {
        return numberSet;
    }

    public void setNumberSet(RealSet numberSet) {
        this.numberSet = numberSet;
    }

    @Override
    public String toString(){
        return "Range" + "{" + numberSet.toString() + '}';
    }
}
