package jalvavo.axis;

import basic.Updateable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.value.ObservableValue;

/** Coordinate transformation and scaling for axis drawing.
 *  <p>
 *  This is a small data class, that provides the coordinate
 *  transformation form a value range to a screen range.
 *  <p>
 *  It calculates also derived properties like scale and offset,
 *  which are needed to calculate the screen position from an
 *  axis value (and vice versa).
 */
public class LinearScale implements Updateable {

    private boolean autoUpdate = true;
    /**
     * Value range, screen range, scale and offset are derived by bindings; only lowerValue,
     * upperValue, screenStart, screenEnd and inverted are meant to be set. Calling a setter on a
     * bound property throws a RuntimeException.
     */
    private final DoubleProperty lowerValue = new SimpleDoubleProperty(0);
    private final DoubleProperty upperValue = new SimpleDoubleProperty(1);

    private final DoubleProperty valueRange = new SimpleDoubleProperty(1);
    private final DoubleProperty screenStart = new SimpleDoubleProperty(0);
    private final DoubleProperty screenEnd = new SimpleDoubleProperty(1);

    private final DoubleProperty screenRange = new SimpleDoubleProperty(1);
    private final BooleanProperty scaled = new SimpleBooleanProperty(true);
    private final BooleanProperty inverted = new SimpleBooleanProperty(false);

    private final DoubleProperty scale = new SimpleDoubleProperty();

    private final DoubleProperty offset = new SimpleDoubleProperty();
    
     /** Constructor of an LinearScale.
     */
    public LinearScale() {
        super();
        // Bindings must exist before the listener is added, since the listener rebinds lowerValue
        // and upperValue, which feed the scale and offset bindings.
        this.adjustPropertyBindings();
        this.adjustPropertyListeners();
    }
    
     /** Transform a value coordinate in screen coordinate.
     *  It is a linear transform including the axes possibility
     *  of an inversed axes.<p>
     * 
     * @param x value
     * @return p screen position
     */
    public double toPixel(double x) { return this.scale.get() * x + this.offset.get(); }
    
    /** Transform a a collection of values in a collection of 
     *  corresponding positions in the screen coordinate system.
     *  
     * @param x the number collection 
     * @return number collection if valid data otherwise null (x null or x empty)
     */
    public Collection toPixel(Collection<Double> x) {
        // check parameter
        if ((x == null) || x.isEmpty()) return null;
        
        // Reading scale and offset once keeps every element on the same transform, even if a
        // listener changes the range during the loop.
        double a = this.scale.get();
        double b = this.offset.get();
    
        List<Double> result = new ArrayList<Double>();
        // use a stream to calculate every new value
        x.stream().forEach((Double number) -> result.add(a*number + b));
        
        return result;
    }
    
    
     /** Transform a a collection of markers to a collection of 
     *  corresponding values on the x axis. 
     *  
     * @param p pixel coordinate
     * @return number collection if valid data otherwise null (p null or p empty)
     */
    public Collection toValue(Collection<Double> p) {
        // check parameter
        if ((p == null) || p.isEmpty()) return null;
        
        // Inverse of toPixel: x = (p - b) / a. With a scale of 0 (zero screen range) every result
        // is infinite or NaN.
        double a = this.scale.get();
        double b = this.offset.get();
    
        List<Double> result = new ArrayList<Double>();
        // use a stream to calculate every new collection value
        p.stream().forEach((Double number) -> result.add((number-b)/a));
        
        return result;
    }
       
    /** Transforms a position on the axis in an axes value.
     * 
     * @param p pixel position
     * @return value coordinate on the actual axis
     */
    public double toValue(double p) { return (p - this.offset.get()) / this.scale.get(); }

    /** Check for a position that lays in the screen range.
     * 
     * @param px pixel position
     * @return true if is in the current screen range otherwise false
     */
    public boolean inScreenRange(double px) { return ((px >= this.screenStart.get()) && (px <= this.screenEnd.get())); }
           
    /** Check for a value that lays in the actual value range.
     * 
     * @param x value
     * @return true if is in the current value range otherwise false
     */
    public boolean inRange(double x) { return ((x >= this.lowerValue.get()) && (x <= this.upperValue.get())); }
    
