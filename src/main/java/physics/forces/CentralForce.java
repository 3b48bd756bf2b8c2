package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

import preliminary.Maths;

/**
 * <br> Generic force in the form: f = const * |x - xc|^(exponent - 1) * (x - xc)
 *
 */
public class CentralForce extends Force {
	
	/**
	 * Default constructor force.
	 */
	public CentralForce() {}
	
	/**
	 * @param constant
	 * the constant of the case.
	 * @param exponent
	 * the exponent of the force, positive or negative.
	 * @param center
	 * the center of the case.
	 */
	public CentralForce(double constant, int exponent, Vector center) {
		this.center.set(center);
		this.exponent.set(exponent);
		this.constant.set(constant);
	}
	
	@Override
	public Vector getForce() {
		// position has no default, so it must be set before getForce or this throws a
		// NullPointerException. Position and center must also have the same dimension.
		Vector displacement = this.position.get().minus(center.get());
		// With exponent n, the length of the result is |constant| * |d|^n. The default exponent 2
		// with d = (2,0,0) gives 4 * (2,0,0) = (8,0,0).
		double magnitude = constant.get() * Maths.pow(displacement.norm(), exponent.get()-1);
		return displacement.times(magnitude);
	}
	
	private final ObjectProperty<Vector> position = new SimpleObjectProperty<Vector>();
	
	/**
	 * Defaults to 2, so the default force grows with the square of the distance.
	 */
	private final IntegerProperty exponent = new SimpleIntegerProperty(2);
	
	private final DoubleProperty constant = new SimpleDoubleProperty(1);

	private final ObjectProperty<Vector> center = new SimpleObjectProperty<Vector>(new Vector(3));

	/**
	 * @return the center
	 */
	public Vector getCenter() {
		return center.get();
	}

	/**
	 * @param value the center to set
	 */
	public void setCenter(Vector value) {
		this.center.set(value);
	}

	/**
	 * @return the center property
	 */
	public ObjectProperty centerProperty() {
		return center;
	}

	/**
	 * @return the constant
	 */
	public double getConstant() {
		return constant.get();
	}

	/**
	 * @param value the constant to set
	 */
	public void setConstant(double value) {
		this.constant.set(value);
	}

	/**
	 * @return the constant property
	 */
	public DoubleProperty constantProperty() {
		return constant;
	}

	/**
	 * @return the exponent
	 */
	public int getExponent() {
		return exponent.get();
	}

	/**
	 * @param value the exponent to set
	 */
	public void setExponent(int value) {
		this.exponent.set(value);
	}

	/**
	 * @return the exponent property
	 */
	public IntegerProperty exponentProperty() {
		return exponent;
	}

	/**
	 * @return the position
	 */
	public Vector getPosition() {
		return position.get();
	}

	/**
	 * @param value the position to set
	 */
	public void setPosition(Vector value) {
		this.position.set(value);
	}

	/**
	 * @return the position property
	 */
	public ObjectProperty positionProperty() {
		return position;
	}

}
