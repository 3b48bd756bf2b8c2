package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

import physics.si.PhysicsConstants;

import preliminary.Maths;

/**
 * Represents the Newtonian gravitational force between two masses.
 *
 */
public class GravityForce extends Force {
	
	public GravityForce() {}
	
	/**
	 * @param mass1
	 * the first mass in kg.
	 * @param mass2
	 * the second mass in kg.
	 * @param center
	 * the center of the case.
	 */
	public GravityForce(double mass1, double mass2, Vector center) {
		this.firstMass.set(mass1);
		this.secondMass.set(mass2);
		this.center.set(center);
	}
	
	@Override
	public Vector getForce() {
		// position has no default, so it must be set first. A zero distance divides by zero.
		Vector displacement = position.get().minus(center.get());
		double mag = constant.get() * firstMass.get() * secondMass.get() / Maths.sqr(displacement.norm());
		// The negative sign makes the force attractive, pointing from position towards center.
		return displacement.normalize().times(-mag);
	}

	private final ObjectProperty<Vector> position = new SimpleObjectProperty<Vector>();
	
	/**
	 * Mass in [kg] units(i.e. SI).
	 */
	private final DoubleProperty firstMass = new SimpleDoubleProperty(1);
	
	private final DoubleProperty secondMass = new SimpleDoubleProperty(1);
	
	/**
	 * Newton's gravitational constant in SI units.
	 */
	private final DoubleProperty constant = new SimpleDoubleProperty(PhysicsConstants.GRAVITATIONAL_CONST);
	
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
	 * @return the m2
	 */
	public double getSecondMass() {
		return secondMass.get();
	}

	/**
	 * @param value the m2 to set
	 */
	public void setSecondMass(double value) {
		this.secondMass.set(value);
	}

	/**
	 * @return the m2 property
	 */
	public DoubleProperty secondMassProperty() {
		return secondMass;
	}

	/**
	 * @return the m1
	 */
	public double getFirstMass() {
		return firstMass.get();
	}

	/**
	 * @param value the m1 to set
	 */
	public void setFirstMass(double value) {
		this.firstMass.set(value);
	}

	/**
	 * @return the m1 property
	 */
	public DoubleProperty firstMassProperty() {
		return firstMass;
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
