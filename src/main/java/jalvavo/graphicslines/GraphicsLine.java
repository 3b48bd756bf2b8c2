package jalvavo.graphicslines;

import jalvavo.UpdateableGroup;
import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;

import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Point2D;
import javafx.scene.shape.Polyline;

/**
 * This class is used in order to represent a two dimensional dataset. Feed it with an ObservableList<Double> object
 * and it will automatically update itself to correctly represent this data. It uses elements only from the
 * javafx.scene.shape packet and is based on that.
 *
 */
public class GraphicsLine extends UpdateableGroup {

    // The series of data that defines this plot
    private final ListProperty<Double> data = new SimpleListProperty<>(FXCollections.observableArrayList());

    // The polyline that represents this line
    private final ObjectProperty<Polyline> line = new SimpleObjectProperty<>(new Polyline());

    // The axissystem where the plot is drawn
    private final ObjectProperty<AxisSystem> axisSystem = new SimpleObjectProperty<>(null);


    // Constructor
    public GraphicsLine(){
        // Add the polyline to the group
        getChildren().add(line.get());
        // Listeners are attached only after the polyline is a child, so the first update always
        // has a line to fill.
        adjustPropertyListeners();

    }

    public GraphicsLine(AxisSystem s){
        this();
        axisSystem.set(s);
    }

    // Defines the updating of the plot whenever properties have been changed
    private void adjustPropertyListeners(){

        data.addListener((observable, oldValue, newValue) -> update());

        axisSystem.addListener((observable, oldValue, newValue) -> update());

        // A new polyline takes the old one's place in the group.
        line.addListener((observable, oldValue, newValue) -> {
            getChildren().set(getChildren().indexOf(oldValue), newValue);
            update();
        });

    }


    @Override
    public void actualUpdate(){

        ObservableList<Double> d = getData();
        Polyline ln = getLine();

        // The polyline's own point list is rewritten in place, so the line keeps its place in the
        // group.
        ObservableList<Double> points = ln.getPoints();
        points.clear();

        // With null data or no axis system yet the line is left empty.
        if (d != null && getAxisSystem() != null){

            Axis x = getAxisSystem().getHorizontalAxis();
            Axis y = getAxisSystem().getVerticalAxis();

            int N = d.size();

            // Data is read as flat x, y pairs: [1, 2, 3, 4] draws pixels for (1,2) and (3,4). An
            // odd size makes the last get(i+1) throw.
            for (int i = 0; i < N; i=i+2){

                // This reads the property directly, which holds the same list as d.
                points.addAll(x.toPixel(data.get(i)), y.toPixel(data.get(i+1)));

            }


        }

    }


    public Point2D getPoint(int i){
        return new Point2D(getX(i), getY(i));
    }

    /**
     * Point i is stored at 2*i, so point 2 has x at index 4 and y at index 5.
     */
    public double getX(int i){
        return getData().get(2*i);
    }

    public double getY(int i){
        return getData().get(2*i + 1);
    }


    // Propeties
    ///////////////


    public AxisSystem getAxisSystem() {
        return axisSystem.get();
    }

    public void setAxisSystem(AxisSystem axisSystem) {
        this.axisSystem.set(axisSystem);
    }

    public ObjectProperty axisSystemProperty() {
        return axisSystem;
    }

    public ObservableList<Double> getData() {
        return data.get();
    }

    public void setData(ObservableList<Double> data) {
        this.data.set(data);
    }

    public ListProperty<Double> dataProperty() {
        return data;
    }

    public Polyline getLine() {
        return line.get();
    }

    public void setLine(Polyline line) {
        this.line.set(line);
    }

    public ObjectProperty lineProperty() {
        return line;
    }


}
