/*
 * Draws a road with a label, a position axis just below it, and a car image carrying position,
 * velocity and acceleration vectors. Each shape's size and place is bound to the pane's width and
 * height, and size listeners also call update(). The constructor registers those listeners, builds
 * the axis, road and car in that order, adds them as children and runs one update. The axis can be
 * bound before setupRoad runs because the road Rectangle already exists from field initialization,
 * and its bound values follow later.
 */
import basic.AdvancedMotionValues;

import jalvavo.Align;
import jalvavo.Position;
import jalvavo.axis.Axis;
import jalvavo.axis.GridLines;
import jalvavo.axis.NumberTicks;
import jalvavo.containers.UpdateablePane;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

public class Canvas extends UpdateablePane
{

    //GUI fields
    private final ObjectProperty<Rectangle> road
            = new SimpleObjectProperty<>(new Rectangle());
    private final ObjectProperty<Axis> axis
            = new SimpleObjectProperty<>(new Axis());
    private final ObjectProperty<MovingCar> car
            = new SimpleObjectProperty<>();
    private final Text txt = new Text("Δρόμος");

    //Constructor
    public Canvas(AdvancedMotionValues mv) {
        //Setting property values
        getStyleClass().add("canvaspane");
        applyCanvasListeners();
        populateCanvas(mv);
        // Children are drawn in list order, so the road goes first and the label, axis and car
        // paint over it, with the three vectors on top.
        this.getChildren().addAll(getRoad(), txt, getAxis(), getCar());
        this.getChildren().addAll(getCar().getPositionVector(),
                getCar().getVelocityVector(), getCar().getAccelerationVector()
        );
        update();
    }

    @Override
    public void actualUpdate() {
        // Runs the base update, then reapplies the canvasgridline style class to the major grid on
        // every update.
        super.actualUpdate();
        this.getAxis().getMajorGrid().applyStyleCSS("canvasgridline");
    }

    //Property getters/setters
    public MovingCar getCar() {
        return car.get();
    }

    public void setCar(MovingCar value) {
        car.set(value);
    }

    public ObjectProperty carProperty() {
        return car;
    }

    public Axis getAxis() {
        return axis.get();
    }

    public void setAxis(Axis value) {
        axis.set(value);
    }

    public ObjectProperty axisProperty() {
        return axis;
    }

    public Rectangle getRoad() {
        return road.get();
    }

    public void setRoad(Rectangle value) {
        road.set(value);
    }

    public ObjectProperty roadProperty() {
        return road;
    }

    //Canvas setup 
    private void populateCanvas(AdvancedMotionValues mv) {
        setupAxis();
        setupRoad();
        setupCar(mv);
    }

    private void applyCanvasListeners() {
        // Width and height changes each call update(), on top of the bindings that already track
        // the size.
        this.widthProperty().addListener((ObservableValue<? extends Number> observable,
                Number oldValue, Number newValue) -> {
            update();
        });
        this.heightProperty().addListener((ObservableValue<? extends Number> observable,
                Number oldValue, Number newValue) -> {
            update();
        });
    }

    private void setupRoad() {
        getRoad().getStyleClass().add("road");
        // The road is 95% of the pane width and 15% of its height, with its top at half the
        // height, centred horizontally. For an 800 by 600 pane it is 760 by 90, at x = 400 - 380 =
        // 20 and y = 300.
        this.getRoad().widthProperty().bind(this.widthProperty().multiply(0.95));
        this.getRoad().heightProperty().bind(this.heightProperty().multiply(0.15));
        this.getRoad().yProperty().bind(this.heightProperty().divide(2));
        this.getRoad().xProperty().bind(this.widthProperty().divide(2).subtract(
                this.getRoad().widthProperty().divide(2)));
        // The label sits 10 right of and 20 below the road's top-left corner, which is (30, 320)
        // in that example.
        txt.xProperty().bind(this.getRoad().xProperty().add(10));
        txt.yProperty().bind(this.getRoad().yProperty().add(20));
        txt.setFill(Color.WHITE);
        txt.setFont(Font.font("system", 16));
    }

    private void setupAxis() {
        // Column 0 limits widened by one, so the axis runs from -7 to 7.
        this.getAxis().setLowerValue(C.POSITION_DIAGRAM_LIMITS[0][0] - 1);
        this.getAxis().setUpperValue(C.POSITION_DIAGRAM_LIMITS[1][0] + 1);
        // The axis line sits 20 below the road's bottom edge (300 + 90 + 20 = 410 in the example)
        // and spans exactly the road's width.
        this.getAxis().screenPositionProperty().bind(this.getRoad().yProperty().add(
                this.getRoad().heightProperty()).add(20));
        this.getAxis().startProperty().bind(this.getRoad().xProperty());
        this.getAxis().endProperty().bind(this.getAxis().startProperty().add(
                this.getRoad().widthProperty()));
        //Major Ticks and Grids
        ListProperty<Double> data = new SimpleListProperty<>(FXCollections.observableList(
                new ArrayList<>()));
        // Ticks every unit from -7 while below 7, that is -7 to 6: 14 values shared by the ticks
        // and the grid lines.
        for (double t = C.POSITION_DIAGRAM_LIMITS[0][0] - 1, step = 1;
                t < C.POSITION_DIAGRAM_LIMITS[1][0] + 1; t += step) {
            data.add(t);
        }
        NumberTicks ticks = new NumberTicks();
        ticks.setData(data);
        ticks.setFont(C.APP_CHART_FONT);
        this.getAxis().setMajorTicks(ticks);
        GridLines grids = new GridLines();
        grids.setData(data);
        grids.startProperty().bind(this.getAxis().screenPositionProperty());
        // Grid lines go from the axis line to 150 units less in screen y, which reaches up across
        // the road.
        grids.endProperty().bind(grids.startProperty().add(-150));
        grids.applyStyleCSS("canvasgridline");
        this.getAxis().setMajorGrid(grids);
        ticks.setLineAlignment(Align.CENTER);
        ticks.setTextAlignment(Align.SOUTH);
        ticks.setTextPosition(Position.BELOW);
        //Title
        this.getAxis().getTitle().setText(C.Y_TITLES[C.POSITION]);
        this.getAxis().setTitlePosition(Position.BELOW_RIGHT);
        this.getAxis().getTitle().setAlignment(Align.SOUTH_WEST);
        this.getAxis().getTitle().setFont(C.APP_BOLD_FONT);
    }

    private void setupCar(AdvancedMotionValues mv) {
        String CANVAS_CAR_IMAGE = "blue_car.png";
        // The image is loaded from the classpath, relative to this class.
        Image image = new Image(getClass().getResourceAsStream(CANVAS_CAR_IMAGE));
        MovingCar mcar = new MovingCar(image, getAxis(), mv);
        setCar(mcar);
        // The car's bottom edge is placed on the road's top edge; the height is read once at bind
        // time, so later changes to it are not tracked.
        this.getCar().setImage(image);
        this.getCar().yProperty().bind(this.getRoad().yProperty().subtract(
                this.getCar().getBoundsInLocal().getHeight()));
        // Replaces any existing binding on the position vector's start y with the road's top plus
        // 20, the same height as the label.
        mcar.getPositionVector().startYProperty().unbind();
        mcar.getPositionVector().startYProperty().bind(this.getRoad().yProperty().add(20));
    }
}
