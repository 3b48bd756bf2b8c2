import jalvavo.containers.Pointer;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import polynomials.Polynomial;

/**
 * Holds the three linked motion charts in a fixed list order: index 0 is position, 1 is velocity,
 * 2 is acceleration, whatever kind of motion is editable. One chart is an InterpolationDiagram the
 * user edits, and the other two are ConstrainedDiagrams recomputed from its polynomial.
 */
public class DiagramGroup
{
	// ==================================== BEGIN REAL PROPERTIES ========================================
	/** List containing all 3 ChartPaneWithPointers diagrams (position, velocity, acceleration).
	 */
	private final ListProperty< ChartPaneWithPointers > diagrams = new SimpleListProperty<>(
			FXCollections.observableList(new ArrayList<>())
			);
	// ===================================== END REAL PROPERTIES =========================================

	public DiagramGroup(int index)
	{
		// ....: Create 3 charts depending on the current degree of motion :....
		switch (index)
		{
		// Any index other than 0, 1 or 2 creates no charts, and the styling loop below then fails
		// on the empty list.
		case C.POSITION:
			this.createPositionDiagramGroup();// will create and bind 3 charts (position, velocity, acceleration)
			break;

		case C.VELOCITY:
			this.createVelocityDiagramGroup();// will create and bind 3 charts (velocity, position, acceleration)
			break;

		case C.ACCELERATION:
			this.createAccelerationDiagramGroup();// will create and bind 3 charts (acceleration, velocity, position)
			break;
		}

		// ....: Apply modification to specific diagram lines, points, zeroPoints :....
		// === According to declaration order in CSS file, equal specificity, first has the least priority and otherwise... ===

		// >>>>> Common styling <<<<<
		for (int i = 0; i < 3; i++)
		{
			// All three must exist by this point. Every create method adds exactly three charts
			// through addAll.
			diagrams.get(i).getLine().getStyleClass().add("chartline");
		}

		// # Lines #
		diagrams.get(0).getLine().getStyleClass().add("position");
		// Per-quantity classes are added after "chartline", so that with equal specificity the
		// later CSS rule can override the common one.
		diagrams.get(1).getLine().getStyleClass().add("velocity");
		diagrams.get(2).getLine().getStyleClass().add("acceleration");

		// # ZeroPoints #
		diagrams.get(0).getStyleClass().add("position");
		// These classes go on the pane itself, not on its line, so CSS can style the zero points
		// of each quantity.
		diagrams.get(1).getStyleClass().add("velocity");
		diagrams.get(2).getStyleClass().add("acceleration");
	}
	/**
	 * Applies the same visibility to the runner of every chart. With state false they are hidden,
	 * as the tab does at startup.
	 */
	public void showRunners(boolean state)
	{
		getDiagrams().stream()
			.forEach(p -> p.getRunner().show(state));
	}

	/** @return The {@link ChartPaneWithPointers} position diagram for this motion */
	public ChartPaneWithPointers getPositionDiagram()
	{
		return getDiagrams().get(0);
	}
	/** @return The {@link ChartPaneWithPointers} velocity diagram for this motion */
	public ChartPaneWithPointers getVelocityDiagram()
	{
		return getDiagrams().get(1);
	}
	/** @return The {@link ChartPaneWithPointers} acceleration diagram for this motion */
	public ChartPaneWithPointers getAccelerationDiagram()
	{
		return getDiagrams().get(2);
	}

	/** A list containing all 3 {@link ChartPaneWithPointers} diagrams (position, velocity, acceleration). */
	public ObservableList< ChartPaneWithPointers > getDiagrams() { return this.diagrams.get(); }
	/** @see #getDiagrams */
	public void setDiagrams(ObservableList< ChartPaneWithPointers > value) { diagrams.set(value); }
	/** @see #getDiagrams */
	public ListProperty< ChartPaneWithPointers > diagramsProperty() { return this.diagrams; }

