package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

/**
 * Represents a Drag Force: F = -k |v|v.
 *
 */
public class DragForce extends Force {
	
	public DragForce() {}
	
	/**
	 * Constructs a DragForce with the specified dragConstant.
	 * @param dragConstant the dragConstant to set
	 */
	public DragForce(double dragConstant) {
		this.dragConstant.set(dragConstant);
	}

	@Override
	public Vector getForce() {
		// Multiplying v by |v| makes the magnitude grow with speed squared. With v = (3,4,0) and k
		// = 1, the force is (-15,-20,0).
		double mag = velocity.get().norm();
		return velocity.get().times(-mag * dragConstant.get());
	}
	
	/**
	 * The default velocity is zero, so the force is zero until a velocity is set.
	 */
	private final ObjectProperty<Vector> velocity = new SimpleObjectProperty<Vector>(new Vector(3)); 
	
	/**
	 * Represents the drag constant.
	 */
	private final DoubleProperty dragConstant = new SimpleDoubleProperty(1);

	/**
	 * @return the dragConstant
	 */
	public double getDragConstant() {
		return dragConstant.get();
	}

	/**
	 * @param value the dragConstant to set
	 */
	public void setDragConstant(double value) {
		this.dragConstant.set(value);
	}

	/**
	 * @return the dragConstant property
	 */
	public DoubleProperty dragConstantProperty() {
		return dragConstant;
	}

	/**
	 * @return the velocity
	 */
	public Vector getVelocity() {
		return velocity.get();
	}

	/**
	 * @param value the velocity to set
	 */
	public void setVelocity(Vector value) {
		this.velocity.set(value);
	}

	/**
	 * @return the velocity property
	 */
	public ObjectProperty velocityProperty() {
		return velocity;
	}

}
