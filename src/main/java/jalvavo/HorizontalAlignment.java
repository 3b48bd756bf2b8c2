package jalvavo;

/**
 * Describes the horizontal alignment relative to something. The difference to
 * HorizontalPositioning is, that HorizontalAlignment calls the positions in
 * horizontal direction WEST, CENTER and EAST and not LEFT, CENTER and RIGHT.
 * That seems to be a minor difference, but there is no way to let see that
 * object A is related to west of object B. Where as object A is on the LEFT
 * side of object B and on the LEFT side of object C, which is a totally
 * different way to interpret.
 *
 */
public enum HorizontalAlignment {
    /**
     * The order is west to east, so ordinal() increases from left to right.
     */
    WEST, CENTER, EAST;
}