    /** Set the actual value range.
     * 
     * @param lowerValue the minValue to set
     * @param upperValue the maxValue to set
     */
    public void setValueRange(double lowerValue, double upperValue) {
        // With scaled cleared, lowerValue and upperValue are bound to the screen range, and these
        // setters throw.
        this.setLowerValue(lowerValue);
        this.setUpperValue(upperValue);
    }

    /** Set the actual screen range.
     * 
     * @param screenStart the screen start position
     * @param screenEnd the screen end position
     */
    public void setScreenRange(double screenStart, double screenEnd) {
        this.setScreenStart(screenStart);
        this.setScreenEnd(screenEnd);
    }
    
    
    // getter and setter of offset (b)
    public double getOffset() { return this.offset.get(); }
    /**
     * Offset is bound in the constructor, so this setter throws unless the binding has been
     * removed first.
     */
    public void setOffset(double value) { this.offset.set(value); }
    public DoubleProperty offsetProperty() { return this.offset; }
    
    // getter and setter of scale (a)
    public double getScale() { return this.scale.get(); }
    /**
     * Scale is bound in the constructor, so this setter throws unless the binding has been removed
     * first.
     */
    public void setScale(double value) { this.scale.set(value); }
    public DoubleProperty scaleProperty() { return this.scale; }
    
    // getter and setter of inverted flag
    public boolean isInverted() { return this.inverted.get(); }
    public void setInverted(boolean value) { this.inverted.set(value); }
    public BooleanProperty invertedProperty() { return this.inverted; }

    // getter and setter of scaled flag
    public boolean isScaled() { return this.scaled.get(); }
    public void setScaled(boolean value) { this.scaled.set(value); }
    public BooleanProperty scaledProperty() { return this.scaled; }
    
    // getter and setter of screenRange
    public double getScreenRange() { return this.screenRange.get(); }
    /**
     * Bound to screenEnd - screenStart, so setting it throws. This overload only shares its name
     * with the two-argument range setter.
     */
    public void setScreenRange(double value) { this.screenRange.set(value); }
    public DoubleProperty screenRangeProperty() { return this.screenRange; }
    // getter and setter of screenEnd
    public double getScreenEnd() { return this.screenEnd.get(); }
    public void setScreenEnd(double value) { this.screenEnd.set(value); }
    public DoubleProperty screenEndProperty() { return this.screenEnd; }
    // getter and setter of screenStart
    public double getScreenStart() { return this.screenStart.get(); }
    public void setScreenStart(double value) { this.screenStart.set(value); }
    public DoubleProperty screenStartProperty() { return this.screenStart; }

    // getter and setter of valueRange
    public double getValueRange() { return this.valueRange.get(); }
    /**
     * Bound to upperValue - lowerValue, so setting it throws. Use setValueRange(lower, upper)
     * instead.
     */
    public void setValueRange(double value) { this.valueRange.set(value); }
    public DoubleProperty valueRangeProperty() { return this.valueRange; }
    // getter and setter of upperValue
    public double getUpperValue() { return this.upperValue.get(); }
    public void setUpperValue(double value) { this.upperValue.set(value); }
    public DoubleProperty upperValueProperty() { return this.upperValue; }
    // getter and setter of LowerValue
    public double getLowerValue() { return this.lowerValue.get(); }
    public void setLowerValue(double value) { this.lowerValue.set(value); }
    public DoubleProperty lowerValueProperty() { return this.lowerValue; }
       
