/*
 * Computes the Lorentz force on a charge: the charge times the electric field plus the velocity
 * crossed with the magnetic field. Each input is a JavaFX property, so callers can set it or bind
 * it through the accessors, and getForce reads the current values on every call.
 */
package physics.forces;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import matrices.Vector;

public class LorentzForce extends Force {
    public LorentzForce() {
        super();
    }
    /**
     * Velocity keeps its zero default here, so until setVelocity is called the magnetic term adds
     * nothing and the result is charge times the electric field alone.
     */
    public LorentzForce(double charge, Vector electricField, Vector magneticField) {
        this.charge.set(charge);
        this.electricField.set(electricField);
        this.magneticField.set(magneticField);
    }

    @Override
    public Vector getForce() {
        Vector ef = this.electricField.get();
        // Velocity is the left operand of cross, in the order v × B. Swapping the two operands
        // would flip the sign of the magnetic term.
        Vector mf = this.velocity.get().cross(this.magneticField.get());
        return ef.plus(mf).times(this.charge.get());
    }

    private final ObjectProperty<Vector> electricField = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> magneticField = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> velocity = new SimpleObjectProperty<>(new Vector(3));
    private final DoubleProperty charge = new SimpleDoubleProperty(1.0);

    public double getCharge() { return this.charge.get(); }
    public void setCharge(double value) { this.charge.set(value); }
    public DoubleProperty chargeProperty() { return this.charge; }

    public Vector getVelocity() { return this.velocity.get(); }
    public void setVelocity(Vector value) { this.velocity.set(value); }
    public ObjectProperty velocityProperty() { return this.velocity; }

    public Vector getMagneticField() { return this.magneticField.get(); }
    public void setMagneticField(Vector value) { this.magneticField.set(value); }
    public ObjectProperty magneticFieldProperty() { return this.magneticField; }

    public Vector getElectricField() { return this.electricField.get(); }
    public void setElectricField(Vector value) { this.electricField.set(value); }
    public ObjectProperty electricFieldProperty() { return this.electricField; }


}
