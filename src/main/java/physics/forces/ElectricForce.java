package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

import physics.si.PhysicsConstants;

/**
 * Represents the force apply to a charged particle.
 */
public class ElectricForce extends Force {

	public ElectricForce() {}
	
	/**
	 * Constructs an electric force with the specified charge and the specified
	 * electric field
	 * @param charge
	 * @param electricField
	 */
	public ElectricForce(double charge, Vector electricField) {
		this.charge.set(charge);
		this.electricField.set(electricField);
	}
	
	@Override
	public Vector getForce() {
		// F = qE. A negative charge reverses the direction of the field.
		return electricField.get().times(charge.get());
	}
	
	/**
	 * Represents the electric field in the given case.
	 */
	private final ObjectProperty<Vector> electricField = new SimpleObjectProperty<Vector>(new Vector(3));
	
	/**
	 * Represents the charge of the body, by default
	 * the value is set to the electron charge in C(coulomb).
	 */
	private final DoubleProperty charge = new SimpleDoubleProperty(PhysicsConstants.ELEMENTARY_CHARGE);

	/**
	 * @return the charge
	 */
	public double getCharge() {
		return charge.get();
	}

	/**
	 * @param value the charge to set
	 */
	public void setCharge(double value) {
		this.charge.set(value);
	}

	/**
	 * @return the charge property
	 */
	public DoubleProperty chargeProperty() {
		return charge;
	}

	/**
	 * @return the electricField
	 */
	public Vector getElectricField() {
		return electricField.get();
	}

	/**
	 * @param value the electricField to set
	 */
	public void setElectricField(Vector value) {
		this.electricField.set(value);
	}

	/**
	 * @return the electricField property
	 */
	public ObjectProperty electricFieldProperty() {
		return electricField;
	}
	
}
