/*
 * A marker that shows one data point as a circle, with two dashed rulers running from it back to
 * the axes of an attached axis system. In actualUpdate, the point's data coordinates x and y are
 * turned into pixels through the system's axes. Listeners on x, y, the circle and the axis system
 * reach actualUpdate through update(). Without an axis system the shapes keep their last
 * positions. Each instance also gets a sequential index from a static counter.
 */
package jalvavo.containers;

import jalvavo.UpdateableGroup;
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.LongProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleLongProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Point2D;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;

public class Pointer extends UpdateableGroup
{
    public static final Color RULER_COLOR = Color.RED;
    public static final double RULER_WIDTH = 0.75;
    /**
     * Inline CSS that gives the rulers a dash pattern of 2 on, 2 off.
     */
    public static final String RULER_STYLE = "-fx-stroke-dash-array: 2 2";
    public static final int POINT_RADIUS = 15;
    public static final Color POINT_COLOR = Color.RED;
    
    private final DoubleProperty x = new SimpleDoubleProperty(0.0d);
    private final DoubleProperty y = new SimpleDoubleProperty(0.0d);
    
    private final ObjectProperty<Line> horizontalRuler = new SimpleObjectProperty<>(new Line());
    private final ObjectProperty<Line> verticalRuler = new SimpleObjectProperty<>(new Line());
    private final ObjectProperty<Circle> point = new SimpleObjectProperty<>();
    
    private final ObjectProperty<AxisSystem> axisSystem = new SimpleObjectProperty<>(null);
    
    /**
     * Instances are numbered 0, 1, 2 and so on in creation order, because the counter is read and
     * then incremented on each construction.
     */
    private final LongProperty index = new SimpleLongProperty(counter++);
    private boolean autoUpdate = true;
    
    private static long counter = 0;
    
    public Pointer(double radius, Paint color)
    {
        // The circle is set before any listener exists, so the child-replacing listener never sees
        // a null old value. The children order places the rulers beneath the circle.
        point.set(createCircle(radius, color));
        getChildren().addAll(horizontalRuler.get(), verticalRuler.get(), point.get());
        adjustPropertyListeners();
        styleRulers();
    }
    
    private void styleRulers()
    {
        horizontalRuler.get().setId(RULER_STYLE);
        horizontalRuler.get().setStrokeWidth(RULER_WIDTH);
        horizontalRuler.get().setStroke(RULER_COLOR);
        horizontalRuler.get().setStyle(RULER_STYLE);
        verticalRuler.get().setStrokeWidth(RULER_WIDTH);
        verticalRuler.get().setStroke(RULER_COLOR);
        verticalRuler.get().setStyle(RULER_STYLE);
    }
    
    public Pointer()
    {
        this(POINT_RADIUS, POINT_COLOR);
    }
    
    public Pointer(AxisSystem system, double radius, Paint color)
    {
        this(radius, color);
        // Set after the chained constructor has registered the listeners, so this triggers the
        // first positioning.
        this.axisSystem.set(system);
    }
    
    public Pointer(AxisSystem system)
    {
        this(system, POINT_RADIUS, POINT_COLOR);
    }
    
    /**
     * Sets x and then y, and each one fires its own update.
     */
    public void setPosition(double x, double y)
    {
        setX(x);
        setY(y);
    }
    
    public void setPosition(Point2D p)
    {
        setPosition(p.getX(), p.getY());
    }
    
    private Circle createCircle(double radius, Paint color)
    {
        return new Circle(radius, color);
    }
    
    /**
     * Has the same effect as showRulers.
     */
    public void rulersSetVisible(boolean visible)
    {
        getHorizontalRuler().setVisible(visible);
        getVerticalRuler().setVisible(visible);
    }
     
    private void adjustPropertyListeners()
    {
        axisSystem.addListener(
                (observable, oldValue, newValue) -> update()
        );
        x.addListener((observable, oldValue, newValue) -> update());
        y.addListener((observable, oldValue, newValue) -> update());
        // A new circle takes the old one's place among the children.
        point.addListener((observable, oldValue, newValue) -> {
            // Keeping the index preserves the drawing order, so the circle stays above the rulers.
            getChildren().set(getChildren().indexOf(oldValue), newValue);
            update();
        });
    }

