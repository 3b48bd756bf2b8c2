/*
 * Draws an axis as a group holding a line, an arrow, optional major and minor ticks and grids, a
 * title and a symbol. The screen range (start, end) and the value range (lowerValue, upperValue)
 * are bound into a LinearScale, and toPixel and toValue convert through it. The line spans start
 * to end at screenPosition, and its coordinates are rebound whenever the orientation changes.
 * Range, position, orientation, tick and grid changes call update(). actualUpdate refreshes the
 * grids, then places the title and the symbol on the bounding box of the remaining parts.
 */
package jalvavo.axis;

import jalvavo.Align;
import jalvavo.Boundable;
import jalvavo.FXConstants;
import jalvavo.LimitBounds;
import jalvavo.Position;
import jalvavo.UpdateableGroup;

import java.util.Collection;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Bounds;
import javafx.geometry.Orientation;
import javafx.geometry.Point2D;
import javafx.scene.shape.Line;

public class Axis extends UpdateableGroup implements Boundable {

	private final ObjectProperty<LinearScale> scale = new SimpleObjectProperty<>(new LinearScale());
	private final ObjectProperty<Orientation> orientation = new SimpleObjectProperty<>(Orientation.HORIZONTAL);
	private final ObjectProperty<Line> line = new SimpleObjectProperty<>(new Line());
	/**
	 * Only stored and returned in this class; changing it neither rebinds anything nor calls
	 * update().
	 */
	private final DoubleProperty valuePosition = new SimpleDoubleProperty(0.0);
	private final DoubleProperty screenPosition = new SimpleDoubleProperty(0.0);
	private final DoubleProperty start = new SimpleDoubleProperty(0);
	private final DoubleProperty end = new SimpleDoubleProperty(1);
	private final ObjectProperty<AxisArrow> arrow = new SimpleObjectProperty<>(new AxisArrow(this));
	private final ObjectProperty<GenericTicks> majorTicks = new SimpleObjectProperty<>(null);
	private final ObjectProperty<GenericTicks> minorTicks = new SimpleObjectProperty<>(null);
	private final ObjectProperty<GridLines> majorGrid = new SimpleObjectProperty<>(null);
	private final ObjectProperty<GridLines> minorGrid = new SimpleObjectProperty<>(null);
	private final ObjectProperty<AlignedText> title = new SimpleObjectProperty<>(new AlignedText());
	private final ObjectProperty<Position> titlePosition = new SimpleObjectProperty<>(Position.BELOW);
	private final ObjectProperty<AlignedText> symbol = new SimpleObjectProperty<>(new AlignedText());
	private final ObjectProperty<Position> symbolPosition = new SimpleObjectProperty<>(Position.BELOW_RIGHT);
	private final DoubleProperty lowerValue = new SimpleDoubleProperty(0);
	private final DoubleProperty upperValue = new SimpleDoubleProperty(1);

	public Axis() {

		// Children are drawn in list order, so line and arrow go first and title and symbol are
		// appended last to lie on top. Grids are later inserted at index 0 to sit beneath all of
		// them.
		getChildren().addAll(getLine(), getArrow());

		setupLine();
		setupArrow();
		adjustPropertyBindings();
		adjustPropertyListeners();
		getChildren().addAll(getSymbol(), getTitle());

		// These alignments match the default positions. The title's anchor is the bottom centre of
		// the box, and SOUTH centres the text on it. The symbol's anchor is the bottom right
		// corner, and SOUTH_WEST shifts the text left by its width so it ends at that corner.
		getTitle().setAlignment(Align.SOUTH);
		getSymbol().setAlignment(Align.SOUTH_WEST);
		getTitle().setFont(FXConstants.AXISTITLE_TEXT_FONT);
		getSymbol().setFont(FXConstants.AXISSYMBOL_TEXT_FONT);

	}

	private void setupArrow() {
		arrow.get().setStroke(FXConstants.AXIS_STROKE);
		arrow.get().setStrokeWidth(FXConstants.AXIS_STROKEWIDTH);
		arrow.get().setAxis(this);
	}

