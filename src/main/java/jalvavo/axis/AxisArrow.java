/*
 * Draws an arrowhead on an axis line as a three-point polyline, and recomputes the points whenever
 * its angle, length, position or axis changes. The points come from the axis line's two ends,
 * taken in the direction the axis scale runs, so an inverted scale flips the arrow. Listeners on
 * the four properties call update(), and actualUpdate builds the geometry.
 */
package jalvavo.axis;

import basic.Updateable;

import jalvavo.FXConstants;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Orientation;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polyline;

public class AxisArrow extends Polyline implements Updateable
{
    /**
     * Half-angle of the head in radians. It goes straight into Math.cos and Math.sin, so each wing
     * turns this far to either side of the axis direction.
     */
    private final DoubleProperty width = new SimpleDoubleProperty(FXConstants.AXIS_ARROW_ANGLE_WIDTH);
    private final DoubleProperty length = new SimpleDoubleProperty(FXConstants.AXIS_ARROW_LENGTH);
    /**
     * Fraction of the way along the line, measured from the chosen start point, where the tip
     * sits. 0 puts it at the start and 1 at the end.
     */
    private final DoubleProperty position = new SimpleDoubleProperty(FXConstants.AXIS_ARROW_POSITION);
    private final ObjectProperty<Axis> axis = new SimpleObjectProperty<>(null);
    
    private boolean autoUpdate = true;
    
    private AxisArrow()
    {
        // The listeners are registered before the public constructor sets the axis, so that
        // setting the axis triggers the first update.
        adjustPropertyListeners();
    }
    
    public AxisArrow(Axis axis)
    {
        this();
        this.axis.set(axis);
    }
    
    private void adjustPropertyListeners()
    {
        width.addListener((observable, oldValue, newValue) -> update());
        position.addListener((observable, oldValue, newValue) -> update());
        length.addListener((observable, oldValue, newValue) -> update());
        axis.addListener((observable, oldValue, newValue) -> update());
    }
    
    public Axis getAxis()
    {
        return axis.get();
    }
    
    public void setAxis(Axis value)
    {
        axis.set(value);
    }
    
    public ObjectProperty axisProperty()
    {
        return axis;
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
        // Needs a non-null axis that has a line and a scale, because they are dereferenced without
        // checks.
        Axis myaxis = this.getAxis();
        Line ln = myaxis.getLine();
        boolean inverted = myaxis.getScale().isInverted();
        
        // For either orientation these tests reduce to the scale not being inverted. In the
        // inverted case the line's end becomes the start, so the arrow points back toward the
        // line's start.
        boolean test1 = myaxis.getOrientation() == Orientation.HORIZONTAL && !inverted;
        boolean test2 = myaxis.getOrientation() == Orientation.VERTICAL && !inverted;
        
        double x1, y1, x2, y2;
        
        if(test1 || test2)
        {
            x1 = ln.getStartX();
            y1 = ln.getStartY();
            x2 = ln.getEndX();
            y2 = ln.getEndY();
        }
        else
        {
            x1 = ln.getEndX();
            y1 = ln.getEndY();
            x2 = ln.getStartX();
            y2 = ln.getStartY();
        }
        
        // Direction angle from (x1, y1) toward (x2, y2). For example, a line from (0,0) to (100,0)
        // gives 0.
        double m = Math.atan2(y2 - y1, x2 - x1);
        
        double cx = x1 + position.get() * (x2 - x1);
        double cy = y1 + position.get() * (y2 - y1);

        // Each wing lies length back from the tip, turned by plus or minus width. With tip
        // (100,0), m 0, length 10 and width π/6, the wings land at about (91.34, -5) and (91.34,
        // 5).
        double ax = cx - length.get() * Math.cos(m + width.get());
        double ay = cy - length.get() * Math.sin(m + width.get());
        double bx = cx - length.get() * Math.cos(m - width.get());
        double by = cy - length.get() * Math.sin(m - width.get());

        // The points are replaced rather than appended, so repeated updates keep exactly three
        // vertices, in the order wing, tip, wing.
        this.getPoints().clear();
        this.getPoints().addAll(ax, ay,
                cx, cy,
                bx, by);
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
    
    @Override
    public String toString()
    {
        return "AxisArrow:{" + getWidth() + ", " + getLength() + ", " + getPosition() + "}";
    }
    
    public String toFString()
    {
        return "AxisArrow:{" + "width = " + getWidth() + ", length = " + getLength() + ", position = " + getPosition() + "}";
    }
}
