/*
 * Draws a chart whose curve has a movable runner marker, an initial point and a list of pointers
 * that subclasses create and drag. The constructor styles the initial point, adds a listener on
 * the pointer count, has the subclass create the pointers, then adds and styles the runner. When
 * the pointer count changes, the listener swaps the old pointer nodes for newly created ones at
 * the same place in the children. Each coefficient update and redraw is passed on to the runner
 * after the superclass has done its own work.
 */
import jalvavo.axis.Axis;
import jalvavo.containers.Pointer;

import java.util.ArrayList;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.shape.Circle;

import polynomials.Polynomial;

abstract public class ChartPaneWithPointers extends GenericChartPaneWithLine {

	//------------Properties section------------------
	private final IntegerProperty numberOfPointers = new SimpleIntegerProperty(1);
	/**
	 * Field initializers run only after super(...) returns, so getPolynomial() and getAxisSystem()
	 * here already see what the superclass constructor set up.
	 */
	private final ObjectProperty<Runner> runner = new SimpleObjectProperty<>(new Runner(getPolynomial(), getAxisSystem()));
	private final ObjectProperty<Pointer> initialPoint = new SimpleObjectProperty<>(new Pointer(getAxisSystem()));
	/**
	 * Starts empty and is filled only by the subclass's createPoints(); the count listener checks
	 * for emptiness so that it skips work before any pointer exists.
	 */
	private final ListProperty<Pointer> pointers = new SimpleListProperty<>(FXCollections.observableList(new ArrayList<>()));
	//-----------------------------------------------
	
	//----------mouse handling fields-----------------
	protected static double initY, dragAnchorY;
	//------------------------------------------------
	
	public ChartPaneWithPointers(
			int numberOfPointers, 
			double ymin, double ymax, double ystep,      
			String yTitle   //τίτλος που θα εμφανιστεί στον άξονα των y
	) {
		
		super(ymin, ymax, ystep,  yTitle);
		// The initial point is styled here because its field initializer has already run, while
		// the pointers do not exist yet.
		initialPointStyler();
		addPropertyListeners();
		// The listener is already attached, but the list is still empty at this point, so a
		// changed count does nothing; createThePoints() right after builds the pointers once.
		this.numberOfPointers.set(numberOfPointers);
		createThePoints(); //the pointers are created by the subclass here.
		//--------Runner-------------
		getChildren().add(runner.get());
		// Starts the runner at x = 0 before it is styled.
		runner.get().setX(0.0);
		styleRunner(); 
	}//end of constructor
	
	abstract protected void applyMouseHandlers1D(Pointer P);

	//Πολυμορφική μέθοδος, η οποίας η υλοποίηση ποικίλει στις επιμέρους κλάσεις.
	public abstract void createPoints(); 

	private  void createThePoints() {
		createPoints();
	}
	//-----------------------------------------
	
	@Override
	public void actualUpdate() {
		// The superclass redraws first; only then is the runner recomputed and clipped to the
		// chart area, so it does not draw outside the axes.
		super.actualUpdate();
		//-------Runner---------------------
		getRunner().update();
		getRunner().setClip(calculateClippingRectangle());
	}
	
	@Override
	public void updatePolynomial(double[] coefficients) {
		super.updatePolynomial(coefficients);
		// The runner gets a Polynomial built from the same coefficients as the superclass.
		Polynomial p = new Polynomial(coefficients);
		getRunner().setPolynomial(p);
	}

