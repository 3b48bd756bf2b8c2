package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

import physics.si.PhysicsConstants;

import preliminary.Maths;

/**
 * Represents the Coulomb behavior of the Electric charge in vacuum.
 *
 */
public class CoulombForce extends Force {
	
	/**
	 * Constructs a default Coulomb Force.
	 */
	public CoulombForce() {}
	
	/**
	 * Constructs a CoulombForce with the two specified charges and the center
	 * of the case.
	 * @param firstCharge
	 * the first charge in C(coulomb)
	 * @param secondCharge
	 * the second charge in C(coulomb)
	 * @param center
	 * the center of the given case.
	 */
	public CoulombForce(double firstCharge, double secondCharge, Vector center) {
		this.firstCharge.set(firstCharge);
		this.secondCharge.set(secondCharge);
		this.center.set(center);
	}
	
	@Override
	public Vector getForce() {
		// position has no default, so it must be set before getForce is called.
		Vector displacement = position.get().minus(center.get());
		// Inverse square law. If position equals center, the distance is 0, this divides by zero,
		// and normalize below runs its zero check.
		double mag = constant.get() * firstCharge.get() * secondCharge.get() / Maths.sqr(displacement.norm());
		// A positive product of the charges points away from the center (repulsion), a negative
		// one points towards it.
		return displacement.normalize().times(mag);
	}

	private final ObjectProperty<Vector> position = new SimpleObjectProperty<Vector>();
	
	/**
	 * it's set to the charge of the electron in C(coulomb): 1.60217733e-19 C.
	 */
	private final DoubleProperty firstCharge = new SimpleDoubleProperty(PhysicsConstants.ELEMENTARY_CHARGE);
	
	private final DoubleProperty secondCharge = new SimpleDoubleProperty(PhysicsConstants.ELEMENTARY_CHARGE);
	
	/**
	 * The constant comes from PhysicsConstants and can be replaced with setConstant, for example
	 * to model a medium other than vacuum.
	 */
	private final DoubleProperty constant = new SimpleDoubleProperty(PhysicsConstants.COULOMB_CONST);
	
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
	 * 
	 * @return the secondCharge
	 */
	public double getSecondCharge() {
		return secondCharge.get();
	}

	/**
	 * @param value the secondCharge to set
	 */
	public void setSecondCharge(double value) {
		this.secondCharge.set(value);;
	}

	/**
	 * @return the secondCharge property
	 */
	public DoubleProperty secondChargeProperty() {
		return secondCharge;
	}

	/**
	 * @return the firstCharge
	 */
	public double getFirstCharge() {
		return firstCharge.get();
	}

	/**
	 * @param value the firstCharge to set
	 */
	public void setFirstCharge(double value) {
		this.firstCharge.set(value);;
	}

	/**
	 * @return the firstCharge property
	 */
	public DoubleProperty firstChargeProperty() {
		return firstCharge;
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
