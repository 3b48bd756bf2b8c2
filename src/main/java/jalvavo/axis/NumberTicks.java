package jalvavo.axis;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.Node;

/**
 * Tick set that places one SimpleTickMark at each axis value in data, with the formatted number as
 * its label.
 */
public class NumberTicks
extends GenericTicks {

     /** Data list of ticks. The numbers of the array show the
    * position of the main ticks on the axes. At these points
    * tick will be placed. For example, if the double number
    * 0,25 is in this array, then a tick will be placed everywhere
    * where the axis value is 0.25.
    */
    private final ListProperty<Double> data
        = new SimpleListProperty<Double>( FXCollections.observableList( new ArrayList<Double>()) ) ;

    public NumberTicks() {
        super();
        this.adjustPropertyListeners();
    }

    /** This updates the actual drawing of the ticks on the screen.
     */
    @Override
    public void actualUpdate() {
        // at the beginning remove all tick marks!
        this.getChildren().clear();

        // A null list draws no ticks. A null axis also draws nothing, since pixel positions cannot
        // be computed without it.
        int N = (this.getData() != null) ? this.getData().size() : 0;

        if (this.getAxis() != null) {
            double number;
            SimpleTickMark tick;
            for (int i = 0; i < N; i++) {
                //... get number on position i
                number = this.getData().get(i);
                //... create a tick mark for the number
                tick = new SimpleTickMark(this);
                tick.getText().setAlignment(this.getTextAlignment());
                tick.getText().setFont(this.getFont());
                // The screen position is set before the text. Setting it triggers the tick's own
                // update, which lays out from the line geometry.
                tick.setScreenPosition(this.getAxis().toPixel(number));
                // A position of 0 leaves the property unchanged, so the tick is updated directly too.
                tick.update();
                tick.getText().setText(this.getFormatter().format(number));
                tick.getText().setVisible(this.isTextVisible());
                tick.getLine().setVisible(this.isLineVisible());

              //... add all to actual tick
                this.getChildren().add(tick);
            }
        }
    }
    
    private void adjustPropertyListeners() {
        
        // This fires only when a different list instance is set. Elements changed in place go
        // through the ListProperty change path instead.
        this.data.addListener((ObservableValue<? extends ObservableList<Double>> observable, ObservableList<Double> oldValue, ObservableList<Double> newValue) -> {
            this.update();
        });
        
    }

    //==========================================================================
    // getter and setter
    //    
    public ObservableList<Double> getData() { return this.data.get(); }
    public void setData(ObservableList<Double> value) { this.data.set(value); }
    public ListProperty<Double> dataProperty() { return this.data; }
    
    @Override
    public String toFString() {
        String s = super.toFString();
        
        // This relies on the superclass string ending in '}'. The last ", " is removed only when
        // there are ticks.
        String result = s.substring(0,  s.length()-1); // remove last bracket '}'
        result += ", data = " + this.getData();
        result += ", ticks = { ";
        int i=0;        
        for (Node node : this.getChildren()) {
            if (node instanceof SimpleTickMark) {
                SimpleTickMark t = (SimpleTickMark) node;
                result += "tick#"+(i++)+" = " + t.toFString() + ", ";                
            }
        }      
        if (result.endsWith(", ")) result = result.substring(0, result.length()-2); // remove last ", "
        return result + "}}";
    }

    @Override
    public String toString() {
        String s = super.toString();
        
        String result = s.substring(0,  s.length()-1); // remove last bracket '}'
        result += ", " + this.getData();
        result += ", {";
        for (Node node : this.getChildren()) {
            if (node instanceof SimpleTickMark) {
                SimpleTickMark t = (SimpleTickMark) node;
                result += t.toString() + ", ";                
            }
        }      
        if (result.endsWith(", ")) result = result.substring(0, result.length()-2); // remove last ", "
        return result + "}}";
    }
}
