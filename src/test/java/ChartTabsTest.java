/*
 * Builds fresh position, velocity and acceleration tabs and checks that dragging a pointer on one
 * chart refits that curve and recomputes the other two. The position tab derives velocity and
 * acceleration by differentiating, while the other two tabs integrate upwards and keep the initial
 * values. Curves are compared by sampling rather than by coefficients. The tests also check that
 * the motion's values follow the charts at a stepped time, that a new car starts where it should,
 * and that a chart draws its grid and the whole curve.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.ObservableList;
import javafx.scene.Node;
import javafx.scene.image.WritableImage;

import org.junit.jupiter.api.Test;

import fxtest.Fx;
import jalvavo.axis.Axis;
import jalvavo.containers.Pointer;
import polynomials.Polynomial;

/** The three chart tabs as the program builds them: dragging a chart moves the other two. */
class ChartTabsTest {

    /**
     * Samples 21 times from 0 to 10; 0.5 is exact in binary, so t reaches 10 exactly. The
     * tolerance grows with the value: an expected 100 allows 1e-6 × 101 ≈ 1.01e-4, while values
     * near zero still get 1e-6.
     */
    private static void assertSamePolynomial(Polynomial expected, Polynomial actual) {
        for (double t = 0; t <= 10; t += 0.5)
            assertEquals(expected.value(t), actual.value(t), 1e-6 * (1 + Math.abs(expected.value(t))), "at t = " + t);
    }

    /** What the mouse handler does: moves a pointer and refits the curve. */
    private static void drag(ChartPaneWithPointers chart, int pointer, double y) {
        // The pointer must move before the refit, because the refit reads the pointers' positions.
        chart.getPointers().get(pointer).setY(y);
        chart.updatePolynomial();
    }

    @Test
    void positionTabDerivesVelocityAndAcceleration() throws Exception {
        Fx.run(() -> {
            PositionTab tab = new PositionTab();
            ChartPaneWithPointers x = tab.diagrams.getPositionDiagram();
            // Moves the third pointer up to 3.5.
            drag(x, 2, 3.5);
            // The refitted curve passes through every pointer, and the refit does not move the
            // dragged pointer.
            for (Pointer p : x.getPointers())
                assertEquals(p.getY(), x.getPolynomial().value(p.getX()), 1e-9);
            assertEquals(3.5, x.getPointers().get(2).getY(), 0);
            assertSamePolynomial(x.getPolynomial().differentiate(), tab.diagrams.getVelocityDiagram().getPolynomial());
            assertSamePolynomial(x.getPolynomial().differentiate(2), tab.diagrams.getAccelerationDiagram().getPolynomial());

            // Zeroing x(0) leaves velocity still equal to the new curve's derivative.
            tab.chartButtons.btnInitialX().fire();
            assertEquals(0, x.getPolynomial().value(0), 1e-9);
            assertSamePolynomial(x.getPolynomial().differentiate(), tab.diagrams.getVelocityDiagram().getPolynomial());
        });
    }

    @Test
    void velocityTabIntegratesThroughTheKeptInitialPosition() throws Exception {
        Fx.run(() -> {
            VelocityTab tab = new VelocityTab();
            ChartPaneWithPointers x = tab.diagrams.getPositionDiagram(), v = tab.diagrams.getVelocityDiagram();
            // x(0) is read before the drag; integrating the new velocity must keep it unchanged.
            double x0 = x.getPolynomial().value(0);
            drag(v, 3, -2);
            assertEquals(x0, x.getPolynomial().value(0), 1e-9);
            assertSamePolynomial(v.getPolynomial(), x.getPolynomial().differentiate());
            assertSamePolynomial(v.getPolynomial().differentiate(), tab.diagrams.getAccelerationDiagram().getPolynomial());

            tab.chartButtons.btnInitialX().fire();
            assertEquals(0, x.getPolynomial().value(0), 1e-9);
            // Zeroing v(0) after x(0) keeps x(0) at zero and v still equal to x's derivative.
            tab.chartButtons.btnInitialV().fire();
            assertEquals(0, v.getPolynomial().value(0), 1e-9);
            assertEquals(0, x.getPolynomial().value(0), 1e-9);
            assertSamePolynomial(v.getPolynomial(), x.getPolynomial().differentiate());
        });
    }

