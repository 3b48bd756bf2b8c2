package jalvavo;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;

/**
 * Collect bounds and find maximum margin, that is bounds object, which can be
 * fetch to every input bound object. The boundary of the resulting bounds can
 * be fetched by using the getBounds-method.
 *
 */
public class LimitBounds {
    // fields

    private double minX;
    private double maxX;
    private double minY;
    private double maxY;

    // ####### constructors #######
    public LimitBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public LimitBounds() {
        // Starts empty with min at +infinity and max at -infinity so the first compare takes its
        // values as they are; width and height stay negative infinity until then.
        this(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public LimitBounds(Bounds bounds) {
        this(bounds.getMinX(), bounds.getMaxX(), bounds.getMinY(), bounds.getMaxY());
    }

    public LimitBounds(LimitBounds bounds) {
        this(bounds.getMinX(), bounds.getMaxX(), bounds.getMinY(), bounds.getMaxY());
    }

    // ######### my methods

    /**
     * compare normal bounds to this bounds
     *
     * @param minX
     * @param maxX
     * @param minY
     * @param maxY
     * @return
     */
    public final LimitBounds compare(double minX, double maxX, double minY, double maxY) {
        // Only widens the box and never shrinks it, so compare order does not matter; the result
        // is the union of all inputs.
        this.minX = minimum(getMinX(), minX);
        this.maxX = maximum(getMaxX(), maxX);
        this.minY = minimum(getMinY(), minY);
        this.maxY = maximum(getMaxY(), maxY);
        return this;
    }

    public final LimitBounds compare(Bounds bounds) {
        compare(bounds.getMinX(), bounds.getMaxX(), bounds.getMinY(), bounds.getMaxY());
        return this;
    }

    public final LimitBounds compare(LimitBounds bounds) {
        compare(bounds.minX, bounds.maxX, bounds.minY, bounds.maxY);
        return this;
    }

    // ########## normal getter
    public final Bounds getBounds() {
        // Depth and minZ are always 0; calling this before any compare on the empty default gives
        // infinite values.
        return new BoundingBox(minX, minY, 0, getWidth(), getHeight(), 0);
    }

    public final double getMinX() {
        return minX;
    }

    public final double getMinY() {
        return minY;
    }

    public final double getWidth() {
        return maxX - minX;
    }

    public final double getHeight() {
        return maxY - minY;
    }

    public final double getMaxX() {
        return maxX;
    }

    public final double getMaxY() {
        return maxY;
    }

    // ########## support
    private double minimum(double a, double b) {
        return a < b ? a : b;
    }

    private double maximum(double a, double b) {
        return a > b ? a : b;
    }

}
