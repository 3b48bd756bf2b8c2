/*
 * Builds a chart pane with a time axis along the bottom, a vertical axis whose range and title the
 * caller supplies, grid lines, number ticks, and a styled point at the axis origin. The
 * constructor sets the CSS class and margins, configures both axes, styles the origin pointer and
 * adds it as a child. actualUpdate reapplies the grid line style classes after the parent class
 * recomputes positions. Both axes build their data the same way: the tick list stops one step
 * short of the range end, and the grid list includes the end.
 */
import jalvavo.Align;
import jalvavo.Position;
import jalvavo.axis.Axis;
import jalvavo.axis.GridLines;
import jalvavo.axis.NumberTicks;
import jalvavo.containers.AxedPane;
import jalvavo.containers.Pointer;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.scene.shape.Circle;

public class GenericAxedChartPane extends AxedPane
{
	public GenericAxedChartPane(double ymin, double ymax,
			double ystep, String yTitle)
	{
		// Field initializers run after this call returns and before the next statement, so
		// zeroPoint already holds a Pointer built from getAxisSystem() when createAxisStartPoint
		// reads it.
		super();// invoke {@link AxedPane} constructor

		/* CSS */
		this.getStyleClass().add("graphicpane");

		/* Outer margins for nice placing of the chart's objects. */
		double margin = C.GRAPHIC_PANE_MARGIN;
		// The fourth margin is twice the other three.
		this.setMargins(margin, margin, margin, 2.0*margin);
		
		/* Axis */
		this.styleAxisSystem(ymin, ymax, ystep, yTitle);
		
		/* Create the zero origin point. */
		this.createAxisStartPoint();
		this.getChildren().add(zeroPoint.get());
	}
	private void createAxisStartPoint()
	{
		// This styles the pointer zeroPoint holds now. setZeroPoint later only swaps the stored
		// value, so a new pointer is neither styled nor added as a child.
		Pointer pointer = this.getZeroPoint();
		Circle point = pointer.getPoint();
		point.setRadius(C.ZEROPOINT_RADIUS);
		
		pointer.applyStyleCSS("axiszeropoint");
	}
	@Override public void actualUpdate()
	{
		// The parent calculates positions first. The grid style classes are applied afterwards,
		// again on every update.
		super.actualUpdate();
		// jalvavo calculate positions...
		// and here do any changes for draw/layout/actualUpdate.
		
		// apply styles only on update...
		/* GridLines */
		this.getHorizontalAxis().getMajorGrid().applyStyleCSS(
				"gridline", "vertical", "major");
		
		// The vertical axis draws horizontal grid lines, so the direction classes are swapped
		// compared with the horizontal axis.
		this.getVerticalAxis().getMajorGrid().applyStyleCSS( "gridline",
				"horizontal", "major");
	}
	/**
	 * Initialises/styles the axes/grid lines of the chart pane.
	 */
	private void styleAxisSystem(double ymin, double ymax, double ystep, String yTitle)
	{
		styleHorizontalAxis();
		styleVerticalAxis(ymin,ymax,ystep,yTitle);
	}
	private void styleHorizontalAxis()
	{
		Axis x = this.getHorizontalAxis();
		// The axis pixel extent is bound to the pane's screen bounds, so a resize moves the axis
		// without rerunning this method.
		x.startProperty().bind(this.minScreenXProperty());
		x.endProperty().bind(this.maxScreenXProperty());

		x.setValueRange(C.TMIN, C.TMAX);//10 units of time (seconds)
		x.setValuePosition(0);
	
		ListProperty<Double>
		tickData = new SimpleListProperty<> (
				FXCollections.observableList(new ArrayList<Double>())
				);
		
		ListProperty<Double>
		gridData = new SimpleListProperty<> (
				FXCollections.observableList(new ArrayList<Double>())
				);
		
		double step = 1.0;
		// With a range of 0 to 10 and a step of 1, ticks get 0 to 9 (ten labels) and the grid gets
		// 0 to 10 (eleven lines). No label is drawn at the right end.
		for (double t = C.TMIN ; t <= C.TMAX ; t+=step)
		{
			if (t < C.TMAX) tickData.add(t);
			if (t <= C.TMAX) gridData.add(t);
		}
		
		final GridLines grid = new GridLines();
		grid.setData(gridData);
		
		final NumberTicks ticks = new NumberTicks();
		ticks.setFont(C.APP_CHART_FONT);
		ticks.setData(tickData);
		
		x.setMajorGrid(grid);
		x.setMajorTicks(ticks);
		
		ticks.setLineAlignment( Align.CENTER );
		ticks.setTextAlignment( Align.SOUTH );
		ticks.setTextPosition( Position.BELOW );
		
		x.getTitle().setText(C.X_TITLE);
		x.getTitle().setFont(C.APP_BOLD_FONT);
		
		x.getTitle().setAlignment(Align.SOUTH_WEST);
		x.setTitlePosition(Position.BELOW_RIGHT);
	}
	@SuppressWarnings("unchecked")
	private void styleVerticalAxis(double ymin, double ymax, double ystep, String yTitle)
	{
		Axis y = this.getVerticalAxis();
		y.startProperty().bind(this.minScreenYProperty());
		y.endProperty().bind(this.maxScreenYProperty());
		y.setValueRange(ymin, ymax);
		y.setValuePosition(0);
		
		ListProperty<Double>
		tickData = new SimpleListProperty<> (
				FXCollections.observableList(new ArrayList<Double>())
				);
		
		ListProperty<Double>
		gridData = new SimpleListProperty<> (
				FXCollections.observableList(new ArrayList<Double>())
				);

		// This uses the same split as the time axis. For ymin -10, ymax 10 and ystep 2, ticks run
		// from -10 to 8 and grid lines from -10 to 10. ystep must be positive, or the loop never
		// ends.
		for (double t = ymin ; t <= ymax ; t+=ystep)
		{
			if (t < ymax) tickData.add(t);
			if (t <= ymax) gridData.add(t);
		}
		
		final GridLines grid = new GridLines();
		grid.setData(gridData);
		
		final NumberTicks ticks = new NumberTicks();
		ticks.setFont(C.APP_CHART_FONT);
		ticks.setData(tickData);
		
		y.setMajorGrid(grid);
		y.setMajorTicks(ticks);
		
		ticks.setLineAlignment( Align.WEST );
		ticks.setTextAlignment( Align.WEST );
		ticks.setTextPosition( Position.LEFT );
		y.getTitle().setText(yTitle);
		y.getTitle().setFont(C.APP_BOLD_FONT);
		y.setTitlePosition(Position.ABOVE_RIGHT);
		y.getTitle().setAlignment(Align.SOUTH_EAST);
		// Shifts the title 10 pixels right of its computed place.
		y.getTitle().setTranslateX(10);
	}
	
	// =======================================================================================================
	// ============================================ BEGIN REAL PROPERTIES ====================================
	// =======================================================================================================
	private final ObjectProperty<Pointer> zeroPoint = new SimpleObjectProperty<>(
					new Pointer ( getAxisSystem() )
					);
	public Pointer getZeroPoint() { return this.zeroPoint.get(); }
	public void setZeroPoint(Pointer value) { zeroPoint.set(value); }
	public ObjectProperty zeroPointProperty() { return zeroPoint; }
	// =======================================================================================================
	// ============================================= END REAL PROPERTIES =====================================
	// =======================================================================================================
}
