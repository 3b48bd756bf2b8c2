/*
 * Draws a marker for one data point in an AxisSystem: a shaded circle at (x, y) with two dashed
 * rulers running from it, one horizontally to the screen position of the vertical axis and one
 * vertically to that of the horizontal axis. Changes to x, y, the axis system or the circle call
 * update(), and actualUpdate() turns the data coordinates into pixels with the axes' toPixel and
 * moves the circle and both ruler ends. The rulers and the circle are children of this group, with
 * the circle added last.
 */
package jalvavo.graphicslines;

import jalvavo.UpdateableGroup;
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Point2D;
import javafx.scene.effect.InnerShadow;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;

/**
 * This class is used in order to make a kind of ruler. A way to mark a discrete point within an axis system.
 */
public class GraphicsPointer extends UpdateableGroup {


	// Ruler properties
	public static final Color RULER_COLOR = Color.AQUAMARINE;
	public static final double RULER_WIDTH = 0.75;
	/**
	 * JavaFX CSS dash pattern of strokes and gaps 2 units long each; styleRulers applies it with
	 * setStyle, which replaces any inline style the ruler had.
	 */
	public static final String RULER_STYLE = "-fx-stroke-dash-array: 2 2";
	/**
	 * Default radius and color for the constructors that are not given them.
	 */
	public static final int POINT_RADIUS = 15;
	public static final Color POINT_COLOR = Color.AQUAMARINE;

	// The first coordinate x0
	private final DoubleProperty x = new SimpleDoubleProperty(0.0);

	// The second coordinate y0
	private final DoubleProperty y = new SimpleDoubleProperty(0.0);

	// The horizontal ruler axis
	private final ObjectProperty<Line> horizontalRuler = new SimpleObjectProperty<>(new Line());

	// The vertical ruler axis
	private final ObjectProperty<Line> verticalRuler = new SimpleObjectProperty<>(new Line());

	// The point at which both rulers are connected
	private final ObjectProperty<Circle> point = new SimpleObjectProperty<>();


	// The axissystem where the plot is drawn
	private final ObjectProperty<AxisSystem> axisSystem = new SimpleObjectProperty<>(null);


    // Constructors
    //////////////


	/**
	 * The standard constructor.
     */
	public GraphicsPointer(double radius, Color color){

		// The circle is set before adjustPropertyListeners runs; otherwise the point listener
		// would fire with a null old value, indexOf would return -1 and setting child -1 would
		// throw.
		point.set(createCircle(radius, color));

		// Later children are drawn on top, so the circle covers the ruler ends that meet at its
		// center.
		getChildren().addAll(horizontalRuler.get(), verticalRuler.get(), point.get());
        adjustPropertyListeners();

		styleRulers();

    }


	/**
	 * Only the two Line objects present at construction get this styling, since setHorizontalRuler
	 * and setVerticalRuler do not call it.
	 */
	private void styleRulers(){

		horizontalRuler.get().setStrokeWidth(RULER_WIDTH);
		horizontalRuler.get().setStroke(RULER_COLOR);
		horizontalRuler.get().setStyle(RULER_STYLE);

		verticalRuler.get().setStrokeWidth(RULER_WIDTH);
		verticalRuler.get().setStroke(RULER_COLOR);
		verticalRuler.get().setStyle(RULER_STYLE);

	}


    public GraphicsPointer(){
    	this(POINT_RADIUS, POINT_COLOR);

    }

    public GraphicsPointer(AxisSystem s, double radius, Color color){
    	this(radius, color);
        // The listeners already exist here, so setting a non-null axis system triggers update() at
        // once.
        axisSystem.set(s);

    }


	public GraphicsPointer(AxisSystem s){
		this(s, POINT_RADIUS, POINT_COLOR);
	}


	/**
	 * Each setter fires its own listener, so this requests two updates, the first with the new x
	 * and the old y.
	 */
	public void setPosition(double x, double y){
		setX(x);
		setY(y);
	}

	public void setPosition(Point2D p){
		setPosition(p.getX(), p.getY());
	}



