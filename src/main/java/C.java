/*
 * Holds the application's shared constants in one class that cannot be instantiated. They cover
 * titles and resource locations, the indices 0 to 2 that pick the position, velocity or
 * acceleration entry of the parallel arrays, fonts and style strings, animation timing, diagram
 * limits, and pointer, runner and zero-point styling. Several values are derived from others when
 * the class initializes, such as the fonts from FONTSIZE and the page locations from the server
 * and HTML folders.
 */
import jalvavo.FXConstants;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

public final class C {

    /**
     * Private and never called here, so C is used only through its static members.
     */
    private C() {
        //Prevent instance creation
    }
//================================================================================
//  Application fields
    public static final String APP_SERVER_FOLDER = "http://apps.example/jfxanimations/motiondiagrams/";
    /**
     * Relative folder names; HTML_FOLDER is also joined onto APP_SERVER_FOLDER to form the page
     * locations below.
     */
    public static final String HTML_FOLDER = "html/";
    public static final String IMG_FOLDER = "imgs/";
    public static final String THEME_FOLDER = "themes/";
    public static final String APP_VERSION = "INTERNET DEMO VERSION";
    public static final String APP_NAME = "Motion Diagrams";
    public static final String APP_TITLE = "Διαγράμματα κίνησης";
    /**
     * The caption and the about header both embed APP_VERSION, and the caption also embeds
     * APP_TITLE, so changing either constant changes these strings too.
     */
    public static final String APP_CAPTION = "The Яight click on PhysX! - " + APP_TITLE
            + " (Έκδοση: " + APP_VERSION + ")";
    public static final String APP_ABOUT_HEADER = "The Яight click on PhysX!\n"
            + "Διαγράμματα κίνησης\n"
            + "Έκδοση: " + APP_VERSION;
    public static final String APP_YEAR = "2017";
    public static final String APP_ICON = "imgs/Application.gif";
    public static final String HTML_CSS_STYLER = "html/style.css";
    public static final double HTML_BROWSER_FONTSCALE = 1.25;
    public static final String SERVER = "http://apps.example/jfxanimations/generic/";
    /**
     * Each page location is APP_SERVER_FOLDER + HTML_FOLDER + a file name, so changing the server
     * folder moves all of them together.
     */
    public static final String HTML_APP_CONTROLS = APP_SERVER_FOLDER
            + HTML_FOLDER + "controls.html";
    public static final String HTML_DISCLAIMER = APP_SERVER_FOLDER
            + HTML_FOLDER + "disclaimer.html";
    public static final String HTML_SOFTWARE = APP_SERVER_FOLDER
            + HTML_FOLDER + "software.html";
    public static final String HTML_THEORY = APP_SERVER_FOLDER
            + HTML_FOLDER + "theory.html";
    public static final String HTML_APP_THEORY = APP_SERVER_FOLDER
            + HTML_FOLDER + "apptheory.html";
    public static final String HTML_MATH_THEORY = APP_SERVER_FOLDER
            + HTML_FOLDER + "math.html";
    public static final String HTML_ACTIVITIES = APP_SERVER_FOLDER
            + HTML_FOLDER + "activities.html";
    /**
     * Indices shared by PAINTINGS, DIAGRAM_LINE_COLOR, TAB_TITLES, Y_TITLES and
     * NUMBER_OF_POINTERS, whose entries must stay in this order; for example Y_TITLES[POSITION] is
     * "x(m)".
     */
    public static final int POSITION = 0;
    public static final int VELOCITY = 1;
    public static final int ACCELERATION = 2;
    //UI fonts
    public static final double FONTSIZE = 14;
    public static final Font APP_DEFAULT_FONT = Font.font("system", FONTSIZE);
    public static final Font APP_BOLD_FONT = Font.font("system", FontWeight.BOLD, FONTSIZE);
    /**
     * Derived sizes: the chart font is 14 - 2 = 12, and GLYPH_SIZE below is 14 + 4 = 18.
     */
    public static final Font APP_CHART_FONT = Font.font("system", FONTSIZE - 2);
    public static final double GLYPH_SIZE = FONTSIZE + 4;
    public static final String STYLE_BTN_RADIUS = "-fx-background-radius: 15;";
    /**
     * Double.toString(14.0) gives "14.0", so this reads -fx-font-size:14.0px;.
     */
    public static final String STYLE_BTN_FONT_SIZE = "-fx-font-size:" + Double.toString(FONTSIZE) + "px;";
    //Animation fields
    public static final double TMIN = 0;
    public static final double TMAX = 10;
    public static final double TIME_STEP = 0.025;
    public static final int ANIMATION_KEYFRAME_DURATION = 50;
    //Graphic pane values
    public static final double GRAPHIC_PANE_MARGIN = 25;
    public static final String GRAPHIC_PANE_BACKGROUND = "";
    /*The Paints corresponding to the three (3)
        kin. characteristics
    */
    public static final Paint[] PAINTINGS = {FXConstants.PAINT_POSITION,
        FXConstants.PAINT_VELOCITY, FXConstants.PAINT_ACCELERATION};
    //The line colors corresponding to the three (3) diagrams
    public static final Paint[] DIAGRAM_LINE_COLOR = {FXConstants.PAINT_POSITION,
        FXConstants.PAINT_VELOCITY, FXConstants.PAINT_ACCELERATION};
    public static final String[] TAB_TITLES = {"Διάγραμμα θέσης - χρόνου",
        "Διάγραμμα ταχύτητας - χρόνου",
        "Διάγραμμα επιτάχυνσης - χρόνου"};
    /**
     * Row 0 holds lower bounds and row 1 upper bounds, paired by column. Canvas reads column 0 (-6
     * to 6) and AccelerationTab reads column 2 (-15 to 15), each widening the range by one unit.
     */
    public static final double[][] POSITION_DIAGRAM_LIMITS
            = {{-6, -6, -15}, {6, 6, 15}};
    public static final double[][] VELOCITY_DIAGRAM_LIMITS
            = {{-10, -4, -8}, {10, 4, 8}};
    public static final double[][] ACCELERATION_DIAGRAM_LIMITS
            = {{-14, -8, -3}, {14, 8, 3}};
    //Diagram styling constants
    public static final double DIAGRAM_LINE_STROKEWIDTH = 1.5;
    /**
     * One count per entry, indexed like the other three-element arrays.
     */
    public static final int[] NUMBER_OF_POINTERS = {6, 6, 6};
    public static final double POINTER_RADIUS = 7;
    public static final Color POINTER_COLOR = Color.BLUEVIOLET;

