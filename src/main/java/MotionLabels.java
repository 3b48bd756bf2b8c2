/*
 * Holds four labels for time, position, velocity and acceleration, in that order, and keeps their
 * text in step with a set of motion values. Each label's text is bound to a StringBinding that
 * watches one motion value plus the display flags and the number formatter, so a change to any of
 * them rewrites the text. A separate listener pushes font changes to all four labels, because
 * fonts are set directly rather than bound.
 */
import basic.AdvancedMotionValues;

import java.text.NumberFormat;
import java.util.ArrayList;

import javafx.beans.binding.StringBinding;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.scene.control.Label;
import javafx.scene.text.Font;

import preliminary.MathSystem;

public class MotionLabels extends ArrayList<Label> {
    
    private final ObjectProperty<AdvancedMotionValues> values = new SimpleObjectProperty<>();
    private final ObjectProperty<NumberFormat> formatter      = new SimpleObjectProperty<>(MathSystem.formatNumber3);
    private final ObjectProperty<Font>         font           = new SimpleObjectProperty<>(C.APP_DEFAULT_FONT);
    /**
     * When true, the first row of the description and symbol tables is used; otherwise the second
     * row is used.
     */
    private final BooleanProperty              initial        = new SimpleBooleanProperty(true);
    private final BooleanProperty              showDescriptions = new SimpleBooleanProperty(true);
    private final BooleanProperty              showSymbols      = new SimpleBooleanProperty(true);
    private final BooleanProperty              showUnits        = new SimpleBooleanProperty(true);
    
    private final static String[] UNITS = {C.TIME_UNIT, C.POSITION_UNIT, C.VELOCITY_UNIT, C.ACCELERATION_UNIT};
    private final static String[][] DESCRIPTION = {{"Αρχική χρονική στιγμή","Αρχική θέση","Αρχική ταχύτητα","Αρχική επιτάχυνση"},
                                                   {"Χρονική στιγμή","Θέση","Ταχύτητα","Επιτάχυνση"}};
    /**
     * Empty starting string that computeValue appends its parts to.
     */
    private final static String ZERO = "";
    /**
     * Both rows hold the same symbols, so the initial flag changes only the descriptions.
     */
    private final static String[][] SYMBOLS = {{C.TIME_SYMBOL, C.POSITION_SYMBOL, C.VELOCITY_SYMBOL, C.ACCELERATION_SYMBOL},
                                               {C.TIME_SYMBOL, C.POSITION_SYMBOL, C.VELOCITY_SYMBOL, C.ACCELERATION_SYMBOL}};

    public MotionLabels (AdvancedMotionValues values) {
        // The values must be set before applyBindings runs, since each binding reads values.get()
        // when it is created.
        this.values.set(values);
        for (int i = 0; i < 4; i++) {
            Label label = new Label();
            this.add(label);
            
            // Labels take the font current at construction; later changes arrive through the
            // listener in applyListeners.
            label.setFont(font.get());
        }
        
        applyBindings();
        applyListeners();
    }
    
    public Label getTimeLabel() { return get(0); }
    public Label getPositionLabel() { return get(1); }
    public Label getVelocityLabel() { return get(2); }
    public Label getAccelerationLabel() { return get(3); }
    
    public AdvancedMotionValues getValues() { return values.get(); }
    public void setValues(AdvancedMotionValues value) { values.set(value); }
    public ObjectProperty valuesProperty() { return values; }
    
    public boolean isShowUnits() { return showUnits.get(); }
    public void setShowUnits(boolean value) { showUnits.set(value); }
    public BooleanProperty showUnitsProperty() {  return showUnits; }
    
    public boolean isShowSymbols() { return showSymbols.get(); }
    public void setShowSymbols(boolean value) { showSymbols.set(value); }
    public BooleanProperty showSymbolsProperty() {  return showSymbols; }
    
    public boolean isShowDescriptions() { return showDescriptions.get(); }
    public void setShowDescriptions(boolean value) { showDescriptions.set(value); }
    public BooleanProperty showDescriptionsProperty() {  return showDescriptions; }
    
    public boolean isInitial() { return initial.get(); }
    public void setInitial(boolean value) { initial.set(value); }
    public BooleanProperty initialProperty(){   return initial; }
    
    public Font getFont() { return font.get(); }
    public void setFont(Font value) { font.set(value); }
    public ObjectProperty fontProperty() {   return font; }
    
    public NumberFormat getFormatter() { return formatter.get(); }
    public void setFormatter(NumberFormat value) { formatter.set(value); }
    public ObjectProperty formatterProperty() { return formatter; }

    private void applyListeners () {
         font.addListener((observable, oldValue, newValue) -> {
             stream().forEach(label -> label.setFont(newValue));
         });
    }
    
    private void applyBindings () {
         for (int i = 0; i < 4; i++) {
             get(i).textProperty().bind(doBinding(i));
         }
    }

    private StringBinding doBinding (int n) {
        StringBinding resultBinding = new StringBinding() {
            { 
               // Binding to the nth motion value, every flag and the formatter marks the binding
               // invalid, and so recomputes the text, whenever any of them changes.
               super.bind(values.get().get(n), initial, showDescriptions, 
                          showSymbols, showUnits, formatter);
            }
            
            @Override
            protected String computeValue() {
                int i = isInitial() ? 0 : 1;
                
                // For n = 1 with initial true and all flags on, the result is DESCRIPTION[0][1] +
                // ": " + SYMBOLS[0][1] + " = " + the formatted position + " " + UNITS[1]; with
                // every flag off it is just the formatted number.
                String result = ZERO;
                if (isShowDescriptions())
                    result += DESCRIPTION[i][n] + ": ";
                if (isShowSymbols())
                    result += SYMBOLS[i][n] + " = ";
                    
                    // The showSymbols check above does not govern this line, so the formatted
                    // value is appended in every case.
                    result += formatter.get().format(values.get().getValue(n));
                
                if (isShowUnits())
                    result += " " + UNITS[n];
                
                return result;
            }
        };
        
        return resultBinding;
    }
    
}
