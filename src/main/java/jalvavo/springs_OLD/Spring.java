/*
 * Draws a zigzag spring as a JavaFX polyline between a start point and an end point. Ten JavaFX
 * properties hold the geometry, and the constructor gives each one a listener that calls update().
 * actualUpdate rebuilds the shape from the current property values. It lays the shape out along
 * the local x axis from the origin, then a rotation and a translation carry it onto the real
 * endpoints, so the point list and the transforms are always rebuilt together.
 */
package jalvavo.springs_OLD;

import basic.Updateable;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.scene.shape.Polyline;
import javafx.scene.transform.Rotate;

import preliminary.Maths;

public class Spring extends Polyline implements Updateable {

    /**
     * The default endpoints (0,0) and (1,0) give a one-unit horizontal segment.
     */
    private final DoubleProperty startX = new SimpleDoubleProperty(0);
    private final DoubleProperty startY = new SimpleDoubleProperty(0);
    private final DoubleProperty endX = new SimpleDoubleProperty(1);
    private final DoubleProperty endY = new SimpleDoubleProperty(0);

    /**
     * The edges are the straight lead lengths at each end, outside the zigzag; turns is the number
     * of zigzag periods and radius is their half-height.
     */
    private final DoubleProperty startEdge = new SimpleDoubleProperty(25);
    private final DoubleProperty endEdge = new SimpleDoubleProperty(25);
    private final IntegerProperty turns = new SimpleIntegerProperty(5);
    private final DoubleProperty radius = new SimpleDoubleProperty(5);
    private final DoubleProperty minLength = new SimpleDoubleProperty(0);
    private final DoubleProperty maxLength = new SimpleDoubleProperty(Double.MAX_VALUE);

    /**
     * This flag is only stored here and returned through the Updateable accessors.
     */
    private boolean autoUpdate = true;

    public Spring() {
        addListeners();
    }

    @Override
    public void actualUpdate() {
        // Line between start and end points
        double leftX, leftY, leftEdge;
        double rightX, rightY, rightEdge;
        // The endpoints are ordered so the left one has the smaller x. The shape is drawn from the
        // left point and rotated toward the right one; each edge stays beside its own point.
        if (startX.get() <= endX.get()) {
            leftX = startX.get();
            leftY = startY.get();
            rightX = endX.get();
            rightY = endY.get();
            leftEdge = startEdge.get();
            rightEdge = endEdge.get();
        } else {
            leftX = endX.get();
            leftY = endY.get();
            rightX = startX.get();
            rightY = startY.get();
            leftEdge = endEdge.get();
            rightEdge = startEdge.get();
        }
        // Example: start (0,0), end (100,0), both edges 25, 5 turns and radius 5 give L0 = 100, L
        // = 50 and lt = 10.
        double L0 = Maths.hypot(leftX - rightX, leftY - rightY);
        // Basic spring (interior)
        double L = L0 - (leftEdge + rightEdge);
        // xA and xB bound the zigzag on the local axis; if the two edges add up to more than L0, L
        // is negative and xB lies left of xA.
        double xA = leftEdge;
        double yA = 0;
        double xB = xA + L;
        double yB = yA;
        int N = turns.get();
        // With 0 turns this divides by zero, but lt is never read because the loop does not run,
        // which leaves a straight four-point line.
        double lt = L / N;
        double r = radius.get();
        // Basic spring corners
        getPoints().clear();
        // This is the local origin, which the translation below moves onto the left endpoint.
        getPoints().addAll(0d, 0d);
        getPoints().addAll(xA, yA);
        for (int n = 0; n < N; n++) {
            // Each turn adds a point r above the axis at a quarter of its length and one r below
            // at three quarters, since JavaFX y grows downward; in the example the first turn
            // gives (27.5, -5) and (32.5, 5).
            double xi = xA + (n + 0.25) * lt;
            double yi = yA - r;
            getPoints().addAll(xi, yi);
            xi = xA + (n + 0.75) * lt;
            yi = yA + r;
            getPoints().addAll(xi, yi);
        }
        getPoints().addAll(xB, yB);
        // The last point lies at leftEdge + L + rightEdge, which equals L0, so the polyline ends
        // exactly on the right endpoint.
        getPoints().addAll(xB + rightEdge, yB);
        // Transforms
        getTransforms().clear();
        // Because rightX is at least leftX, the angle stays between -90 and 90 degrees.
        double theta = Math.atan2(rightY - leftY, rightX - leftX);
        getTransforms().add(new Rotate(Math.toDegrees(theta)));
        setTranslateX(leftX);
        setTranslateY(leftY);
    }

    private void addListeners() {
        startX.addListener((observable, oldValue, newValue) -> update());
        startY.addListener((observable, oldValue, newValue) -> update());
        endX.addListener((observable, oldValue, newValue) -> update());
        endY.addListener((observable, oldValue, newValue) -> update());
        startEdge.addListener((observable, oldValue, newValue) -> update());
        endEdge.addListener((observable, oldValue, newValue) -> update());
        radius.addListener((observable, oldValue, newValue) -> update());
        turns.addListener((observable, oldValue, newValue) -> update());
        minLength.addListener((observable, oldValue, newValue) -> update());
        maxLength.addListener((observable, oldValue, newValue) -> update());
    }

    /**
     * Each property has a getter, a setter and a property accessor; a set that changes the value
     * fires the listener added in addListeners.
     */
    public double getMaxLength() {
        return maxLength.get();
    }

    public void setMaxLength(double value) {
        maxLength.set(value);
    }

    public DoubleProperty maxLengthProperty() {
        return maxLength;
    }

    public double getMinLength() {
        return minLength.get();
    }

    public void setMinLength(double value) {
        minLength.set(value);
    }

    public DoubleProperty minLengthProperty() {
        return minLength;
    }

    public double getRadius() {
        return radius.get();
    }

    public void setRadius(double value) {
        radius.set(value);
    }

    public DoubleProperty radiusProperty() {
        return radius;
    }

    public int getTurns() {
        return turns.get();
    }

    public void setTurns(int value) {
        turns.set(value);
    }

    public IntegerProperty turnsProperty() {
        return turns;
    }

    public double getEndEdge() {
        return endEdge.get();
    }

    public void setEndEdge(double value) {
        endEdge.set(value);
    }

    public DoubleProperty endEdgeProperty() {
        return endEdge;
    }

    public double getStartEdge() {
        return startEdge.get();
    }

    public void setStartEdge(double value) {
        startEdge.set(value);
    }

    public DoubleProperty startEdgeProperty() {
        return startEdge;
    }

    public double getEndY() {
        return endY.get();
    }

    public void setEndY(double value) {
        endY.set(value);
    }

    public DoubleProperty endYProperty() {
        return endY;
    }

    public double getEndX() {
        return endX.get();
    }

    public void setEndX(double value) {
        endX.set(value);
    }

    public DoubleProperty endXProperty() {
        return endX;
    }

    public double getStartY() {
        return startY.get();
    }

    public void setStartY(double value) {
        startY.set(value);
    }

    public DoubleProperty startYProperty() {
        return startY;
    }

    public double getStartX() {
        return startX.get();
    }

    public void setStartX(double value) {
        startX.set(value);
    }

    public DoubleProperty startXProperty() {
        return startX;
    }

    @Override
    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }
}