    public static final double POINTER_OPACITY = 0.75;

    /**
     * A JavaFX CSS dash pattern: 2 units drawn, then a 2-unit gap.
     */
    public static final String RUNNER_LINE_STYLE = "-fx-stroke-dash-array: 2 2";
    public static final double RUNNER_RADIUS = 5;
    public static final Color RUNNER_COLOR = Color.BROWN;
    public static final double RUNNER_OPACITY = 0.75;
    public static final double RUNNER_LINEWIDTH = 1.2;
    //Symbols
    public static final String TIME_SYMBOL = "t";
    public static final String POSITION_SYMBOL = "x";
    public static final String VELOCITY_SYMBOL = "υ";
    public static final String ACCELERATION_SYMBOL = "α";
    
    public static final String TIME_UNIT = "sec";
    public static final String POSITION_UNIT = "m";
    public static final String VELOCITY_UNIT = "m/s";
    public static final String ACCELERATION_UNIT = "m/sec^2";
    /**
     * Axis titles combine symbol and unit; Canvas and AccelerationTab both label their axis with
     * the POSITION entry.
     */
    public static final String[] Y_TITLES = {"x(m)", "υ(m/s)", "α(m/sec^2)"};
    public static final String X_TITLE = "t(sec)";

    //Styling constants
    public static final double ZEROPOINT_RADIUS = 5;
    public static final double ZEROPOINT_STROKEWIDTH = 1.5;
    public static final Color ZEROPOINT_FILL = Color.BLUEVIOLET;
    public static final Color ZEROPOINT_STROKE = Color.RED;

}