	private void setupLine() {
		line.get().setStrokeWidth(FXConstants.AXIS_STROKEWIDTH);
		line.get().setStroke(FXConstants.AXIS_STROKE);
	}

	@Override
	public void actualUpdate() {
		// Grids are refreshed before anything is hidden or measured.
		super.actualUpdate();

		if (getMajorGrid() != null) {
			getMajorGrid().update();
		}
		if (getMinorGrid() != null) {
			getMinorGrid().update();
		}

		// hide title, symbol and grids so they are left out of the bounds
		// used to place title and symbol
		boolean titleVisible = false;
		boolean symbolVisible = false;
		boolean mjgridVisible = false;
		boolean mngridVisible = false;

		// Title and symbol must be left out of the box, or each placement would depend on their
		// previous positions. Visible grids would stretch the box across the plot area. Hiding
		// them leaves line, arrow and visible ticks to define the box.
		if (getTitle() != null) {
			titleVisible = getTitle().isVisible();
			getTitle().setVisible(false);
		}
		if (getSymbol() != null) {
			symbolVisible = getSymbol().isVisible();
			getSymbol().setVisible(false);
		}
		if (getMajorGrid() != null) {
			mjgridVisible = getMajorGrid().isVisible();
			getMajorGrid().setVisible(false);
		}
		if (getMinorGrid() != null) {
			mngridVisible = getMinorGrid().isVisible();
			getMinorGrid().setVisible(false);
		}

		// A null or already hidden title keeps titleVisible false and is not moved. The same holds
		// for the symbol.
		if (titleVisible) {
			Point2D p = calculateTitleAndSymbolPositionPoint(getTitlePosition());
			getTitle().setXPosition(p.getX());
			getTitle().setYPosition(p.getY());
		}
		if (symbolVisible) {
			Point2D p = calculateTitleAndSymbolPositionPoint(getSymbolPosition());
			getSymbol().setXPosition(p.getX());
			getSymbol().setYPosition(p.getY());
		}

		// Each part gets back exactly the visibility it had before this update, so a hidden part
		// stays hidden.
		if (getTitle() != null) {
			getTitle().setVisible(titleVisible);
		}
		if (getSymbol() != null) {
			getSymbol().setVisible(symbolVisible);
		}
		if (getMajorGrid() != null) {
			getMajorGrid().setVisible(mjgridVisible);
		}
		if (getMinorGrid() != null) {
			getMinorGrid().setVisible(mngridVisible);
		}

	}

	/**
	 * Returns a point on the box from calcBoundsInLocal. Example: a box with min (10, 20), width
	 * 200 and height 30 gives (110, 50) for BELOW and (210, 35) for RIGHT.
	 */
	private Point2D calculateTitleAndSymbolPositionPoint(Position p) {

		Bounds b = calcBoundsInLocal();
		double x = b.getMinX();
		double y = b.getMinY();
		double width = b.getWidth();
		double height = b.getHeight();

		// Any position without a case, ABOVE_LEFT for instance, falls to default and gets the
		// box's top left corner. A null position throws NullPointerException at this switch.
		switch (p) {
			case RIGHT:
				x += width;
				y += height / 2;
				break;
			case ABOVE_RIGHT:
				x += width;
				break;
			case ABOVE:
				x += width / 2;
				break;
			case LEFT:
				y += height / 2;
				break;
			case BELOW_LEFT:
				y += height;
				break;
			case BELOW:
				x += width / 2;
				y += height;
				break;
			case BELOW_RIGHT:
				x += width;
				y += height;
				break;
			case CENTER:
				x += width / 2;
				y += height / 2;
				break;
			default:
				break;
		}

		return new Point2D(x, y);

	}

	private void adjustPropertyBindings() {

		// The scale follows start, end, lowerValue and upperValue through bindings, so setting the
		// range on the axis is enough to update the conversions.
		LinearScale s = scale.get();
		s.screenStartProperty().bind(start);
		s.screenEndProperty().bind(end);
		s.lowerValueProperty().bind(lowerValue);
		s.upperValueProperty().bind(upperValue);

		// These bindings match the initial HORIZONTAL orientation; adjustLineBindings replaces
		// them when the orientation changes.
		Line l = line.get();
		l.startXProperty().bind(start);
		l.startYProperty().bind(screenPosition);
		l.endXProperty().bind(end);
		l.endYProperty().bind(screenPosition);

	}

