package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import matrices.Vector;

import physics.si.PhysicsConstants;

/**
 * Represents a constant gravity force, the force is considered
 * constant if g is constant and thus the height considered during motion 
 * is not too big w.r.t. the radius of the planet, that is: h << R.
 *
 */
public class ConstantGravityForce extends Force {

	public ConstantGravityForce() {}
	
	/**
	 * Construct a ConstantGravityForce with the specified mass of the given object
	 * attached to it.
	 * @param mass
	 */
	public ConstantGravityForce(double mass) {
		this.mass.set(mass);
	}
	
	/**
	 * Constructs a ConstantGravityForce with the specified mass of the given object
	 * attached to it and the specified acceleration of gravity.
	 * @param mass in SI units(i.e kg)
	 * @param gravity in SI units(i.e. m/s^2)
	 */
	public ConstantGravityForce(double mass, double gravity) {
		this(mass);
		this.gravity.set(gravity);
	}

	@Override
	public Vector getForce() {
		// The sign makes the weight point along -y. A 2 kg mass gives fy = -19.6133 N.
		double fy = -mass.get() * gravity.get();
		return new Vector(0, fy, 0);
	}
	
	/**
	 * A mass of 1 kg is assumed unless one is given.
	 */
	private final DoubleProperty mass = new SimpleDoubleProperty(1);
	private final DoubleProperty gravity = new SimpleDoubleProperty(PhysicsConstants.GRAVITY_ACCELERATION);

	/**
	 * @return the gravity
	 */
	public double getGravity() {
		return gravity.get();
	}

	/**
	 * @param value the gravity to set
	 */
	public void setGravity(double value) {
		this.gravity.set(value);
	}

	/**
	 * @return the gravity property
	 */
	public DoubleProperty gravityProperty() {
		return gravity;
	}

	/**
	 * @return the mass
	 */
	public double getMass() {
		return mass.get();
	}

	/**
	 * @param value the mass to set
	 */
	public void setMass(double value) {
		this.mass.set(value);
	}

	/**
	 * @return the mass property
	 */
	public DoubleProperty massProperty() {
		return mass;
	}
	
}