    private Circle createCircle(double radius, Color color){

		// The gradient is proportional to the circle's bounds: a near-white highlight centered at
		// 0.2, 0.3 of the box fades to the given color at the full radius.
		Circle circle = new Circle(radius,
				new RadialGradient(0, 0, 0.2, 0.3, 1.0, true, CycleMethod.NO_CYCLE, new Stop(0.0, Color.rgb(250, 250, 255)), new Stop(1.0, color))
		);
		// The inner shadow uses the color darkened twice, so it always matches the gradient's
		// outer color.
		circle.setEffect(new InnerShadow(7.0, color.darker().darker()));
		return circle;

	}


    // Defines the updating of the plot whenever properties have been changed
	private void adjustPropertyListeners(){

		// All three listeners only call update(); the geometry itself is set in actualUpdate.
		axisSystem.addListener((observable, oldValue, newValue) -> update());

		x.addListener((observable, oldValue, newValue) -> update());

		y.addListener((observable, oldValue, newValue) -> update());

		// A new circle takes the old one's place among the children, then an update places it.
		point.addListener((observable, oldValue, newValue) -> {
			getChildren().set(getChildren().indexOf(oldValue), newValue);
			update();
		});

		}


	// This actually updates the position of the point and the rulers
	@Override
	public void actualUpdate(){

		super.actualUpdate();

		// Without an axis system the circle and rulers keep whatever coordinates they had before.
		if (getAxisSystem() != null) {

			Axis horizontal = getAxisSystem().getHorizontalAxis();
			Axis vertical = getAxisSystem().getVerticalAxis();


			// Data values become pixel positions here; the circle center and both ruler starts
			// share this pixel point.
			double x0 = horizontal.toPixel(getX());
			double y0 = vertical.toPixel(getY());

			getPoint().setCenterX(x0);
			getPoint().setCenterY(y0);


			// Draw the lines
			getHorizontalRuler().setStartX(x0);
			getHorizontalRuler().setStartY(y0);
			// The horizontal ruler keeps y0 at both ends and stops at the vertical axis's screen
			// position.
			getHorizontalRuler().setEndX(vertical.getScreenPosition());
			getHorizontalRuler().setEndY(y0);

			getVerticalRuler().setStartX(x0);
			getVerticalRuler().setStartY(y0);
			getVerticalRuler().setEndX(x0);
			// The vertical ruler keeps x0 at both ends and stops at the horizontal axis's screen
			// position.
			getVerticalRuler().setEndY(horizontal.getScreenPosition());

		}


	}



    // Properties
    ///////////////


    public AxisSystem getAxisSystem() {
        return axisSystem.get();
    }

    public void setAxisSystem(AxisSystem axisSystem) {
        this.axisSystem.set(axisSystem);
    }

    public ObjectProperty axisSystemProperty() {
        return axisSystem;
    }

    public Circle getPoint() {
		return point.get();
    }

    public void setPoint(Circle point) {
        this.point.set(point);
    }

    public ObjectProperty pointProperty() {
        return point;
    }

    public Line getVerticalRuler() {
        return verticalRuler.get();
    }

    public void setVerticalRuler(Line yRuler) {
        this.verticalRuler.set(yRuler);
    }

    public ObjectProperty verticalRulerProperty() {
        return verticalRuler;
    }

    public Line getHorizontalRuler() {
        return horizontalRuler.get();
    }

    public void setHorizontalRuler(Line xRuler) {
        this.horizontalRuler.set(xRuler);
    }

    public ObjectProperty horizontalRulerProperty() {
        return horizontalRuler;
    }

    public double getY() {
        return y.get();
    }

    public void setY(double y) {
        this.y.set(y);
    }

    public DoubleProperty yProperty() {
        return y;
    }

    public double getX() {
        return x.get();
    }

    public void setX(double x) {
        this.x.set(x);
    }

    public DoubleProperty xProperty() {
        return x;
    }

	@Override
	public boolean isAutoUpdate(){

		return autoUpdate;
	}

	@Override
	public void setAutoUpdate(boolean autoUpdate){

		this.autoUpdate = autoUpdate;
	}

	/**
	 * This class keeps its own flag in place of the inherited accessors; it starts as true.
	 */
	private boolean autoUpdate = true;


}