	private void adjustLineBindings(Orientation value) {

		Line ln = line.get();

		// All four coordinates are unbound, then each is bound to its source for the new
		// orientation.
		ln.startXProperty().unbind();
		ln.startYProperty().unbind();
		ln.endXProperty().unbind();
		ln.endYProperty().unbind();

		if (value == Orientation.HORIZONTAL) {
			ln.startXProperty().bind(start);
			ln.startYProperty().bind(screenPosition);
			ln.endXProperty().bind(end);
			ln.endYProperty().bind(screenPosition);
		} else {
			// Vertical: x stays at screenPosition and y runs from start to end, the mirror of the
			// horizontal case.
			ln.startXProperty().bind(screenPosition);
			ln.startYProperty().bind(start);
			ln.endXProperty().bind(screenPosition);
			ln.endYProperty().bind(end);
		}

	}

	private void adjustPropertyListeners() {

		orientation.addListener((observable, oldValue, newValue) -> {
			if (newValue != oldValue) {
				adjustLineBindings(newValue);
				update();
			}
		});

		// Each of these calls update() on its own, so setScreenRange and setValueRange each
		// trigger two updates.
		start.addListener((observable, oldValue, newValue) -> update());
		end.addListener((observable, oldValue, newValue) -> update());
		lowerValue.addListener((observable, oldValue, newValue) -> update());
		upperValue.addListener((observable, oldValue, newValue) -> update());
		screenPosition.addListener((observable, oldValue, newValue) -> update());

		majorTicks.addListener((observable, oldValue, newValue) -> {
			// Removing a null old value leaves the children unchanged. New ticks are appended and
			// so are drawn above the line.
			getChildren().remove(oldValue);
			if (newValue != null) {
				getChildren().add(newValue);
			}
			update();
		});

		minorTicks.addListener((observable, oldValue, newValue) -> {
			getChildren().remove(oldValue);
			if (newValue != null) {
				getChildren().add(newValue);
			}
			update();
		});

		minorGrid.addListener((observable, oldValue, newValue) -> {
			getChildren().remove(oldValue);
			if (newValue != null) {
				// Inserting at index 0 draws the grid behind line, ticks and texts. If both grids
				// are set, the one set last ends up lowest.
				getChildren().add(0, newValue);
			}
			update();
		});

		majorGrid.addListener((observable, oldValue, newValue) -> {
			getChildren().remove(oldValue);
			if (newValue != null) {
				getChildren().add(0, newValue);
			}
			update();
		});

	}

	/**
	 * Sets the screen range.
	 */
	public void setScreenRange(double screenStart, double screenEnd) {
		// start is set before end, and each set fires its own listener.
		setStart(screenStart);
		setEnd(screenEnd);
	}

	/**
	 * Sets the values across the range of the screen.
	 */
	public void setValueRange(double lowerValue, double upperValue) {
		setLowerValue(lowerValue);
		setUpperValue(upperValue);
	}

	/**
	 * @return the upperValue
	 */
	public double getUpperValue() {
		return upperValue.get();
	}

	/**
	 * @param value the upperValue to set
	 */
	public void setUpperValue(double value) {
		this.upperValue.set(value);
	}

	/**
	 * @return the upperValue
	 */
	public DoubleProperty upperValueProperty() {
		return this.upperValue;
	}

	/**
	 * @return the lowerValue
	 */
	public double getLowerValue() {
		return lowerValue.get();
	}

	public void setLowerValue(double value) {
		this.lowerValue.set(value);
	}

	public DoubleProperty lowerValueProperty() {
		return this.lowerValue;
	}

	/**
	 * @return the minorGrid
	 */
	public GridLines getMinorGrid() {
		return minorGrid.get();
	}

	/**
	 * @param value the minorGrid to set
	 */
	public void setMinorGrid(GridLines value) {
		// The property listener adds the grid as a child and calls update() before setAxis runs
		// here. Passing null removes the old grid and skips setAxis.
		minorGrid.set(value);
		if (value != null) {
			value.setAxis(this);
		}
	}

