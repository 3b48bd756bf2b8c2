package jalvavo.axis;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Each tick is placed at data[i] and labelled with strings[i]. Only min(data size, strings size)
 * ticks are drawn; extra entries in either list are ignored.
 */
public class StringTicks extends NumberTicks {
    
    /** Data list with the strings of the tick mark as text. The text
     * must be a one dimensional Array with the string elements. The
     * number of displayed tick marks is the minimum of the number of
     * the data array (actual number) elements and the strings array
     * elements.
     */
    private final ListProperty<String> strings = new SimpleListProperty<String>( FXCollections.observableList( new ArrayList<String>()) ) ;
      
    public StringTicks() {
        super();
        this.adjustPropertyListeners();
    }

    @Override
    public void actualUpdate() {
        this.getChildren().clear();
        
        int N = Math.min( (this.getData() != null) ? this.getData().size() : 0,
                          (this.getStrings() != null) ? this.getStrings().size() : 0);

        if (this.getAxis() != null) {
            SimpleTickMark tick;
            for (int i = 0; i < N; i++) {
                //... create a tick mark at the data position with the string as text
                tick = new SimpleTickMark(this);
                tick.getText().setAlignment(this.getTextAlignment());
                // The screen position is set before the text, so the update triggered by the
                // position sees the current alignment.
                tick.setScreenPosition(this.getAxis().toPixel(this.getData().get(i)));
                // A position of 0 leaves the property unchanged, so the tick is updated directly too.
                tick.update();
                tick.getText().setText(this.getStrings().get(i));
                tick.getText().setVisible(this.isTextVisible());
                tick.getText().setFont(this.getFont());
                tick.getLine().setVisible(this.isLineVisible());
                //... add all to actual tick
                this.getChildren().add(tick);
            }
        }
    }
    
    private void adjustPropertyListeners() {
        
        // This fires only when a different list instance is set, as with data in NumberTicks.
        this.strings.addListener((ObservableValue<? extends ObservableList<String>> observable, ObservableList<String> oldValue, ObservableList<String> newValue) -> {
            this.update();
        });
        
    }

    //==========================================================================
    // properties
    //   
    public ObservableList<String> getStrings() { return this.strings.get(); }
    public void setStrings(ObservableList<String> value) { this.strings.set(value); }
    public ListProperty<String> stringsProperty() { return this.strings; }
    
    @Override
    public String toFString() {
        String s = super.toFString();
        
        // The superclass output ends with "}}"; the inner brace is cut here, and appending "}"
        // restores only one closing brace.
        String result = s.substring(0,  s.length()-1); // remove last bracket '}'
        result += ", strings = " + this.getStrings().toString();
        return result + "}";
    }

    @Override
    public String toString() {
        String s = super.toString();
        
        String result = s.substring(0,  s.length()-1); // remove last bracket '}'
        result += ", strings = " + this.getStrings().toString();
        return result + "}";
    }

}
