import static org.junit.jupiter.api.Assertions.*;

import javafx.geometry.Point2D;

import org.junit.jupiter.api.Test;

import fxtest.Fx;
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;
import jalvavo.axis.LinearScale;
import jalvavo.axis.SimpleTickMark;
import jalvavo.containers.Pointer;

/** The charting library as the program's charts use it. */
class JalvavoTest {

    @Test
    void linearScaleMapsValuesToPixelsAndBack() {
        LinearScale scale = new LinearScale();
        scale.setLowerValue(0);
        scale.setUpperValue(10);
        scale.setScreenStart(100);
        scale.setScreenEnd(300);
        assertEquals(300, scale.toPixel(10), 1e-12);
        assertEquals(140, scale.toPixel(2), 1e-12);
        assertEquals(5, scale.toValue(200), 1e-12);
        scale.setInverted(true);
        assertEquals(100, scale.toPixel(10), 1e-12);
        assertEquals(260, scale.toPixel(2), 1e-12);
        assertEquals(2, scale.toValue(260), 1e-12);
    }

    @Test
    void axisSystemPutsTheVerticalAxisUpwards() throws Exception {
        Fx.run(() -> {
            AxisSystem system = new AxisSystem();
            system.getHorizontalAxis().setValueRange(0, 10);
            system.getHorizontalAxis().setScreenRange(50, 450);
            system.getVerticalAxis().setValueRange(-5, 5);
            system.getVerticalAxis().setScreenRange(20, 220);
            assertEquals(new Point2D(90, 220), system.toPixel(1, -5));
            assertEquals(new Point2D(450, 20), system.toPixel(10, 5));
            Point2D value = system.toValue(250, 120);
            assertEquals(5, value.getX(), 1e-12);
            assertEquals(0, value.getY(), 1e-12);
        });
    }

    @Test
    void chartTicksAndPointerSitAtTheirPixels() throws Exception {
        Fx.run(() -> {
            GenericAxedChartPane chart = new GenericAxedChartPane(-6, 6, 1, "x(m)");
            chart.resize(500, 400);
            chart.update();
            Axis t = chart.getHorizontalAxis(), x = chart.getVerticalAxis();
            var ticks = t.getMajorTicks().getChildren();
            assertEquals(10, ticks.size());
            for (int i = 0; i < ticks.size(); i++)
                assertEquals(t.toPixel(i), ((SimpleTickMark) ticks.get(i)).getScreenPosition(), 1e-9);
            assertTrue(t.toPixel(10) > t.toPixel(0));
            assertTrue(x.toPixel(6) < x.toPixel(-6), "values grow upwards");

            Pointer p = new Pointer(chart.getAxisSystem());
            p.setPosition(4, 2.5);
            assertEquals(t.toPixel(4), p.getPoint().getCenterX(), 1e-9);
            assertEquals(x.toPixel(2.5), p.getPoint().getCenterY(), 1e-9);
            assertEquals(x.getScreenPosition(), p.getHorizontalRuler().getEndX(), 1e-9);
            assertEquals(t.getScreenPosition(), p.getVerticalRuler().getEndY(), 1e-9);
            assertEquals(p.getPoint().getCenterY(), p.getHorizontalRuler().getStartY(), 1e-9);
        });
    }
}
