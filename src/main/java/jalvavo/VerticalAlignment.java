package jalvavo;

/**
 * Describes the vertical alignment relative to something. The difference to
 * VerticalPositioning is, that VerticalAlignment calls the positions in vertical
 * direction NORTH, CENTER and SOUTH and not ABOVE, CENTER and BELOW. The
 * NORTH-SOUTH model is more common when mapping objects to the Compass Rose.
 *
 */
public enum VerticalAlignment {
    /**
     * The order is north to south, so ordinals increase downward.
     */
    NORTH, CENTER, SOUTH;
}
