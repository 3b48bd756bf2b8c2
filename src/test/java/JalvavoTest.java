/*
 * Exercises the parts of the charting library that the program's charts are built on. It covers
 * value-to-pixel scales, an axis system whose vertical values grow upwards, tick and pointer
 * placement on a sized chart, and ticks and labels that follow later changes. It also checks that
 * replaced parts take the old ones' place among the children, and the extent of a vertical
 * segment. The scale test builds no nodes; the others create JavaFX shapes and run them through
 * Fx.run.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javafx.collections.FXCollections;
import javafx.geometry.Orientation;
import javafx.geometry.Point2D;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polyline;

import org.junit.jupiter.api.Test;

import fxtest.Fx;
import jalvavo.axis.AlignedText;
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;
import jalvavo.axis.LinearScale;
import jalvavo.axis.NumberTicks;
import jalvavo.axis.SimpleTickMark;
import jalvavo.containers.Pointer;
import jalvavo.graphicslines.GraphicsLine;
import jalvavo.graphicslines.GraphicsPointer;
import jalvavo.shapes.vectors.LineSegment;
import jalvavo.shapes.vectors.VectorArrow;
import jalvavo.shapes.vectors.VectorShape;

/** The charting library as the program's charts use it. */
class JalvavoTest {

    @Test
    void linearScaleMapsValuesToPixelsAndBack() {
        // Values 0..10 on pixels 100..300 give 20 pixels per unit, so 2 maps to 100 + 40 = 140 and
        // pixel 200 maps to 5.
        LinearScale scale = new LinearScale();
        scale.setLowerValue(0);
        scale.setUpperValue(10);
        scale.setScreenStart(100);
        scale.setScreenEnd(300);
        assertEquals(300, scale.toPixel(10), 1e-12);
        assertEquals(140, scale.toPixel(2), 1e-12);
        assertEquals(5, scale.toValue(200), 1e-12);
        // Inverted, the mapping runs from 300 down: 2 maps to 300 - 40 = 260, and 10 maps to 100.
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
            // The horizontal axis has 40 pixels per unit from 50, so 1 maps to 90. The vertical
            // axis is upward: -5 sits at the bottom, 220, and 5 at the top, 20.
            assertEquals(new Point2D(90, 220), system.toPixel(1, -5));
            assertEquals(new Point2D(450, 20), system.toPixel(10, 5));
            // (250 - 50) / 40 = 5; pixel 120 is the middle of 20..220, which is value 0.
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
            // Ten major ticks on the time axis, tick i sitting at the pixel of value i.
            assertEquals(10, ticks.size());
            for (int i = 0; i < ticks.size(); i++)
                assertEquals(t.toPixel(i), ((SimpleTickMark) ticks.get(i)).getScreenPosition(), 1e-9);
            assertTrue(t.toPixel(10) > t.toPixel(0));
            // Time grows to the right, and vertical values grow upwards, so larger values have
            // smaller pixels.
            assertTrue(x.toPixel(6) < x.toPixel(-6), "values grow upwards");

            // The point's centre sits at the pixels of (4, 2.5). The horizontal ruler ends on the
            // vertical axis line and the vertical ruler on the horizontal one, both starting from
            // the point.
            Pointer p = new Pointer(chart.getAxisSystem());
            p.setPosition(4, 2.5);
            assertEquals(t.toPixel(4), p.getPoint().getCenterX(), 1e-9);
            assertEquals(x.toPixel(2.5), p.getPoint().getCenterY(), 1e-9);
            assertEquals(x.getScreenPosition(), p.getHorizontalRuler().getEndX(), 1e-9);
            assertEquals(t.getScreenPosition(), p.getVerticalRuler().getEndY(), 1e-9);
            assertEquals(p.getPoint().getCenterY(), p.getHorizontalRuler().getStartY(), 1e-9);
        });
    }

    @Test
    void axisTicksAndTextsFollowLaterChanges() throws Exception {
        Fx.run(() -> {
            Axis axis = new Axis();
            NumberTicks ticks = new NumberTicks();
            ticks.setData(FXCollections.observableArrayList(0.0, 5.0));
            axis.setMajorTicks(ticks);
            // Position and range are set after the ticks were attached, so the ticks must follow
            // these later changes.
            axis.setScreenPosition(40);
            axis.setScreenRange(0, 100);
            // The tick at value 0 sits at pixel 0 and is still drawn from the axis line.
            assertEquals(40, ((SimpleTickMark) ticks.getChildren().get(0)).getLine().getStartY(), 1e-9);
            // Values 0..20 on pixels 0..100 put value 5 at 25.
            axis.setValueRange(0, 20);
            assertEquals(25, ((SimpleTickMark) ticks.getChildren().get(1)).getScreenPosition(), 1e-9);

            AlignedText text = new AlignedText("x(m)");
            // The width is measured while the text is still horizontal; once vertical, its x
            // becomes 100 + 0.6 × width.
            double width = text.getBoundsInLocal().getWidth();
            text.setOrientation(Orientation.VERTICAL);
            text.setXPosition(100);
            assertEquals(100 + 0.6 * width, text.getX(), 1e-9);
        });
    }

    @Test
    void replacedPartsAreDrawnInPlaceOfTheOldOnes() throws Exception {
        Fx.run(() -> {
            AxisSystem system = new AxisSystem();
            Pointer pointer = new Pointer(system);
            Circle circle = new Circle(5);
            pointer.setPoint(circle);
            // The new circle takes the point's place after the two rulers.
            assertEquals(List.of(pointer.getHorizontalRuler(), pointer.getVerticalRuler(), circle), pointer.getChildren());
            GraphicsPointer graphicsPointer = new GraphicsPointer(system);
            graphicsPointer.setPoint(circle);
            assertSame(circle, graphicsPointer.getChildren().get(2));

            // Data given before the axis system is no error.
            List<Throwable> errors = new ArrayList<>();
            Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> errors.add(e));
            GraphicsLine line = new GraphicsLine();
            line.getData().addAll(0.0, 0.0, 1.0, 1.0);
            Thread.currentThread().setUncaughtExceptionHandler(previous);
            assertEquals(List.of(), errors);
            Polyline polyline = new Polyline();
            // The line is swapped before the axis system arrives, yet the four values given
            // earlier appear as four coordinates, i.e. two points.
            line.setLine(polyline);
            line.setAxisSystem(system);
            assertEquals(List.of(polyline), line.getChildren());
            assertEquals(4, polyline.getPoints().size());

            // The new shaft takes the vector's end (20), and the shaft and arrow head the children
            // in that order.
            VectorShape vector = new VectorShape(10, 20);
            Line shaft = new Line();
            VectorArrow arrow = new VectorArrow(vector);
            vector.setLine(shaft);
            vector.setArrow(arrow);
            assertEquals(List.of(shaft, arrow), vector.getChildren().subList(0, 2));
            assertEquals(20, shaft.getEndY(), 0);

            // A vertical segment is extended along y.
            LineSegment segment = new LineSegment();
            segment.setX1(2);
            segment.setX2(2);
            segment.setY2(10);
            // The segment ends at y = 10 and is drawn from -1 to 11.
            assertEquals(-1, segment.getStartY(), 1e-12);
            assertEquals(11, segment.getEndY(), 1e-12);
        });
    }
}
