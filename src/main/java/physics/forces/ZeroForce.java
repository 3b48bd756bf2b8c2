package physics.forces;

import matrices.Vector;

/**
 * This class is used instead of a null
 * pointer when a force does not give any
 * force.
 */
public class ZeroForce extends Force {
    @Override
    public Vector getForce() {
        // A fresh vector is built on every call, so no instance is shared between callers.
        return new Vector(0.0, 0.0, 0.0);
    }
}
