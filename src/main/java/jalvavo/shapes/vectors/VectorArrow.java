/*
 * Draws an open arrowhead as a three-point polyline on a VectorShape's segment. The width angle,
 * head length, position fraction and target vector are observable properties, and a change to any
 * of them calls update(). actualUpdate() then reads the vector's current start and end and
 * rebuilds the points. The autoUpdate flag is only stored and reported here, for the Updateable
 * interface.
 */
package jalvavo.shapes.vectors;

import basic.Updateable;

import jalvavo.FXConstants;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.shape.Polyline;

public class VectorArrow extends Polyline implements Updateable
{
    /**
     * Half-angle of the head in radians, added to and subtracted from the segment direction in
     * actualUpdate.
     */
    private final DoubleProperty width = new SimpleDoubleProperty(FXConstants.VECTOR_ARROW_ANGLE_WIDTH);
    private final DoubleProperty length = new SimpleDoubleProperty(FXConstants.VECTOR_ARROW_LENGTH);
    /**
     * Fraction along the segment where the tip sits: 0 puts it at the start and 1 at the end, and
     * values outside that range put it beyond either end.
     */
    private final DoubleProperty position = new SimpleDoubleProperty(FXConstants.VECTOR_ARROW_POSITION);
    private final ObjectProperty<VectorShape> vector = new SimpleObjectProperty<>();

    private boolean autoUpdate = true;

    public VectorArrow(VectorShape vector)
    {
        // The listeners are attached before the vector is stored, so setting it on the next line
        // already triggers update().
        adjustPropertyListeners();
        this.vector.set(vector);
    }

    private void adjustPropertyListeners()
    {
        width.addListener((observable, oldValue, newValue) -> update());
        position.addListener((observable, oldValue, newValue) -> update());
        length.addListener((observable, oldValue, newValue) -> update());
        vector.addListener((observable, oldValue, newValue) -> update());
    }

    public VectorShape getVector()
    {
        return vector.get();
    }

    public void setVector(VectorShape value)
    {
        vector.set(value);
    }

    public ObjectProperty vectorProperty()
    {
        return vector;
    }

    public double getPosition()
    {
        return position.get();
    }

    public void setPosition(double value)
    {
        position.set(value);
    }

    public DoubleProperty positionProperty()
    {
        return position;
    }

    public double getLength()
    {
        return length.get();
    }

    public void setLength(double value)
    {
        length.set(value);
    }

    public DoubleProperty lengthProperty()
    {
        return length;
    }

    public double getWidth()
    {
        return width.get();
    }

    public void setWidth(double value)
    {
        width.set(value);
    }

    public DoubleProperty widthProperty()
    {
        return width;
    }

    @Override
    public void actualUpdate()
    {
        VectorShape v = getVector();

        // Direction of the segment in radians; atan2 keeps the correct quadrant, and a zero-length
        // segment gives 0.
        double segmentSlope = Math.atan2(v.getEndY() - v.getStartY(), v.getEndX() - v.getStartX());

        // The tip point is found by linear interpolation between start and end, weighted by
        // position.
        double vertexX = v.getStartX() + (position.get() * (v.getEndX() - v.getStartX()));
        double vertexY = v.getStartY() + (position.get() * (v.getEndY() - v.getStartY()));

        // Each wing lies length units back from the tip, turned by plus or minus width from the
        // segment direction. Example: segment (0,0) to (10,0), position 1, length 2, width π/6
        // gives slope 0, tip (10,0) and wings (8.268,-1) and (8.268,1).
        double xa = vertexX - length.get() * Math.cos(segmentSlope + width.get());
        double ya = vertexY - length.get() * Math.sin(segmentSlope + width.get());
        double xb = vertexX - length.get() * Math.cos(segmentSlope - width.get());
        double yb = vertexY - length.get() * Math.sin(segmentSlope - width.get());

        // The points are replaced, not appended, so after each update the polyline holds exactly
        // wing, tip, wing.
        getPoints().clear();
        getPoints().addAll(xa, ya, vertexX, vertexY, xb, yb);
    }

    @Override
    public boolean isAutoUpdate()
    {
        return autoUpdate;
    }

    @Override
    public void setAutoUpdate(boolean autoUpdate)
    {
        this.autoUpdate = autoUpdate;
    }

    public String toString()
    {
        return "VectorArrow:{" + getWidth() + ", " + getLength() + ", " + getPosition() + "}";
    }

    public String toFString()
    {
        return "VectorArrow:{width = " + getWidth() + ", length = " + getLength() + ", position = " + getPosition() + "}";
    }
}
