package jalvavo;

/**
 * CENTER is not along the compass rose but somewhere else.BELOW is Down, ABOVE
 * is UP LEFT and RIGHT is clear.
 *
 * The corner position are simply ABOVE_LEFT, ABOVE_RIGHT, BELOW_RIGHT and
 * BELOW_LEFT
 *
 */
public enum Position {
    // coordinate center positions
    RIGHT(HorizontalPositioning.RIGHT, VerticalPositioning.CENTER),
    /**
     * Listed counterclockwise from RIGHT, with CENTER last.
     */
    ABOVE_RIGHT(HorizontalPositioning.RIGHT, VerticalPositioning.ABOVE),
    ABOVE(HorizontalPositioning.CENTER, VerticalPositioning.ABOVE),
    ABOVE_LEFT(HorizontalPositioning.LEFT, VerticalPositioning.ABOVE),
    LEFT(HorizontalPositioning.LEFT, VerticalPositioning.CENTER),
    BELOW_LEFT(HorizontalPositioning.LEFT, VerticalPositioning.BELOW),
    BELOW(HorizontalPositioning.CENTER, VerticalPositioning.BELOW),
    BELOW_RIGHT(HorizontalPositioning.RIGHT, VerticalPositioning.BELOW),
    // center position
    CENTER(HorizontalPositioning.CENTER, VerticalPositioning.CENTER),;

    /**
     * the horizontal part of this object.
     */
    public final HorizontalPositioning horizontal;
    /**
     * the vertical part of this object.
     */
    public final VerticalPositioning vertical;

    /**
     * returns true, if this position equals the given position
     *
     * @param other
     * @return true, if this position equals the given position
     */
    public boolean isSame(Position other) {
        // Same result as ==, because each pair of parts belongs to exactly one constant.
        return horizontal == other.horizontal && vertical == other.vertical;
    }

    private Position(HorizontalPositioning horizontal, VerticalPositioning vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        // Gives for example "Position = {RIGHT, ABOVE}" for ABOVE_RIGHT.
        return getClass().getSimpleName() + " = {" + horizontal + ", " + vertical + "}";
    }

    /**
     * The brackets do not match, so the text reads like "Position[H: LEFT, V: CENTER}".
     */
    public String toFString() {
        return getClass().getSimpleName() + "[H: " + horizontal + ", V: " + vertical + "}";
    }
}
