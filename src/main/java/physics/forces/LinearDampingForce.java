package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

/**
 * Represents a damping force.
 * <br> F = -k * v.
 *
 */
public class LinearDampingForce extends Force {
	
	public LinearDampingForce() {}
	
	/**
	 * Constructs a damping force with the specified damp constant.
	 * @param dampConstant
	 * the damp constant of the force
	 */
	public LinearDampingForce(double dampConstant) {
		this.dampConstant.set(dampConstant);
	}
	
	@Override
	public Vector getForce() {
		// Linear in v. With k = 0.5 and v = (2,0,0), the force is (-1,0,0).
		return velocity.get().times(-dampConstant.get());
	}
	
	private final ObjectProperty<Vector> velocity = new SimpleObjectProperty<Vector>(new Vector(3)); 
	
	/**
	 * Defaults to 0, so there is no damping until a constant is set.
	 */
	private final DoubleProperty dampConstant = new SimpleDoubleProperty(0);

	/**
	 * @return the dampConstant
	 */
	public double getDampConstant() {
		return dampConstant.get();
	}

	/**
	 * @param value the dampConstant to set
	 */
	public void setDampConstant(double value) {
		this.dampConstant.set(value);
	}

	/**
	 * @return the dampConstant property
	 */
	public DoubleProperty dampConstantProperty() {
		return dampConstant;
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
