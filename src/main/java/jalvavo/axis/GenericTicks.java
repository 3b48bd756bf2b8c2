/*
 * Holds the settings for one row of tick marks along an axis as JavaFX properties: kind, length,
 * line and text alignment, text position, font, number format and the visibility of lines and
 * text. Every one of these properties has a listener that calls update(). Changing kind switches
 * length and font between the major and minor constants in one step. Changing axis realigns the
 * label of each SimpleTickMark child to suit the axis orientation. Bounds are the union of the
 * visible children, using a child's own Boundable calculation when it has one.
 */
package jalvavo.axis;

import jalvavo.Align;
import jalvavo.Boundable;
import jalvavo.FXConstants;
import jalvavo.LimitBounds;
import jalvavo.Position;
import jalvavo.UpdateableGroup;

import java.text.NumberFormat;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Bounds;
import javafx.geometry.Orientation;
import javafx.scene.text.Font;

import preliminary.MathSystem;

public class GenericTicks extends UpdateableGroup implements Boundable {
    
    public GenericTicks() {
        super();
        adjustPropertyListeners();
    }
    
    /**
     * Runs in the constructor after the field initializers, so the default values never reach
     * these listeners; only later changes trigger an update.
     */
    private void adjustPropertyListeners() { // {{{
        
        length.addListener((ObservableValue<? extends Number> observable, 
                            Number oldValue, Number newValue) -> {
            update();
        });
        
        kind.addListener((ObservableValue<? extends MajorMinor> observable, MajorMinor oldValue, MajorMinor newValue) -> {
            // The value returned here is passed back to switchAutoUpdate below, which puts back
            // whatever setting was in force before the kind changed, while the length and font are
            // both replaced.
            boolean state = switchAutoUpdate(false);
            // Only MAJOR selects the major constants; MINOR, or any other value, gets the minor
            // length and font.
            setLength(newValue == MajorMinor.MAJOR ?
                    FXConstants.MAJORTICK_LENGTH :
                    FXConstants.MINORTICK_LENGTH);
            setFont(newValue == MajorMinor.MAJOR ? 
                    FXConstants.MAJORTICK_TEXT_FONT : 
                    FXConstants.MINORTICK_TEXT_FONT);
            switchAutoUpdate(state);
            // A single update after the setting is restored covers both the length and the font
            // change.
            update();
        });

        lineAlignment.addListener((ObservableValue<? extends Align> observable, Align oldValue, Align newValue) -> {
            update();
        });
        
        textAlignment.addListener((ObservableValue<? extends Align> observable, Align oldValue, Align newValue) -> {
            update();
        });
        
        textPosition.addListener((ObservableValue<? extends Position> observable, Position oldValue, Position newValue) -> {
            update();
        });
        
        font.addListener((ObservableValue<? extends Font> observable, Font oldValue, Font newValue) -> {
            update();
        });
        
        formatter.addListener((ObservableValue<? extends NumberFormat> observable, NumberFormat oldValue, NumberFormat newValue) -> {
            update();
        });
        
        axis.addListener((ObservableValue<? extends Axis> observable, Axis oldValue, Axis newValue) -> {
            // newValue is already the property's value at this point, so setting it again fires no
            // further change event.
            axis.set(newValue);
            getChildren().stream()
                    .filter(c -> c instanceof SimpleTickMark)
                    .map(n -> (SimpleTickMark)n)
                    .forEach(tick -> {
                        // Each tick's label is anchored WEST on a vertical axis and SOUTH on any
                        // other orientation.
                        if (newValue.getOrientation() == Orientation.VERTICAL) {
                            tick.getText().setAlignment(Align.WEST);
                        }
                        else {
                            tick.getText().setAlignment(Align.SOUTH);
                        }
                    });
            // Only a vertical axis moves the text to LEFT; a horizontal axis leaves textPosition
            // unchanged, so a LEFT set by an earlier vertical axis stays until it is set
            // explicitly.
            if (newValue.getOrientation() == Orientation.VERTICAL) {
                textPosition.set(Position.LEFT);
            }
            update();
        });

        lineVisible.addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
            update();
        });
        
        textVisible.addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
            update();
        });
        
    } // }}}
    
    
    // Property Variables {{{
    private final ObjectProperty<Axis> axis = new SimpleObjectProperty<>(); 
    /**
     * The defaults for kind, length and font must agree by hand, because the kind listener only
     * runs when kind changes and so never applies the major constants at construction.
     */
    private final ObjectProperty<MajorMinor> kind = new SimpleObjectProperty<>(MajorMinor.MAJOR);
    private final DoubleProperty length = new SimpleDoubleProperty(FXConstants.MAJORTICK_LENGTH);
    private final ObjectProperty<Align> lineAlignment = new SimpleObjectProperty<>(Align.SOUTH);
    private final ObjectProperty<Position> textPosition = new SimpleObjectProperty<>(Position.BELOW);
    private final ObjectProperty<Font> font = new SimpleObjectProperty<>(FXConstants.MAJORTICK_TEXT_FONT);
    private final ObjectProperty<NumberFormat> formatter = new SimpleObjectProperty<>(MathSystem.formatNumber1);
    /**
     * Together with lineAlignment SOUTH and textPosition BELOW, these defaults suit a horizontal
     * axis; the axis listener changes the text position and label alignment for a vertical one.
     */
    private final ObjectProperty<Align> textAlignment = new SimpleObjectProperty<>(Align.SOUTH);
    private final BooleanProperty textVisible = new SimpleBooleanProperty(true);
    private final BooleanProperty lineVisible = new SimpleBooleanProperty(true);
    // }}} Property Variables
    
    // Properties {{{
    
    public boolean isLineVisible() {
        return lineVisible.get();
    }
    
    public void setLineVisible(boolean value) {
        lineVisible.set(value);
    }
    
    public BooleanProperty lineVisibleProperty() {
        return lineVisible;
    }
    
    public boolean isTextVisible() {
        return textVisible.get();
    }
    
    public void setTextVisible(boolean value) {
        textVisible.set(value);
    }

    public BooleanProperty textVisibleProperty() {
        return textVisible;
    }
    
    public Align getTextAlignment() {
        return textAlignment.get();
    }
    
    public void setTextAlignment(Align value) {
        textAlignment.set(value);
    }
    
    public ObjectProperty textAlignmentProperty() {
        return textAlignment;
    }
    
    public NumberFormat getFormatter() {
        return formatter.get();
    }
    
    public void setFormatter(NumberFormat value) {
        formatter.set(value);
    }
    
    public ObjectProperty formatterProperty() {
        return formatter;
    }
    
    public Font getFont() {
        return font.get();
    }

    public void setFont(Font value) {
        font.set(value);
    }
    
    public ObjectProperty fontProperty() {
        return font;
    }
    
    public double getLength() {
        return length.get();
    }

    public void setLength(double value) {
        length.set(value);
    }

    public DoubleProperty lengthProperty() {
        return length;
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
    
    public MajorMinor getKind() {
        return kind.get();
    }

    public void setKind(MajorMinor value) {
        kind.set(value);
    }

    public ObjectProperty kindProperty() {
        return kind;
    }
    
    public Position getTextPosition() {
        return textPosition.get();
    }

    public void setTextPosition(Position value) {
        textPosition.set(value);
    }

    public ObjectProperty textPositionProperty() {
        return textPosition;
    }

    public Align getLineAlignment() {
        return lineAlignment.get();
    }

    public void setLineAlignment(Align value) {
        lineAlignment.set(value);
    }

    public ObjectProperty lineAlignmentProperty() {
        return lineAlignment;
    }
    
    // }}}
    
    
    @Override
    public Bounds calcBoundsInLocal() {
        // Hidden children are skipped, so switching off lines or text shrinks the reported bounds
        // rather than leaving space for them.
        LimitBounds b = new LimitBounds();
        getChildren().stream()
                .filter(child -> child.isVisible())
                .forEach(child -> {
                    // A Boundable child computes its own bounds recursively; any other node falls
                    // back to the bounds JavaFX keeps for it.
                    if (child instanceof Boundable) { 
                        b.compare(((Boundable)child).calcBoundsInLocal());
                    }
                    else {
                        b.compare(child.getBoundsInLocal());
                    }
                });
        return b.getBounds();
    }
    
    @Override
    public Bounds calcBoundsInParent() {
        // Same union as calcBoundsInLocal, but it collects each visible child's parent-space
        // bounds.
        LimitBounds b = new LimitBounds();
        getChildren().stream()
                .filter(child -> child.isVisible())
                .forEach(child -> {
                    if (child instanceof Boundable) { 
                        b.compare(((Boundable)child).calcBoundsInParent());
                    }
                    else {
                        b.compare(child.getBoundsInParent());
                    }
                });
        return b.getBounds();
    }
    
    @Override
    public String toString() {
        // font and formatter are printed through the property objects' own toString, so the output
        // shows the property wrapper rather than just the font or format.
        return "TickMarkGroup:{" + 
        getKind() + ", " +
        getLength() + ", " +
        getLineAlignment() + ", " + 
        getTextPosition() + ", " +
        font.toString() + ", " +
        formatter.toString() + ", " +
        getTextAlignment() + 
        "}";
    }
    /**
     * Same fields and order as toString, with each value labelled by its name.
     */
    public String toFString() {
        return "TickMarkGroup:{" +
        "kind = " + getKind() + ", " +
        "length = " + getLength() + ", " +
        "lineAlignment = " + getLineAlignment() + ", " + 
        "textPosition = " + getTextPosition() + ", " +
        "font = " + font.toString() + ", " +
        "formatter = " + formatter.toString() + ", " +
        "textAlignment = " + getTextAlignment() + 
        "}";
    }

}