    /**
     * Clearing scaled binds the value range to the screen range, giving a scale of 1 and an offset
     * of 0, so values are pixels. The listener fires only on a change, and scaled starts true, so
     * the initial state is unbound.
     */
    private void adjustPropertyListeners() {
        // if the scaled flag is cleared, the value range follows the screen range;
        // if it is set again, the value range is released
        
        this.scaled.addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
            // Unbinding keeps the last screen values as the value range until new values are set.
            if (newValue) {
                this.lowerValue.unbind();
                this.upperValue.unbind();
            } else {
                this.lowerValue.bind(this.screenStart);
                this.upperValue.bind(this.screenEnd);
            }            
        });
        
    }
    private void adjustPropertyBindings() {
        // set bindings
        
        // value range
        // lowerValue + upperValue --> valueRange
        this.bindValueRange();

        // screen range
        // screenStart + screenEnd --> screenRange
        this.bindScreenRange();
        
        // scale (a), offset (b)
        this.bindScale();
        this.bindOffset();
    }
    
    
    private void bindValueRange() {
        // lowerValue + upperValue --> valueRange
        DoubleBinding calculateValueRange = new DoubleBinding() {
            
            {
                super.bind(LinearScale.this.lowerValue, LinearScale.this.upperValue);
            }
            
            @Override
            protected double computeValue() {
                return LinearScale.this.upperValue.get() - LinearScale.this.lowerValue.get();
            }
        };
        this.valueRange.bind(calculateValueRange);
    }

    private void bindScreenRange() {
        // screen range
        // screenStart + screenEnd --> screenRange
        DoubleBinding calculateScreenRange = new DoubleBinding() {
            
            {
                super.bind(LinearScale.this.screenStart, LinearScale.this.screenEnd);
            }
            
            @Override
            protected double computeValue() {
                return LinearScale.this.screenEnd.get() - LinearScale.this.screenStart.get();
            }
        };
        this.screenRange.bind(calculateScreenRange);
    }
    
    /**
     * Example: values 0..10 on screen 100..300 give a = 200/10 = 20; inverted gives a = -20. Equal
     * lower and upper values give an infinite scale, or NaN if the screen range is also 0.
     */
    private void bindScale() {
        // scale (a) = screen range / value range, negated value range if inverted

        DoubleBinding calculateScale = new DoubleBinding() {
            
              {
                  super.bind(LinearScale.this.lowerValue, LinearScale.this.upperValue, LinearScale.this.screenStart, LinearScale.this.screenEnd, LinearScale.this.inverted);
              }
              
              @Override
              protected double computeValue() {
                  double tempRealRange = LinearScale.this.upperValue.get() - LinearScale.this.lowerValue.get();
                  double tempScreenRange = LinearScale.this.screenEnd.get() - LinearScale.this.screenStart.get();
                  if (LinearScale.this.inverted.get()) tempRealRange *= -1;
                  return tempScreenRange / tempRealRange;
              }
         };
        scale.bind(calculateScale);
    }
    
    /**
     * Offset b puts the start value on screenStart. Example: a = 20, lower 0, start 100 gives b =
     * 100, so x = 10 maps to 300. When inverted, the upper value maps to screenStart: a = -20,
     * upper 10 gives b = 300.
     */
    private void bindOffset() {
        
        DoubleBinding calculateOffset = new DoubleBinding() {
            
            {
               super.bind(LinearScale.this.lowerValue, LinearScale.this.upperValue, LinearScale.this.screenStart, LinearScale.this.screenEnd, LinearScale.this.inverted);
            }
            
            @Override
            protected double computeValue() {
                double temp = (LinearScale.this.inverted.get()) ? LinearScale.this.upperValue.get() : LinearScale.this.lowerValue.get();
                // Reads the scale property, not a fresh computation. This works because the scale
                // binding recomputes lazily on get() from the same inputs.
                return (LinearScale.this.screenStart.get() - (LinearScale.this.scale.get() * temp));
            }
            
        };
        offset.bind(calculateOffset);
    }

    @Override
    public void actualUpdate() {
        //===========================================
        // not necessary for this class!!!
    }

    @Override
    public boolean isAutoUpdate() {
        return this.autoUpdate;
    }
    @Override 
    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    /**
     * Labelled form of toString with the same field order. NumberTicks and StringTicks trim its
     * last character, so it must end in '}'.
     */
    public String toFString() {
        return "LinearScale:{"+ 
            "lowerValue = " + this.getLowerValue() + ", " +         
            "upperValue = " + this.getUpperValue() + ", " +        
            "screenStart = " + this.getScreenStart() + ", " +       
            "screenEnd = " + this.getScreenEnd()+ ", " +      
            "scaled = " + this.isScaled() + ", " +     
            "inverted = " + this.isInverted() + ", " +   
            "scale (a) = " + this.getScale() + ", " +       
            "offset (b) = " + this.getOffset() + 
            "}"; 
    }

    @Override
    public String toString() {
        return "LinearScale:{"+ 
            this.getLowerValue() + ", " +         
            this.getUpperValue() + ", " +        
            this.getScreenStart() + ", " +       
            this.getScreenEnd()+ ", " +      
            this.isScaled() + ", " +     
            this.isInverted() + ", " +   
            this.getScale() + ", " +       
            this.getOffset() + 
            "}"; 
    }

}
