package jalvavo;

/**
 * Describes the vertical position (vertical alignment) relative to something.
 * The difference to VerticalAlignment is, that VerticalAlignment calls the
 * positions in vertical direction NORTH, CENTER and SOUTH and not ABOVE, CENTER
 * and BELOW. For some cases a ABOVE/BELOW model is more suitable than a
 * NORTH/SOUTH model.
 *
 */
public enum VerticalPositioning {
    /**
     * The order is top to bottom, the same as VerticalAlignment, so ordinals line up.
     */
    ABOVE, CENTER, BELOW;
}
