package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import matrices.Vector;

import physics.si.PhysicsConstants;

/**
 * Represents a Buoyancy Force.
 */
public class BuoyancyForce extends Force {

	public BuoyancyForce() {}
	
	/**
	 * Construct a Buoyancy Force with the specified fluid density of the fluid
	 * inside which the force is acting, it should be expressed in SI units (i.e. kg/m3)
	 * 
	 * @param fluidDensity in kg/m3
	 */
	public BuoyancyForce(double fluidDensity) {
		this.fluidDensity.set(fluidDensity);
	}
	
	/**
	 * Constructs a Buoyancy Force with the specified fluid density of the fluid
	 * inside which the force is acting and with the specified acceleration of gravity.
	 * @param fluidDensity in SI units (i.e. kg/m3)
	 * @param gravity in m/s^2
	 */
	public BuoyancyForce(double fluidDensity, double gravity) {
		this(fluidDensity);
		this.gravity.set(gravity);
	}
	
	@Override
	public Vector getForce() {
		// Archimedes' principle: density times submerged volume times g. With water at 1000 kg/m3,
		// 0.002 m3 submerged and g = 9.80665, the force is about 19.6 N.
		double force = fluidDensity.get() * volumeSubmerged.get() * gravity.get();
		// The force acts only along +y in a three-component vector. A negative density or volume
		// reverses it.
		return new Vector(0, force, 0);
	}
	
	/**
	 * Defaults to 1 kg/m3, not the density of water.
	 */
	private final DoubleProperty fluidDensity = new SimpleDoubleProperty(1);
	
	/**
	 * The force is zero until a submerged volume is set.
	 */
	private final DoubleProperty volumeSubmerged = new SimpleDoubleProperty(0);
	
	/**
	 * Represents the acceleration of gravity in SI units(i.e. m/s^2)
	 */
	private final DoubleProperty gravity = new SimpleDoubleProperty(PhysicsConstants.GRAVITY_ACCELERATION);

	/**
	 * @return the gravity m/s^2
	 */
	public double getGravity() {
		return gravity.get();
	}

	/**
	 * @param value the gravity to set in m/s^2
	 */
	public void setGravity(double  value) {
		this.gravity.set(value);
	}

	/**
	 * @return the gravity property
	 */
	public DoubleProperty gravityProperty() {
		return gravity;
	}

	/**
	 * Returns the volume of the object submerged in a fluid, it should be 
	 * between {@code  0 ≤ volume ≤ volumeOfTheObject} set other values, may have no 
	 * physical meaning.
	 * @return the volumeSubmerged in SI units (i.e. m3)
	 */
	public double getVolumeSubmerged() {
		return volumeSubmerged.get();
	}

	/**
	 * Sets the volume of the object submerged in a fluid
	 */
	public void setVolumeSubmerged(double value) {
		this.volumeSubmerged.set(value);
	}

	/**
	 * @return the volumeSubmerged property
	 */
	public DoubleProperty volumeSubmergedProperty() {
		return volumeSubmerged;
	}

	/**
	 * Returns the density of the fluid inside which the object is submerged
	 * @return the fluidDensity  in SI units (i.e. kg/m3)
	 */
	public double getFluidDensity() {
		return fluidDensity.get();
	}

	/**
	 * Sets the density of the fluid, if the fluid density is negative the direction of the
	 * force will be downwards, same for the other components. 
	 * @param value the fluidDensity to set in SI units (i.e. kg/m3)
	 */
	public void setFluidDensity(double value) {
		this.fluidDensity.set(value);
	}

	/**
	 * @return the fluidDensity property
	 */
	public DoubleProperty fluidDensityProperty() {
		return fluidDensity;
	}

}
