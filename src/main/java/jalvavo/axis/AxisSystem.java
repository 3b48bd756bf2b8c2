package jalvavo.axis;

import jalvavo.Boundable;
import jalvavo.LimitBounds;
import jalvavo.UpdateableGroup;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Bounds;
import javafx.geometry.Orientation;
import javafx.geometry.Point2D;

/**
 * Groups one horizontal and one vertical Axis and keeps each positioned at the other's value
 * position, with grid lines spanning the partner axis.
 */
public class AxisSystem extends UpdateableGroup implements Boundable {

    /**
     * Listeners are installed before the default axes are added, so later replacements through the
     * setters also get the vertical orientation and inverted scale.
     */
    public AxisSystem() {
        super();
        adjustPropertyListeners();
        
        // The defaults are configured here directly because the listeners fire only on a change,
        // not for the initial property values.
        getChildren().addAll(verticalAxis.get(), horizontalAxis.get());
        
        verticalAxis.get().setOrientation(Orientation.VERTICAL);
        // Use an inverted scale since height and scene coordinates are also inverted.
        verticalAxis.get().getScale().setInverted(true);
        
    }
    
    /**
     * Replacing an axis swaps the child node and re-runs the layout; a null new value would be
     * added as a child and then dereferenced in the vertical listener.
     */
    private void adjustPropertyListeners() {
        horizontalAxis.addListener((ObservableValue<? extends Axis> observableValue, 
                                    Axis oldValue, Axis newValue) -> {
            getChildren().remove(oldValue);
            getChildren().add(newValue);
            update();
        });
        verticalAxis.addListener((ObservableValue<? extends Axis> observableValue, 
                                  Axis oldValue, Axis newValue) -> {
            getChildren().remove(oldValue);
            getChildren().add(newValue);
            // Any axis assigned as vertical is forced to VERTICAL orientation and an inverted
            // scale, whatever it was configured with before.
            newValue.setOrientation(Orientation.VERTICAL);
            // Use an inverted scale since height and scene coordinates are also inverted.
            newValue.getScale().setInverted(true);
            update();
        });
    }
    
    
    
    @Override
    public void actualUpdate() { // {{{
        super.actualUpdate();
        
        Axis x = getHorizontalAxis();
        Axis y = getVerticalAxis();
        // With either axis null nothing is positioned, so a half-configured system keeps its
        // previous layout instead of failing.
        if ((x != null) && (y != null)) {
            updateAxis(x, y);
        }

    } // }}}
    
    
    /**
     * Order matters: the horizontal axis is placed and updated first, then the vertical axis is
     * placed using the horizontal axis's pixel mapping.
     */
    private void updateAxis(Axis x, Axis y) { 
        
        // The body runs exactly once; more passes would only matter if positioning one axis
        // changed the other's mapping.
        for (int i = 0; i < 1; i++) { // Multiple iterations may not be necessary.
            GridLines g;
            
            // Place horizontal axis at the vertical pixel of its value position.
            x.setScreenPosition(y.toPixel(x.getValuePosition()));
            x.update();

            // Place vertical axis at the horizontal pixel of its value position.
            y.setScreenPosition(x.toPixel(y.getValuePosition()));
            y.update();

            // Update grid lines
            
            // Update horizontal axis major grid lines
            g = x.getMajorGrid();
            // Horizontal-axis grid lines run across the vertical axis, so they take its start and
            // end; a missing grid is skipped.
            if (g != null) {
                g.setStart(y.getStart());
                g.setEnd(y.getEnd());
            }
            
            // Update horizontal axis minor grid lines
            g = x.getMinorGrid();
            if (g != null) {
                g.setStart(y.getStart());
                g.setEnd(y.getEnd());
            }
            
            // Update vertical axis major grid lines
            g = y.getMajorGrid();
            // Vertical-axis grid lines span the horizontal axis extent in the same way.
            if (g != null) {
                g.setStart(x.getStart());
                g.setEnd(x.getEnd());
            }
            
            // Update vertical axis minor grid lines
            g = y.getMinorGrid();
            if (g != null) {
                g.setStart(x.getStart());
                g.setEnd(x.getEnd());
            }
            
        }
        
    }
    
    
    
    
    // Property Variables  {{{
    private final ObjectProperty<Axis> horizontalAxis = new SimpleObjectProperty<>(new Axis());
    private final ObjectProperty<Axis> verticalAxis = new SimpleObjectProperty<>(new Axis());
    // }}}

    
    // Properties  {{{
    /**
     * The vertical axis in the axis system.
     *
     * @default Axis()
     *
     */
    public Axis getVerticalAxis() {
        return verticalAxis.get();
    }