	//----------Listeners implementation-------------	
	private void addPropertyListeners() {
		// For example, with three pointers stored at children index 5, all three are removed,
		// createPoints() refills the list, and the new pointers are inserted at index 5 again,
		// keeping their place in the drawing order.
		numberOfPointers.addListener((observable, oldValue, newValue)->{
			ObservableList<Pointer> pointList = getPointers();
			if (pointList != null && pointList.size() > 0) {
				int i = getChildren().indexOf(pointList.get(0));
				getChildren().removeAll(pointList);
				//--- now create the points ---
				createPoints();
				//-------------------------------
				getChildren().addAll(i, pointList);
				// The no-argument updatePolynomial() from the superclass is called so the new
				// pointers are laid out against the current curve.
				updatePolynomial();
			}
		});
	}
	//--------- Body operations ----------------
	public void showPointers(boolean value) {
		// Each show method applies the same flag to every pointer currently in the list; an empty
		// list makes them do nothing.
		getPointers().stream().forEach((p)->p.show(value));
	}
	public void showPointersBody(boolean value) {
		getPointers().stream().forEach((p)->p.showBody(value));
	}
	public void showPointersHorizontalRuler(boolean value) {
		getPointers().stream().forEach((p)->p.showHorizontalRuler(value));
	}
	public void showPointersVerticalRuler(boolean value) {
		getPointers().stream().forEach((p)->p.showVerticalRuler(value));
	}
	public void showPointersRulers(boolean value) {
		getPointers().stream().forEach((p)->{p.showHorizontalRuler(value); p.showVerticalRuler(value);});
	}
	//------------Getters and Setters section-------------------
	public ObservableList<Pointer> getPointers() {
		return pointers.get();
	}
	public void setPointers(ObservableList<Pointer> value) {
		pointers.set(value);
	}
	public ListProperty<Pointer> pointersProperty() {
		return pointers;
	}
	public Pointer getInitialPoint() {
		return initialPoint.get();
	}
	public void setInitialPoint(Pointer value) {
		initialPoint.set(value);
	}
	public ObjectProperty initialPointProperty() {
		return initialPoint;
	}
	public Runner getRunner() {
		return runner.get();
	}
	public void setRunner(Runner value) {
		runner.set(value);
	}
	public ObjectProperty runnerProperty() {
		return runner;
	}
	public int getNumberOfPointers() {
		return numberOfPointers.get();
	}
	public void setNumberOfPointers(int value) {
		numberOfPointers.set(value);
	}
	public IntegerProperty numberOfPointersProperty() {
		return numberOfPointers;
	}
	//-------------------------------------------------------

	protected double boundValue(double pixel) {
		// Turns a screen pixel into a value on the vertical axis and clamps it to the axis range;
		// for example, on an axis from 0 to 10, a pixel mapping to 12 gives 10 and one mapping to
		// -3 gives 0.
		Axis axis = getVerticalAxis();
		double value = axis.toValue(pixel);
		double limit = axis.getUpperValue();
		if (value > limit)
			value = limit;
		else {
			limit = axis.getLowerValue();
			if (value < limit)
				value = limit;
		}//end else
		return value;
	}//end boundValue
	
	private void styleRunner() {
		Runner R = getRunner();
		//----------Point---------------
		Circle point = R.getPoint();
		// A null fill leaves the runner circle hollow, so only its 2.4-wide stroke shows.
		point.setFill(null);
		point.setRadius(C.RUNNER_RADIUS);
		point.setStroke(C.RUNNER_COLOR);
		point.setOpacity(C.RUNNER_OPACITY);
		point.setStrokeWidth(2.4);
		//----------Horizontal ruler----------------
		R.getHorizontalRuler().setStroke(C.RUNNER_COLOR);
		R.getHorizontalRuler().setStrokeWidth(C.RUNNER_LINEWIDTH);
		// Dash array "2 2" draws the ruler as alternating 2-pixel dashes and 2-pixel gaps.
		R.getHorizontalRuler().setStyle("-fx-stroke-dash-array:  2 2;");
		R.getHorizontalRuler().setOpacity(C.RUNNER_OPACITY);
		//----------Vertical line-------------------
		R.getVerticalRuler().setStroke(C.RUNNER_COLOR);
		R.getVerticalRuler().setStrokeWidth(C.RUNNER_LINEWIDTH);
		R.getVerticalRuler().setStyle("-fx-stroke-dash-array:  2 2;");
		R.getVerticalRuler().setOpacity(C.RUNNER_OPACITY);
	}//end styleRunner
	
	private void initialPointStyler() {
		Pointer P = getInitialPoint();
		//----------Point---------------
		Circle point = P.getPoint();
		// The initial point is also a hollow circle; applyStyleCSS with "initialpoint" supplies
		// the rest of its look.
		point.setFill(null);
		point.setRadius(C.POINTER_RADIUS);
		P.applyStyleCSS("initialpoint");
	}//end initialPointStyler

}//end class
