package jalvavo;

import javafx.geometry.Bounds;

/**
 * Describes the minimum requirements to calculate the bounds of an object to
 * align nodes to it
 *
 */
public interface Boundable {

    /**
     * returns the Bounds in the local space of this Boundable, i.e. the Boundable started
     * at MinX = 0 and MinY = 0
     *
     * @return the Bounds of this Boundable
     */
    public Bounds calcBoundsInLocal();

    /**
     * returns the Bounds in the parent space of this Boundable, i.e. the Boundable maybe
     * have an offset (MinX > 0) or (MinY > 0)
     * @return the Bounds of this Boundable
     */
    public Bounds calcBoundsInParent();

}