    @Test
    void accelerationTabButtonsZeroTheInitialValues() throws Exception {
        Fx.run(() -> {
            AccelerationTab tab = new AccelerationTab();
            ChartPaneWithPointers x = tab.diagrams.getPositionDiagram(), v = tab.diagrams.getVelocityDiagram(),
                    a = tab.diagrams.getAccelerationDiagram();
            // Dragging acceleration reaches velocity and position through two integrations.
            drag(a, 1, 2.5);
            assertSamePolynomial(a.getPolynomial(), v.getPolynomial().differentiate());
            assertSamePolynomial(v.getPolynomial(), x.getPolynomial().differentiate());
            tab.chartButtons.btnInitialA().fire();
            assertEquals(0, a.getPolynomial().value(0), 1e-9);
            tab.chartButtons.btnInitialV().fire();
            assertEquals(0, v.getPolynomial().value(0), 1e-9);
            tab.chartButtons.btnInitialX().fire();
            assertEquals(0, x.getPolynomial().value(0), 1e-9);
        });
    }

    @Test
    void motionValuesFollowTheChartsDuringSteps() throws Exception {
        Fx.run(() -> {
            VelocityTab tab = new VelocityTab();
            // Seven steps, then a jump to 1.3, then one more step gives 1.3 + 0.025 = 1.325, so a
            // step counts from the current time and not from earlier steps.
            for (int i = 0; i < 7; i++)
                tab.motion.step(true);
            tab.motion.setTimeValue(1.3);
            tab.motion.step(true);
            double t = tab.motion.getTimeValue();
            assertEquals(1.325, t, 1e-12);
            assertEquals(tab.diagrams.getPositionDiagram().getPolynomial().value(t), tab.motion.getPositionValue(), 1e-9);
            assertEquals(tab.diagrams.getVelocityDiagram().getPolynomial().value(t), tab.motion.getVelocityValue(), 1e-9);
            assertEquals(tab.diagrams.getAccelerationDiagram().getPolynomial().value(t), tab.motion.getAccelerationValue(), 1e-9);

            // A new car is centred on its position from the start.
            Axis road = new Axis();
            road.setScreenRange(0, 200);
            MovingCar car = new MovingCar(new WritableImage(40, 20), road, tab.motion);
            // The image is 40 pixels wide, so its left x is the position's pixel minus 20.
            assertEquals(road.toPixel(tab.motion.getPositionValue()) - 20, car.getX(), 1e-9);
        });
    }

    @Test
    void chartsBuildWithoutErrorsAndShowGridAndWholeCurve() throws Exception {
        Fx.run(() -> {
            List<Throwable> errors = new ArrayList<>();
            // The thread's handler collects exceptions only during construction, and finally
            // restores it even if construction throws.
            Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> errors.add(e));
            PositionTab tab;
            try {
                tab = new PositionTab();
            } finally {
                Thread.currentThread().setUncaughtExceptionHandler(previous);
            }
            assertEquals(List.of(), errors);

            ChartPaneWithPointers chart = tab.diagrams.getPositionDiagram();
            // Sizing and updating lays out the grid and curve at known dimensions.
            chart.resize(400, 300);
            chart.update();
            List<Node> grid = chart.getHorizontalAxis().getMajorGrid().getLines().getChildren();
            assertFalse(grid.isEmpty());
            assertTrue(grid.stream().allMatch(Node::isVisible));

            ObservableList<Double> points = chart.getLine().getPoints();
            Axis t = chart.getHorizontalAxis();
            // Polyline points are x,y pairs, so size-2 is the last vertex's x, which must reach
            // the pixel of the axis's upper value.
            assertEquals(t.toPixel(t.getUpperValue()), points.get(points.size() - 2), 1e-9);

            Axis axis = new Axis();
            axis.setScreenRange(50, 450);
            ObservableList<Double> arrow = axis.getArrow().getPoints();
            // Index 2 is the arrow's second vertex x; it follows the screen end, 450, and then the
            // new end, 300.
            assertEquals(450, arrow.get(2), 1e-9);
            axis.setEnd(300);
            assertEquals(300, arrow.get(2), 1e-9);
        });
    }
}
