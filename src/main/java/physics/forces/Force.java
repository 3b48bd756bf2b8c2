package physics.forces;

import matrices.Vector;

/**
 * Represents a force acting at a point which is a Vector(or property),
 * x at a certain time t(if the case is time dependent).
 *
 */
public abstract class Force {
		
	/**
	 * Returns a Vector representing the force acting on a body.
	 * Note: this method may throw an exception depending on the force classes, see
	 * the specified classes documentation.
	 * @return
	 * a Vector representing the force acting on a body.
	 */
	public abstract Vector getForce();
	
	/**
	 * Arguments are ignored. Subclasses that need them must override this method.
	 */
	public Vector getForce(Object... arguments) {
		return getForce();
	}

}