	public ObjectProperty minorGridProperty() {
		return this.minorGrid;
	}

	/**
	 * @return the majorGrid
	 */
	public GridLines getMajorGrid() {
		return majorGrid.get();
	}

	public void setMajorGrid(GridLines value) {
		majorGrid.set(value);
		if (value != null) {
			value.setAxis(this);
		}
	}

	public ObjectProperty majorGridProperty() {
		return this.majorGrid;
	}

	/**
	 * @return the minorTicks
	 */
	public GenericTicks getMinorTicks() {
		return minorTicks.get();
	}

	/**
	 * @param ticks the minorTicks to set
	 */
	public void setMinorTicks(GenericTicks ticks) {
		minorTicks.set(ticks);
		if (ticks != null) {
			ticks.setAxis(this);
		}
	}

	public ObjectProperty minorTicksProperty() {
		return this.minorTicks;
	}

	/**
	 * @return the majorTicks
	 */
	public GenericTicks getMajorTicks() {
		return majorTicks.get();
	}

	public void setMajorTicks(GenericTicks value) {
		majorTicks.set(value);
		if (value != null) {
			value.setAxis(this);
		}
	}

	public ObjectProperty majorTicksProperty() {
		return this.majorTicks;
	}

	/**
	 * @return the arrow
	 */
	public AxisArrow getArrow() {
		return arrow.get();
	}

	/**
	 * @param value the arrow to set
	 */
	public void setArrow(AxisArrow value) {
		arrow.set(value);
	}

	public ObjectProperty arrowProperty() {
		return this.arrow;
	}

	/**
	 * @return the end
	 */
	public double getEnd() {
		return end.get();
	}

	/**
	 * @param value the end to set
	 */
	public void setEnd(double value) {
		end.set(value);
	}

	/**
	 * @return the end
	 */
	public DoubleProperty endProperty() {
		return this.end;
	}

	/**
	 * @return the start
	 */
	public double getStart() {
		return start.get();
	}

	/**
	 * @param value the start to set
	 */
	public void setStart(double value) {
		start.set(value);
	}

	/**
	 * @return the start
	 */
	public DoubleProperty startProperty() {
		return this.start;
	}

	/**
	 * @return the screenPosition
	 */
	public double getScreenPosition() {
		return screenPosition.get();
	}

	/**
	 * @param pos the screenPosition to set
	 */
	public void setScreenPosition(double pos) {
		screenPosition.set(pos);
	}

	/**
	 * @return the screenPosition
	 */
	public DoubleProperty screenPositionProperty() {
		return this.screenPosition;
	}

	public double toPixel(double arg) {
		// Delegates to the current scale, whose ranges follow this axis through the bindings.
		return getScale().toPixel(arg);
	}

	public double zero() {
		// The screen coordinate that value 0 maps to under the current scale.
		return toPixel(0);
	}

	public Collection toPixel(Collection<Double> arg) {
		return getScale().toPixel(arg);
	}

	public Collection toValue(Collection<Double> arg) {
		return getScale().toValue(arg);
	}

	public double toValue(double arg) {
		return getScale().toValue(arg);
	}

	/**
	 * @return the position
	 */
	public double getValuePosition() {
		return valuePosition.get();
	}

	/**
	 * @param position the value position relative to other axis
	 */
	public void setValuePosition(double position) {
		this.valuePosition.set(position);
	}

	/**
	 * @return the valuePosition
	 */
	public DoubleProperty valuePositionProperty() {
		return this.valuePosition;
	}

	/**
	 * @return the axisLine
	 */
	public Line getLine() {
		return line.get();
	}

	/**
	 * @param ln the axisLine to set
	 */
	protected void setLine(Line ln) {
		line.set(ln);
	}

	public ObjectProperty lineProperty() {
		return line;
	}

	/**
	 * @return the orientation
	 */
	public Orientation getOrientation() {
		return orientation.get();
	}

	/**
	 * @param ornt the orientation to set
	 */
	public void setOrientation(Orientation ornt) {
		orientation.set(ornt);

	}

	public ObjectProperty orientationProperty() {
		return this.orientation;
	}

