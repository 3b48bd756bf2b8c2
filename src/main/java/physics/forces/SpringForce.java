/*
 * Models a linear restoring force: minus the spring constant times the displacement of position
 * from center. Each constructor calls the simpler one, down to the no-argument one, and adds one
 * setting. All inputs are JavaFX properties that getForce reads afresh on each call.
 */
package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

public class SpringForce extends Force {
    public SpringForce() {
        super();
    }
    public SpringForce(double springConstant) {
        this();
        this.springConstant.set(springConstant);
    }
    public SpringForce(double springConstant, Vector center) {
        this(springConstant);
        this.center.set(center);
    }

    @Override
    public Vector getForce() {
        // Position must be set first, because its property starts with no value and reading it
        // here gives null. Example: constant 2, center (0,0,0) and position (1,0,0) give
        // displacement (1,0,0) and force (-2,0,0), which points back toward center.
        Vector displacement = this.position.get().minus(this.center.get());
        return displacement.times(-this.springConstant.get());
    }

    private final ObjectProperty<Vector> position = new SimpleObjectProperty<>();
    private final DoubleProperty springConstant = new SimpleDoubleProperty(1.0);
    private final ObjectProperty<Vector> center = new SimpleObjectProperty<>(new Vector(3));

    public Vector getCenter() { return this.center.get(); }
    public void setCenter(Vector value) { this.center.set(value); }
    public ObjectProperty centerProperty() { return this.center; }

    public double getSpringConstant() { return this.springConstant.get(); }
    public void setSpringConstant(double value) { this.springConstant.set(value); }
    public DoubleProperty springConstantProperty() { return this.springConstant; }

    public Vector getPosition() { return this.position.get(); }
    public void setPosition(Vector value) { this.position.set(value); }
    public ObjectProperty positionProperty() { return this.position; }
}
