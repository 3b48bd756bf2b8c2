import jalvavo.axis.Axis;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.ObservableList;
import javafx.scene.shape.Polyline;

import polynomials.Polynomial;

/**
 * A chart pane that draws its polynomial as a sampled polyline.
 */
public class GenericChartPaneWithLine extends GenericAxedChartPane
{
	public GenericChartPaneWithLine(double ymin, double ymax, double ystep,
			String y_title)
	{
		super(ymin, ymax, ystep, y_title);
		this.addPropertyListeners();
	}
	@Override public void actualUpdate()
	{
		super.actualUpdate();
		// Redrawing on every layout update keeps the pixel coordinates in step with resizing.
		this.updatePolynomial();
	}
	/**
	 * Sets the polynomial and redraws in one step. Listeners on polynomialProperty fire on set,
	 * before the line is redrawn.
	 */
	public void updatePolynomial(double[]initial_values)
	{
		Polynomial p = new Polynomial(initial_values);
		this.setPolynomial(p);
		this.updateLine();
	}
	public void updatePolynomial()
	{
		// Rebuilds a new Polynomial from the current coefficients, so polynomialProperty listeners
		// fire on each redraw.
		this.updatePolynomial( this.getPolynomial().getCoefficients() );
	}
	public void updatePolynomial(Polynomial p)
	{
		this.updatePolynomial(p.getCoefficients());
	}
	public void updateLine()
	{
		// The point list holds alternating x and y pixel values. With tmax 10 and step 0.025 that
		// is 401 samples, or 802 values.
		final ObservableList<Double> data = this.getLine().getPoints();
		data.clear();
		Polynomial p = this.getPolynomial();
		
		if (p == null) {}
		
		else
		{
			Axis x = this.getHorizontalAxis(),
					y = this.getVerticalAxis();
			
			double
				tmin = x.getLowerValue(),// start value (should always = 0.0)
				tmax = x.getUpperValue(),// end value (should always = 10.0)
				step = this.getTimeStep();// time step for increasing t...
			
			// The sample past tmax is clamped to tmax, so the last sample is at the right edge. A
			// step of zero or less would loop forever.
			for (double t = tmin ; t < tmax + step ; t+=step)
			{
				if (t > tmax) t = tmax;
				
				data.add( x.toPixel(t) );
				data.add( y.toPixel( p.value(t) ) );
			}
		}
		// Clipping keeps values outside ymin and ymax from drawing beyond the plot area.
		this.getLine().setClip( this.calculateClippingRectangle() );
	}
	private void addPropertyListeners()
	{
		// set the step determining how often the y value should be sampled
		// for drawing the graph polyline
		this.timeStep.addListener( (observable, oldValue, newValue) -> {
				this.updateLine();// original polynomial isnt recalculated, only the line is redrawn.
			}
		);
	}
	// =======================================================================================================
	// ============================================ BEGIN REAL PROPERTIES ====================================
	// =======================================================================================================
	/** The polyline drawing the polynomial of this chart; its points hold
	 * alternating x and y pixel coordinates.
	 */
	private final ObjectProperty<Polyline> line =
			new SimpleObjectProperty<>( new Polyline() );
	public Polyline getLine() { return this.line.get(); }
	public void setLine(Polyline value) { line.set(value); }
	public ObjectProperty lineProperty() { return line; }

	private final DoubleProperty
			/** The time increment used when sampling the polynomial
			 * for drawing the line.
			 */
			timeStep = new SimpleDoubleProperty(C.TIME_STEP);
	public double getTimeStep(){return timeStep.doubleValue();}
	public void setTimeStep(double value){timeStep.set(value);}
	public DoubleProperty timeStepProperty(){return timeStep;}

	private final ObjectProperty<Polynomial> polynomial
			= new SimpleObjectProperty<>(
					new Polynomial()
					);
	public Polynomial getPolynomial() { return polynomial.get(); }
	public void setPolynomial(Polynomial value) { polynomial.set(value); }
	public ObjectProperty<Polynomial> polynomialProperty() { return polynomial; }
	// =======================================================================================================
	// ============================================== END REAL PROPERTIES ====================================
	// =======================================================================================================
}
