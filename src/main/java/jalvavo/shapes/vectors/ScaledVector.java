/*
 * Makes a vector shape whose tip follows from polar values instead of being set directly: the end
 * coordinates are bound to the start plus |norm| times the cosine and sine of angle in degrees,
 * each multiplied by its own axis factor. Setting scaling copies one value into both axis factors,
 * and the shape is hidden while start and tip coincide.
 */
package jalvavo.shapes.vectors;

import javafx.beans.binding.BooleanBinding;
import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.geometry.Point2D;

import preliminary.MyMath;

public class ScaledVector extends VectorShape{

    public ScaledVector(double ax, double ay){
        // Start and end both get (ax, ay); applyBindings then binds the end, so with norm 0 the
        // tip stays on the start.
        super(ax,ay,ax,ay);

        applyListeners();
        applyBindings();
    }

    public ScaledVector(Point2D a){

        this(a.getX(), a.getY());
    }

    public double getScalingY() {
        return this.scalingY.get();
    }

    public void setScalingY(double scalingY) {
        this.scalingY.set(scalingY);
    }

    public DoubleProperty scalingYProperty() {
        return scalingY;
    }
    
    public double getScalingX() {
        return this.scalingX.get();
    }

    public void setScalingX(double scalingX) {
        this.scalingX.set(scalingX);
    }

    public DoubleProperty scalingXProperty() {
        return scalingX;
    }
    
    public double getScaling() {
        return this.scaling.get();
    }

    public void setScaling(double scaling) {
        this.scaling.set(scaling);
    }

    public DoubleProperty scalingProperty() {
        return scaling;
    }
    
    
    public double getAngle() {
        return this.angle.get();
    }

    public void setAngle(double a) {
        this.angle.set(a);
    }

    public DoubleProperty angleProperty() {
        return angle;
    }
    
    
    public double getNorm() {
        return this.norm.get();
    }

    public void setNorm(double a) {
        this.norm.set(a);
    }

    public DoubleProperty normProperty() {
        return norm;
    }
    
    
    // Attributes
    private final DoubleProperty norm = new SimpleDoubleProperty(0);
    private final DoubleProperty angle = new SimpleDoubleProperty(0);
    private final DoubleProperty scaling = new SimpleDoubleProperty(1);
    
    // Single scaling factors
    private final DoubleProperty scalingX = new SimpleDoubleProperty(1);
    private final DoubleProperty scalingY = new SimpleDoubleProperty(1);
    
    // Listener methods
    private void applyListeners(){

        // Fires only when scaling actually changes; a later setScalingX or setScalingY overrides
        // that axis alone until scaling changes again.
        scaling.addListener((observable, oldValue, newValue) -> {
            
            double value = newValue.doubleValue();
            
            setScalingX(value);
            setScalingY(value);
            
        });
    }
    
    
    // Bindings methods
    private void applyBindings(){
            
        // Calculation of the tip coordinates, based on the length, angle, scaling
        DoubleBinding endXBinding = new DoubleBinding(){
            
            {
             super.bind(startXProperty(), norm, angle, scalingX);
            }
            
            @Override
            protected double computeValue() {
                
                // A negative norm acts like its absolute value, so reversing the direction needs
                // angle + 180. Example: norm 10 and angle 30 give x = 8.66.
                double x = Math.abs(getNorm())*Math.cos(Math.toRadians(getAngle()));
                
                // With scalingX 2 the tip in the example lies 17.32 from startX.
                return getStartX()+getScalingX()*(x);
            }
        };        
        endXProperty().bind(endXBinding);

        // Calculation of the tip coordinates, based on the length, angle, scaling
        DoubleBinding endYBinding = new DoubleBinding(){
            
            {super.bind(startYProperty(), norm, angle, scalingY);}
            
            @Override
            protected double computeValue() {
                
                // Same example: 10*sin(30°) = 5, and with scalingY 2 the tip lies 10 from startY.
                double y = Math.abs(getNorm())*Math.sin(Math.toRadians(getAngle()));
                
                return getStartY()+getScalingY()*(y);
                
            }
        };
        endYProperty().bind(endYBinding);
        
        
        // The vector is only visible when start and tip differ
        BooleanBinding visibleBinding = new BooleanBinding(){
        
            {super.bind(startXProperty(), startYProperty(), endXProperty(), endYProperty());}

            @Override
            protected boolean computeValue(){
            
                // Both coordinates are compared with MyMath.isEqual; a norm or scaling of 0 makes
                // start and tip equal and hides the shape.
                boolean equalX = MyMath.isEqual(getStartX(), getEndX());
                boolean equalY = MyMath.isEqual(getStartY(), getEndY());
                
                return ! (equalX && equalY);
            
            }
        
        };
        // Visibility is bound, so it is driven only by this binding and tracks every move of start
        // or tip.
        visibleProperty().bind(visibleBinding);
        
    }

}
