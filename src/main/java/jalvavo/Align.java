/*
 * Pairs each of nine compass-rose placements with one HorizontalAlignment and one
 * VerticalAlignment. The pairs are fixed in the constant list and read through the public final
 * fields or the two string methods.
 */
package jalvavo;

public enum Align {

    NORTH(HorizontalAlignment.CENTER, VerticalAlignment.NORTH),
    NORTH_EAST(HorizontalAlignment.EAST, VerticalAlignment.NORTH),
    EAST(HorizontalAlignment.EAST, VerticalAlignment.CENTER),
    SOUTH_EAST(HorizontalAlignment.EAST, VerticalAlignment.SOUTH),
    SOUTH(HorizontalAlignment.CENTER, VerticalAlignment.SOUTH),
    SOUTH_WEST(HorizontalAlignment.WEST, VerticalAlignment.SOUTH),
    WEST(HorizontalAlignment.WEST, VerticalAlignment.CENTER),
    NORTH_WEST(HorizontalAlignment.WEST, VerticalAlignment.NORTH),
    CENTER(HorizontalAlignment.CENTER, VerticalAlignment.CENTER),;

    /**
     * The horizontal alignment of this Align instance.
     */
    public final HorizontalAlignment horizontal;
    /**
     * The vertical alignment of this Align instance.
     */
    public final VerticalAlignment vertical;

    /**
     * Both parts are set once here, so each constant's pair never changes.
     */
    private Align(HorizontalAlignment horizontal, VerticalAlignment vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        // For NORTH this gives "Align = {CENTER, NORTH}", because the constants have no bodies and
        // getSimpleName returns Align.
        return getClass().getSimpleName() + " = {" + horizontal + ", " + vertical + "}";
    }

    public String toFString() {
        return getClass().getSimpleName() + "[H: " + horizontal + ", V: " + vertical + "}";
    }
}
