/*
 * Draws one set of grid lines across an axis. actualUpdate discards the previous lines and, for
 * each value in data, asks the axis for that value's pixel and adds a Line across the axis there,
 * spanning from start to end along the other coordinate. Changes to data, kind, start or end call
 * update(); changing the axis does not. All lines sit in the Group held by lines, which the
 * constructor adds as a child, and formatLines styles them by kind after each rebuild.
 */
package jalvavo.axis;

import jalvavo.Boundable;
import jalvavo.FXConstants;
import jalvavo.LimitBounds;
import jalvavo.UpdateableGroup;

import java.util.ArrayList;
import java.util.Arrays;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Bounds;
import javafx.geometry.Orientation;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Line;

/**
 * A set of grid lines drawn across an axis.
 */
public class GridLines extends UpdateableGroup implements Boundable {
    
    /**
     * Construct an empty GridLines object.
     */
    public GridLines() {
        super();
        
        // The drawing, formatting, bounds and styling methods all reach the lines through
        // getLines(), so everything drawn lives in this one group.
        getChildren().add(lines.get());
        
        adjustPropertyListeners();
    }
    
    private void adjustPropertyListeners() { // {{{
        
        data.addListener((ObservableValue<? extends ObservableList<Double>> observable,
                          ObservableList<Double> oldValue, ObservableList<Double> newValue) -> {
            update();
        });
        
        kind.addListener((ObservableValue<? extends MajorMinor> observable, 
                          MajorMinor oldValue, MajorMinor newValue) -> {
            update();
        });
        
        start.addListener((ObservableValue<? extends Number> observable, 
                          Number oldValue, Number newValue) -> {
            update();
        });
        
        end.addListener((ObservableValue<? extends Number> observable, 
                          Number oldValue, Number newValue) -> {
            update();
        });
        
    } // }}}
   
    
    // Updating {{{
    @Override
    public void actualUpdate() { // {{{
        super.actualUpdate();
        
        // Grid lines always update to a new set
        getLines().getChildren().clear();
        
        // With no axis the group stays cleared and nothing is drawn; empty data likewise leaves an
        // empty group.
        Axis axe = getAxis();
        if (axe != null) {
            for (Double d : getData()) {
                double pos = axe.toPixel(d);
                Line l = new Line();
                // On a horizontal axis each line is vertical: with a pixel of 120, a start of 0
                // and an end of 300, the line runs from (120, 0) to (120, 300).
                if (axe.getOrientation() == Orientation.HORIZONTAL) {
                    l.setStartX(pos);
                    // Binding rather than copying keeps each line's extent tied to start and end,
                    // so a later setStart or setEnd moves the existing lines at once.
                    l.startYProperty().bind(start);
                    l.setEndX(pos);
                    l.endYProperty().bind(end);
                }
                else { // Orientation.VERTICAL
                    // On a vertical axis the roles swap: start and end become x coordinates and
                    // the value's pixel becomes a fixed y.
                    l.startXProperty().bind(start);
                    l.setStartY(pos);
                    l.endXProperty().bind(end);
                    l.setEndY(pos);
                }
                
                // Inserting at index 0 reverses the order, so data [1, 2, 3] yields children for
                // 3, 2, 1.
                getLines().getChildren().add(0, l);
            }
            
            // Give the lines their final appearance.
            formatLines();

        }
            
    } // }}} actualUpdate()
    
    /**
     * Every child of the lines group is cast to Line. Both kinds get the same dash pattern and
     * differ only in stroke colour and width.
     */
    public void formatLines() { 
        
        Line line;
        for (Node n : getLines().getChildren()) {
            line = (Line)n;
            if (getKind() == MajorMinor.MAJOR) {
                line.setStroke(FXConstants.MAJORGRIDLINE_STROKE);
                line.setStrokeWidth(FXConstants.MAJORGRIDLINE_STROKEWIDTH);
                line.setStyle("-fx-stroke-dash-array: 4 4");
            }
            else {
                line.setStroke(FXConstants.MINORGRIDLINE_STROKE);
                line.setStrokeWidth(FXConstants.MINORGRIDLINE_STROKEWIDTH);
                line.setStyle("-fx-stroke-dash-array: 4 4");
            }
        }
        
    }
    
    
    // }}} Updating
    
    
    
    // Property Variables {{{
    private final ListProperty<Double> data = 
                            new SimpleListProperty<>(FXCollections.observableList(new ArrayList<>()));
    private final ObjectProperty<Axis> axis = new SimpleObjectProperty<>();
    /**
     * Until these are set, every line spans only from pixel 0 to pixel 1 across the axis.
     */
    private final DoubleProperty start = new SimpleDoubleProperty(0);
    private final DoubleProperty end = new SimpleDoubleProperty(1);
    private final ObjectProperty<Group> lines = new SimpleObjectProperty<>(new Group());
    private final ObjectProperty<MajorMinor> kind = new SimpleObjectProperty<>(MajorMinor.MAJOR);
    // }}}
    
    
    // Property Methods {{{
    
    public MajorMinor getKind() {
        return kind.get();
    }

    public void setKind(MajorMinor value) {
        kind.set(value);
    }

    public ObjectProperty kindProperty() {
        return kind;
    }
    
    public Group getLines() {
        return lines.get();
    }

    public void setLines(Group value) {
        lines.set(value);
    }
    
    public ObjectProperty linesProperty() {
        return lines;
    }
    
    public double getEnd() {
        return end.get();
    }

    public void setEnd(double value) {
        end.set(value);
    }

    public DoubleProperty endProperty() {
        return end;
    }
    
    public double getStart() {
        return start.get();
    }

    public void setStart(double value) {
        start.set(value);
    }

    public DoubleProperty startProperty() {
        return start;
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
    
    public ObservableList<Double> getData() {
        return data.get();
    }

    public void setData(ObservableList<Double> value) {
        data.set(value);
    }

    public ListProperty<Double> dataProperty() {
        return data;
    }
    
    // }}} End Property Methods


    
    // Calculate bounds {{{
    /**
     * Return the bounds of the grid lines in local coordinates.
     * @return Bounds in local coordinates of the grid lines.
     */
    @Override
    public Bounds calcBoundsInLocal() {
        
        LimitBounds b = new LimitBounds();
        
        // Each child of the lines group is cast to Line, so the group must hold nothing else.
        getLines().getChildren().stream()
                .map(n -> (Line)n)
                .forEach(line -> {
                    b.compare(line.getBoundsInLocal());
                });
        
        return b.getBounds();
        
    }
    
    /**
     * Return the bounds of the grid lines in parent coordinates.
     * @return  Bounds in parent coordinates of the grid lines.
     */
    @Override
    public Bounds calcBoundsInParent() { // {{{
        LimitBounds b = new LimitBounds();
        
        getLines().getChildren().stream()
                .map(n -> (Line)n)
                .forEach(line -> {
                    b.compare(line.getBoundsInParent());
                });
        
        return b.getBounds();
    } // }}}
    // }}} Calculate bounds
    
    public void applyStyleCSS(String... styles) {
        // Replaces the style classes on the current lines only. actualUpdate creates new Line
        // objects, so the classes must be applied again after each rebuild.
        getLines().getChildren().stream()
                .forEach(n -> {
                    n.getStyleClass().clear();
                    n.getStyleClass().addAll(Arrays.asList(styles));
                });
    }
    
    
    
}