	/** Creates an editable position diagram and the velocity and acceleration
	 * diagrams derived from its polynomial.
	 */
	private void createPositionDiagramGroup()
	{
		// Column 0 of each limits table belongs to the position-editable group. The other create
		// methods read columns 1 and 2.
		InterpolationDiagram x = new InterpolationDiagram
				(
						C.NUMBER_OF_POINTERS[C.POSITION],
						C.POSITION_DIAGRAM_LIMITS[0][ C.POSITION ],// ymin
						C.POSITION_DIAGRAM_LIMITS[1][ C.POSITION ],// ymax
						1.0,// ystep
						C.Y_TITLES[ C.POSITION ]// y_title
				);

		ConstrainedDiagram v = new ConstrainedDiagram
				(
						C.VELOCITY_DIAGRAM_LIMITS[0][ C.POSITION ],// ymin
						C.VELOCITY_DIAGRAM_LIMITS[1][ C.POSITION ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.VELOCITY ],// y_title
						x.getPolynomial().differentiate().getCoefficients()// initial polynomial
				);

		ConstrainedDiagram a = new ConstrainedDiagram
				(
						C.ACCELERATION_DIAGRAM_LIMITS[0][ C.POSITION ],// ymin
						C.ACCELERATION_DIAGRAM_LIMITS[1][ C.POSITION ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.ACCELERATION ],// y_title
						x.getPolynomial().differentiate( 2 ).getCoefficients()// initial polynomial
				);

		// x, v, a must be added in this order. The index-based getters depend on it.
		this.diagrams.addAll( x, v, a );

		// Only the editable position chart drives updates. Velocity is its first derivative and
		// acceleration its second.
		this.getPositionDiagram().polynomialProperty().addListener(
			(observable, oldValue, newValue) -> {
				this.getVelocityDiagram().updatePolynomial( newValue.differentiate() );// update velocity polynomial after the change that occurred...
				this.getAccelerationDiagram().updatePolynomial( newValue.differentiate( 2 ) );// update acceleration polynomial after the change that occurred...
			}
		);
	}
	/**
	 * The user edits velocity. Position is its integral and acceleration its derivative.
	 */
	private void createVelocityDiagramGroup()
	{
		InterpolationDiagram v = new InterpolationDiagram
				(
						C.NUMBER_OF_POINTERS[C.VELOCITY],
						C.VELOCITY_DIAGRAM_LIMITS[0][ C.VELOCITY ],// ymin
						C.VELOCITY_DIAGRAM_LIMITS[1][ C.VELOCITY ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.VELOCITY ]// y_title
				);

		// Starts position from x(0) = 0, so the first curve passes through the origin.
		ConstrainedDiagram x = new ConstrainedDiagram
				(
						C.POSITION_DIAGRAM_LIMITS[0][ C.VELOCITY ],// ymin
						C.POSITION_DIAGRAM_LIMITS[1][ C.VELOCITY ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.POSITION ],// y_title
						v.getPolynomial().integrate( /*(initial time t0)*/0.0 , /*(initial position x0)*/0.0 ).getCoefficients()// initial polynomial

				);

		ConstrainedDiagram a = new ConstrainedDiagram
				(
						C.ACCELERATION_DIAGRAM_LIMITS[0][ C.VELOCITY ],// ymin
						C.ACCELERATION_DIAGRAM_LIMITS[1][ C.VELOCITY ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.ACCELERATION ],// y_title
						v.getPolynomial().differentiate().getCoefficients()// initial polynomial
				);

		// The list order stays x, v, a even though v is the editable chart.
		this.diagrams.addAll( x, v, a );

		// Integration needs a constant. Taking x0 from the current position curve at t = 0 keeps
		// the starting point fixed across edits. For example, if x(0) was 3, the new integral also
		// gives 3 at t = 0.
		v.polynomialProperty().addListener(
			(observable, oldValue, newValue) -> {
				double t0 = 0.0;
				double x0 = this.getPositionDiagram().getPolynomial().value( t0 );
				this.getPositionDiagram().updatePolynomial(
						newValue.integrate( t0 , x0 )// update position polynomial after the change that occurred...
				);

				this.getAccelerationDiagram().updatePolynomial( newValue.differentiate() );// update acceleration polynomial after the change that occurred...
			}
		);

		// PRESET ZERO P2P !!!
		Pointer p = x.getInitialPoint();
		// Places the initial point on the position curve at t = 0 so the fixed starting value is
		// visible.
		p.setPosition( 0.0 , x.getPolynomial().value( 0.0 ) );// 0.0 being the initial time
		p.getPoint().setVisible(true);
		x.getChildren().add( p );
	}
	/**
	 * The user edits acceleration. Velocity is its integral and position the integral of velocity.
	 */
	private void createAccelerationDiagramGroup()
	{
		InterpolationDiagram a = new InterpolationDiagram
				(
						C.NUMBER_OF_POINTERS[C.ACCELERATION],
						C.ACCELERATION_DIAGRAM_LIMITS[0][ C.ACCELERATION ],// ymin
						C.ACCELERATION_DIAGRAM_LIMITS[1][ C.ACCELERATION ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.ACCELERATION ]// y_title
				);

		// v(0) = 0 here, and below x(0) = 0, so both derived curves start at zero.
		ConstrainedDiagram v = new ConstrainedDiagram
				(
						C.VELOCITY_DIAGRAM_LIMITS[0][ C.ACCELERATION ],// ymin
						C.VELOCITY_DIAGRAM_LIMITS[1][ C.ACCELERATION ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.VELOCITY ],// y_title
						a.getPolynomial().integrate( /*(initial time t0)*/0.0 , /*(initial velocity v0)*/0.0 ).getCoefficients()// initial polynomial
				);

		ConstrainedDiagram x = new ConstrainedDiagram
				(
						C.POSITION_DIAGRAM_LIMITS[0][ C.ACCELERATION ],// ymin
						C.POSITION_DIAGRAM_LIMITS[1][ C.ACCELERATION ],// ymax
						2.0,// ystep
						C.Y_TITLES[ C.POSITION ],// y_title
						v.getPolynomial().integrate( /*(initial time t0)*/0.0 , /*(initial position x0)*/0.0 ).getCoefficients()// initial polynomial
				);

		// The list order stays x, v, a even though a is the editable chart.
		this.diagrams.addAll( x, v, a );

		// Updating velocity fires the velocity listener below, which then refreshes position. This
		// chains a, then v, then x.
		a.polynomialProperty().addListener(
			(observable, oldValue, newValue) -> {
				double t0 = 0.0;
				double v0 = this.getVelocityDiagram().getPolynomial().value( t0 );
				this.getVelocityDiagram().updatePolynomial(
						newValue.integrate( t0 , v0 )// update velocity polynomial after the change that occurred...
				);
			}
		);

		// Reads the current velocity polynomial rather than the listener's new value. Both are the
		// same object after updatePolynomial sets it.
		v.polynomialProperty().addListener(
			(observable, oldValue, newValue) -> {
				double t0 = 0.0;
				double x0 = this.getPositionDiagram().getPolynomial().value( t0 );
				this.getPositionDiagram().updatePolynomial(
						this.getVelocityDiagram().getPolynomial().integrate( t0 , x0 )// update position polynomial after the change that occurred...
				);
			}
		);


		// PRESET ZERO P2Ps !!!
		Pointer px = x.getInitialPoint();
		// Marks the starting values x(0) and v(0), which the listeners preserve when acceleration
		// changes.
		px.setPosition( 0.0 , x.getPolynomial().value( 0.0 ) );// 0.0 being the initial time
		px.getPoint().setVisible(true);
		x.getChildren().add( px );

		Pointer pv = v.getInitialPoint();
		pv.setPosition( 0.0 , v.getPolynomial().value( 0.0 ) );// 0.0 being the initial time
		pv.getPoint().setVisible(true);
		v.getChildren().add( pv );
	}
}
