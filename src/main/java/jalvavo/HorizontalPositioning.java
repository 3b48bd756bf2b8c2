package jalvavo;

/**
 * Describes the horizontal positioning relative to something. The difference to
 * HorizontalAlignment is, that HorizontalPositioning calls the positions in
 * horizontal direction LEFT, CENTER and RIGHT and not WEST, CENTER and EAST.
 * That seems to be a minor difference, but there is no way to let see that
 * object A is related to west of object B. Where as object A is on the LEFT
 * side of object B and on the LEFT side of object C, which is a totally
 * different way to interpret.
 *
 */
public enum HorizontalPositioning {
    /**
     * The order is left to right, the same as HorizontalAlignment, so ordinals line up one to one.
     */
    LEFT, CENTER, RIGHT;
}