	/**
	 * @return the mapping
	 */
	public LinearScale getScale() {
		return scale.get();
	}

	/**
	 * @param scl the mapping to set
	 */
	public void setScale(LinearScale scl) {
		scale.set(scl);
	}

	public ObjectProperty scaleProperty() {
		return scale;
	}

	@Override
	public Bounds calcBoundsInLocal() {

		// The box starts from the line and grows by each part that is non-null and visible. Hiding
		// a part in actualUpdate therefore removes it from this result.
		LimitBounds b = new LimitBounds(getLine().getBoundsInLocal());

		if ((getMinorTicks() != null) && (getMinorTicks().isVisible())) {
			b.compare(getMinorTicks().calcBoundsInLocal());
		}

		if ((getMajorTicks() != null) && (getMajorTicks().isVisible())) {
			b.compare(getMajorTicks().calcBoundsInLocal());
		}

		if ((getMajorGrid() != null) && (getMajorGrid().isVisible())) {
			b.compare(getMajorGrid().calcBoundsInLocal());
		}

		if ((getMinorGrid() != null) && (getMinorGrid().isVisible())) {
			b.compare(getMinorGrid().calcBoundsInLocal());
		}

		if ((getTitle() != null) && (getTitle().isVisible())) {
			b.compare(getTitle().calcBoundsInLocal());
		}

		if ((getSymbol() != null) && (getSymbol().isVisible())) {
			b.compare(getSymbol().calcBoundsInLocal());
		}

		// The arrow is always included, without a visibility check.
		return b.compare(getArrow().getBoundsInLocal()).getBounds();

	}

	@Override
	public Bounds calcBoundsInParent() {

		// Same part list as the local bounds, measured in parent coordinates.
		LimitBounds b = new LimitBounds(getLine().getBoundsInParent());

		if ((getMinorTicks() != null) && (getMinorTicks().isVisible())) {
			b.compare(getMinorTicks().calcBoundsInParent());
		}

		if ((getMajorTicks() != null) && (getMajorTicks().isVisible())) {
			b.compare(getMajorTicks().calcBoundsInParent());
		}

		if ((getMajorGrid() != null) && (getMajorGrid().isVisible())) {
			b.compare(getMajorGrid().calcBoundsInParent());
		}

		if ((getMinorGrid() != null) && (getMinorGrid().isVisible())) {
			b.compare(getMinorGrid().calcBoundsInParent());
		}

		if ((getTitle() != null) && (getTitle().isVisible())) {
			b.compare(getTitle().calcBoundsInParent());
		}

		if ((getSymbol() != null) && (getSymbol().isVisible())) {
			b.compare(getSymbol().calcBoundsInParent());
		}

		return b.compare(getArrow().getBoundsInParent()).getBounds();
	}

	/**
	 * @return the symbolPosition
	 */
	public Position getSymbolPosition() {
		return symbolPosition.get();
	}

	/**
	 * @param position the symbolPosition to set
	 */
	public void setSymbolPosition(Position position) {
		symbolPosition.set(position);
	}

	/**
	 * @return the symbolPosition
	 */
	public ObjectProperty symbolPositionProperty() {
		return this.symbolPosition;
	}

	/**
	 * @return the symbol
	 */
	public AlignedText getSymbol() {
		return symbol.get();
	}

	/**
	 * @param txt the symbol to set
	 */
	public void setSymbol(AlignedText txt) {
		symbol.set(txt);
	}

	public ObjectProperty symbolProperty() {
		return this.symbol;
	}

	/**
	 * @return the position
	 */
	public Position getTitlePosition() {
		return titlePosition.get();
	}

	/**
	 * @param position the position to set
	 */
	public void setTitlePosition(Position position) {
		titlePosition.set(position);
	}

	/**
	 * @return the position
	 */
	public ObjectProperty titlePositionProperty() {
		return this.titlePosition;
	}

	/**
	 * @return the title
	 */
	public AlignedText getTitle() {
		return title.get();
	}

	/**
	 * @param txt the title to set
	 */
	public void setTitle(AlignedText txt) {
		title.set(txt);
	}

	public ObjectProperty titleProperty() {
		return title;
	}

}
