package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

/**
 * Represents a Linear Drag Force: F = -k v.
 *
 */
public class LinearDragForce extends Force {
	
	/**
	 * This is the only constructor, so a drag constant must always be supplied.
	 */
	public LinearDragForce(double dragConstant) {
		this.dragConstant.set(dragConstant);
	}

	@Override
	public Vector getForce() {
		// Opposes the velocity. Unlike DragForce, the magnitude grows linearly with speed.
		return velocity.get().times(-dragConstant.get());
	}
	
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
