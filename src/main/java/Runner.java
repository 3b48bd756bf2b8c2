/*
 * A chart pointer that stays on a polynomial curve, setting y to the polynomial's value at x
 * whenever x or the polynomial changes and again on each update. The update also starts its two
 * rulers at the edge of its circle and hides a ruler when the circle reaches the matching axis.
 */
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;
import jalvavo.containers.Pointer;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

import polynomials.Polynomial;

public class Runner extends Pointer {
    private final ObjectProperty<Polynomial>
            polynomial = new SimpleObjectProperty<>();

    public Runner(Polynomial polynomial, AxisSystem axisSystem) {
        super(axisSystem);
        this.polynomial.set(polynomial);
        applyChangeListeners();
    }

    @Override
    public void actualUpdate() {
        // The null check covers updates made while Pointer's constructor runs.
        if (getPolynomial() != null) setY(getPolynomial().value(getX()));
        super.actualUpdate();
        Axis hAxis = getAxisSystem().getHorizontalAxis();
        final double y0 = getPoint().getCenterY();
        final double r = getPoint().getRadius();
        // Screen y grows downward, so a centre below the axis starts at its upper edge: y0 = 200,
        // axis at 150, r = 5 gives 195.
        if (y0 > hAxis.getScreenPosition())
            getVerticalRuler().setStartY(y0 - r);
        else
            getVerticalRuler().setStartY(y0 + r);

        // Hidden when the centre lies within r pixels of the axis, as with 152 against 150.
        getVerticalRuler().setVisible(Math.abs(y0 - hAxis.getScreenPosition()) > r);

        final double x0 = getPoint().getCenterX();
        Axis vAxis = getAxisSystem().getVerticalAxis();
        if (x0 > vAxis.getScreenPosition())
            getHorizontalRuler().setStartX(x0 - r);
        else
            getHorizontalRuler().setStartX(x0 + r);

        getHorizontalRuler().setVisible(Math.abs(x0 - vAxis.getScreenPosition()) > r);
    }

    private void applyChangeListeners() {
        // These listeners expect a non-null polynomial once one is set.
        xProperty().addListener((observable, oldValue, newValue) ->
                setY(getPolynomial().value(newValue.doubleValue())));

        polynomialProperty().addListener((observable, oldValue, newValue) ->
                setY(newValue.value(getX())));
    }

    public Polynomial getPolynomial() {
        // Null while Pointer's constructor runs, before this class's field is set.
        return polynomial == null ? null : polynomial.get();
    }

    public void setPolynomial(Polynomial value) {
        polynomial.set(value);
    }

    public ObjectProperty<Polynomial> polynomialProperty() {
        return polynomial;
    }
}