    public void setVerticalAxis(Axis value) {
        verticalAxis.set(value);
    }

    public ObjectProperty verticalAxisProperty() {
        return verticalAxis;
    }

    /**
     * The horizontal axis in the axis system.
     *
     * @default Axis()
     *
     */
    public Axis getHorizontalAxis() {
        return horizontalAxis.get();
    }

    public void setHorizontalAxis(Axis value) {
        horizontalAxis.set(value);
    }

    public ObjectProperty horizontalAxisProperty() {
        return horizontalAxis;
    }
    
    /**
     * Return the location in the scene occupied by the value (0, 0) axis system.
     * 
     * @return Location in the scene of the value (0, 0) axis system.
     */
    public Point2D zero() {
        // Both axes must be non-null here; there is no guard as in actualUpdate.
        return new Point2D(getHorizontalAxis().zero(), getVerticalAxis().zero());
    }
    
    /**
     * Convert the value coordinates value (x, y) to scene coordinates.
     * 
     * Scene coordinates are unit pixels and specify the points location within
     * the scene, left to right, top to bottom, by the number of pixels from the
     * top left corner of the screen.
     * 
     * @param x value coordinate as Double
     * @param y value coordinate as Double
     * @return  Point2D specify in scene coordinates
     */
    public Point2D toPixel(double x, double y) {
        return new Point2D(getHorizontalAxis().toPixel(x), getVerticalAxis().toPixel(y));
    }

    /**
     * Convert the value coordinates specified by point to scene coordinates.
     * 
     * Scene coordinates are unit pixels and specify the points location within
     * the scene left to right, top to bottom by the number of pixels from the
     * top left corner of the screen.
     * 
     * @param point value coordinate
     * @return  Point2D specify in scene coordinates
     */
    public Point2D toPixel(Point2D point) {
        return toPixel(point.getX(), point.getY());
    }
    
    /**
     * Return the coordinates of the scene pixel (px, py) as value coordinates.
     * 
     * The coordinates (px, py) are pixel coordinates with u = 0 at the left of the screen
     * and u increasing left to right and v = 0 at the top of the screen and 
     * v increasing top to bottom.
     * 
     * @param px x-coordinate of the scene pixel as a Double
     * @param py Y-coordinate of the scene pixel as a Double
     * @return  Point2D location in value coordinates corresponding to the scene
     *          pixel (px, py)
     */
    public Point2D toValue(double px, double py) {
        return new Point2D(getHorizontalAxis().toValue(px), getVerticalAxis().toValue(py));
    }

    /**
     * Return the coordinates of the scene pixel (px, py) as value coordinates.
     * 
     * The coordinates (px, py) are pixel coordinates with u = 0 at the left of the screen
     * and u increasing left to right and v = 0 at the top of the screen and 
     * v increasing top to bottom.
     * 
     * @param pPoint  Point2D representing the scene pixel coordinates
     * @return  Point2D location in value coordinates corresponding to the scene
     *          pixel, pPoint(u, v)
     */
    public Point2D toValue(Point2D pPoint) {
        return toValue(pPoint.getX(), pPoint.getY());
    }

    
    // }}}
    
    
    @Override
    public Bounds calcBoundsInLocal() {
        // The combined bounds are the limits enclosing both axes' own bounds, so both axes must be
        // set.
        LimitBounds b = new LimitBounds(getHorizontalAxis().calcBoundsInLocal());
        return b.compare(getVerticalAxis().calcBoundsInLocal()).getBounds();
    }
    
    @Override
    public Bounds calcBoundsInParent() {
        LimitBounds b = new LimitBounds(getHorizontalAxis().calcBoundsInParent());
        return b.compare(getVerticalAxis().calcBoundsInParent()).getBounds();
    }
    
    



}
