/*
 * Holds shared JavaFX drawing defaults as static final fields that other code reads directly:
 * axes, ticks, grid lines, titles, vectors and the position, velocity and acceleration colors.
 */
package jalvavo;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Every public static field must be constant or must be marked final
 *
 */
public final class FXConstants {

    /**
     * The private constructor means the class cannot be instantiated from outside and only holds
     * constants.
     */
    private FXConstants() {
    }

    // Constants concerning Axis
    public static final Paint AXIS_STROKE = Color.BLACK;
    public static final double AXIS_STROKEWIDTH = 1;
    public static final double AXIS_ARROW_POSITION = 1;
    /**
     * Math.PI / 10 radians, which is 18 degrees.
     */
    public static final double AXIS_ARROW_ANGLE_WIDTH = Math.PI / 10;
    public static final double AXIS_ARROW_LENGTH = 15;
    /**
     * Font.font looks up the family "system" at size 12, and the major tick font uses the same
     * arguments.
     */
    public static final Font MINORTICK_TEXT_FONT = Font.font("system", 12);
    public static final Font MAJORTICK_TEXT_FONT = Font.font("system", 12);
    public static final double MAJORTICK_LENGTH = 12;
    public static final double MINORTICK_LENGTH = 8;
    /**
     * Minor and major grid lines share the width 0.5 and the gray stroke, so they look alike
     * unless one of them is changed here.
     */
    public static final double MINORGRIDLINE_STROKEWIDTH = 0.5;
    public static final Paint MINORGRIDLINE_STROKE = Color.GRAY;
    public static final double MAJORGRIDLINE_STROKEWIDTH = 0.5;
    public static final Paint MAJORGRIDLINE_STROKE = Color.GRAY;
    public static final Font AXISTITLE_TEXT_FONT = Font.font("system", 14);
    public static final Font AXISSYMBOL_TEXT_FONT = Font.font("system", 14);

    // Constants concerning Vector
    public static final double VECTOR_STROKEWIDTH = 3;
    public static final Paint VECTOR_STROKE = Color.BLUE;
    public static final double VECTOR_ARROW_POSITION = 1;
    public static final double VECTOR_ARROW_ANGLE_WIDTH = Math.PI / 10;
    public static final double VECTOR_ARROW_LENGTH = 15;

    // Colors
    public static final Paint PAINT_POSITION = Color.BLUE;
    public static final Paint PAINT_VELOCITY = Color.RED;
    public static final Paint PAINT_ACCELERATION = Color.ORANGE;
}