    @Override
    public void actualUpdate()
    {
        // Runs the superclass update first, then positions the shapes only when an axis system is
        // attached.
        super.actualUpdate();
        if(getAxisSystem() != null)
        {
            final Axis horizontal = getAxisSystem().getHorizontalAxis();
            final Axis vertical = getAxisSystem().getVerticalAxis();
            // Converts data coordinates to pixels through each axis. For instance, if toPixel maps
            // x to 150 and y to 80, the circle is centred at (150, 80).
            double x0 = horizontal.toPixel(getX());
            double y0 = vertical.toPixel(getY());
            
            getPoint().setCenterX(x0);
            getPoint().setCenterY(y0);
            
            // The horizontal ruler runs along y0 from the point to the vertical axis's screen
            // position. With that position at 40, it spans (150,80) to (40,80).
            getHorizontalRuler().setStartX(x0);
            getHorizontalRuler().setStartY(y0);
            getHorizontalRuler().setEndX(vertical.getScreenPosition());
            getHorizontalRuler().setEndY(y0);
            
            // The vertical ruler runs along x0 from the point to the horizontal axis's screen
            // position.
            getVerticalRuler().setStartX(x0);
            getVerticalRuler().setStartY(y0);
            getVerticalRuler().setEndX(x0);
            getVerticalRuler().setEndY(horizontal.getScreenPosition());
        }
    }

    public long getIndex()
    {
        return index.get();
    }
    
    public void setIndex(long value)
    {
        index.set(value);
    }
    
    public LongProperty indexProperty()
    {
        return index;
    }
    
    public AxisSystem getAxisSystem()
    {
        return axisSystem.get();
    }
    
    public void setAxisSystem(AxisSystem value)
    {
        axisSystem.set(value);
    }
    
    public ObjectProperty axisSystemProperty()
    {
        return axisSystem;
    }
    
    public Circle getPoint()
    {
        return point.get();
    }
    
    public void setPoint(Circle value)
    {
        point.set(value);
    }
    
    public ObjectProperty pointProperty()
    {
        return point;
    }
    
    public Line getVerticalRuler()
    {
        return verticalRuler.get();
    }
    
    public void setVerticalRuler(Line value)
    {
        verticalRuler.set(value);
    }
    
    public ObjectProperty verticalRulerProperty()
    {
        return verticalRuler;
    }

    public Line getHorizontalRuler()
    {
        return horizontalRuler.get();
    }
    
    public void setHorizontalRuler(Line value)
    {
        horizontalRuler.set(value);
    }
    
    public ObjectProperty horizontalRulerProperty()
    {
        return horizontalRuler;
    }
    
    public double getY()
    {
        return y.get();
    }
    
    public void setY(double value)
    {
        y.set(value);
    }
    
    public DoubleProperty yProperty()
    {
        return y;
    }
    
    public double getX()
    {
        return x.get();
    }
    
    public void setX(double value)
    {
        x.set(value);
    }
    
    public DoubleProperty xProperty()
    {
        return x;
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
    
    /**
     * Hands visibility of all children to the group, unlike the show methods below, which each
     * toggle a single shape.
     */
    public void show(boolean value)
    {
        setGroupVisible(value);
    }
    
    public void showBody(boolean value)
    {
        getPoint().setVisible(value);
    }
    
    public void showHorizontalRuler(boolean value)
    {
        getHorizontalRuler().setVisible(value);
    }
    
    public void showVerticalRuler(boolean value)
    {
        getVerticalRuler().setVisible(value);
    }
    
    public void showRulers(boolean value)
    {
        showHorizontalRuler(value);
        showVerticalRuler(value);
    }
    
    /**
     * Adds the given class plus role classes ("point", or "ruler" with "horizontal" or "vertical")
     * so a stylesheet can target each shape. Repeated calls add the classes again, because style
     * class lists allow duplicates.
     */
    public void applyStyleCSS(String style)
    {
        Circle p = getPoint();
        p.getStyleClass().add(style);
        p.getStyleClass().add("point");
        Line ruler = getHorizontalRuler();
        ruler.getStyleClass().add(style);
        ruler.getStyleClass().add("ruler");
        ruler.getStyleClass().add("horizontal");
        ruler = getVerticalRuler();
        ruler.getStyleClass().add(style);
        ruler.getStyleClass().add("ruler");
        ruler.getStyleClass().add("vertical");
    }
}
