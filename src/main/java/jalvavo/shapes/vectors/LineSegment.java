/*
 * Draws the straight line through two points (x1, y1) and (x2, y2), stretched past both of them.
 * makeBindings derives the slope (scale) and intercept (offset) from the points, then binds the
 * inherited start and end coordinates: start lies leftRatio times the horizontal distance before
 * the smaller x, end lies rightRatio times it after the larger x, and both y values come from
 * scale*x + offset. Both ratios default to 0.1, so each end reaches a tenth of the segment's width
 * beyond its point.
 */
package jalvavo.shapes.vectors;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.shape.Line;

public class LineSegment extends Line {

    /**
     * Field initializers run before this body, so every property exists when makeBindings uses it;
     * after it the inherited start and end coordinates are bound and setting them directly throws.
     */
    public LineSegment(){
            makeBindings();
    }

    /**
     * A ratio of 0 draws exactly the segment between the two points; a negative ratio moves both
     * ends inward.
     */
    public void setRatio(double d){

        setLeftRatio(d);
        setRightRatio(d);

    }

    // Properties Scale and Offset
    ////////////////////////////

    public double getOffset() {
        return offset.get();
    }

    public void setOffset(double offset) {
        this.offset.set(offset);
    }

    public DoubleProperty offsetProperty() {
        return offset;
    }

    /**
     * Slope kept current by the binding; it is positive or negative infinity when x1 equals x2 and
     * the y values differ, and NaN when both points coincide.
     */
    public double getScale() {
        return scale.get();
    }

    public void setScale(double scale) {
        this.scale.set(scale);
    }

    public DoubleProperty scaleProperty() {
        return scale;
    }
    
    
    
    
    // Properties LeftRatio and RightRatio
    ////////////////////////////////////
    
    public double getLeftRatio() {
        return leftRatio.get();
    }

    public void setLeftRatio(double leftRatio) {
        this.leftRatio.set(leftRatio);
    }

    public DoubleProperty leftRatioProperty() {
        return leftRatio;
    }

    public double getRightRatio() {
        return rightRatio.get();
    }

    public void setRightRatio(double rightRatio) {
        this.rightRatio.set(rightRatio);
    }

    public DoubleProperty rightRatioProperty() {
        return rightRatio;
    }
    
    
    
    
    // Properties x1, y1, x2 and y2
    /////////////////////

    public double getY2() {
        return y2.get();
    }

    public void setY2(double y2) {
        this.y2.set(y2);
    }

    public DoubleProperty y2Property() {
        return y2;
    }

    public double getX2() {
        return x2.get();
    }

    public void setX2(double x2) {
        this.x2.set(x2);
    }

    public DoubleProperty x2Property() {
        return x2;
    }

    public double getY1() {
        return y1.get();
    }

    public void setY1(double y1) {
        this.y1.set(y1);
    }

    public DoubleProperty y1Property() {
        return y1;
    }

    public double getX1() {
        return x1.get();
    }

    public void setX1(double x1) {
        this.x1.set(x1);
    }

    public DoubleProperty x1Property() {
        return x1;
    }

    private void makeBindings(){
      
        // Scale
        DoubleBinding calculateScale = new DoubleBinding(){
            
        {super.bind(x1, y1, x2, y2);}
            
            
            @Override
            protected double computeValue() {
                // Example: points (0, 0) and (10, 5) give a scale of 5/10 = 0.5.
                return (y2.get()-y1.get())/(x2.get()-x1.get());
            }
        };
        scale.bind(calculateScale);
        
        // Offset
        DoubleBinding calculateOffset = new DoubleBinding(){
            
            {super.bind(x1, y1, scale);}
            
            
            @Override
            protected double computeValue() {
                // Intercept of y = scale*x + offset; for the same points it is 0 - 0.5*0 = 0.
                return y1.get()-scale.get()*x1.get();
            }
        };
        offset.bind(calculateOffset);
        
        
        
        //Left x position
        DoubleBinding calculateLeftX = new DoubleBinding(){
            
            {
                super.bind(x1, x2, leftRatio);}
            
            
            @Override
            protected double computeValue() {
                
                // Works from whichever point has the smaller x, so swapping the points gives the
                // same start; for (0, 0)-(10, 5) with ratio 0.1 the start x is 0 - 0.1*10 = -1.
                return (x1.get() <= x2.get() ? getX1()  - leftRatio.get()*(getX2()-getX1()) : 
                                               getX2()  - leftRatio.get()*(getX1()-getX2()));
                
            }
        };
        startXProperty().bind(calculateLeftX);
        
        
        //Left y position
        DoubleBinding calculateLeftY = new DoubleBinding(){
            
            {super.bind(startXProperty(), scale, offset);}
            
            
            @Override
            protected double computeValue() {
                // The y values come from the line equation, so the extended ends stay on the same
                // straight line. A vertical segment has no slope, so it is extended along y.
                if (getX1() == getX2())
                    return getY1() - leftRatio.get()*(getY2()-getY1());
                // With x1 != x2 the start stays on the line: 0.5*(-1) + 0 = -0.5 in the running
                // example.
                return scale.get()*startXProperty().get()+offset.get();
                
            }
        };
        startYProperty().bind(calculateLeftY);
        
     
        
        //Right x position
        DoubleBinding calculateRightX = new DoubleBinding(){
            
            {super.bind(x1, x2, rightRatio);}
            
            
            @Override
            protected double computeValue() {
                // Works from the larger x; in the running example the end x is 10 + 0.1*10 = 11.
                return (x2.get() >= x1.get() ? getX2() + rightRatio.get()*(getX2()-getX1()) :
                                               getX1() + rightRatio.get()*(getX1()-getX2()));
            }
        };
        endXProperty().bind(calculateRightX);
        
        
        //Right y position
        DoubleBinding calculateRightY = new DoubleBinding(){
            
            {super.bind(endXProperty(), scale, offset);}
            
            
            @Override
            protected double computeValue() {
                // For a vertical segment the end goes past y2 away from y1: (3, 0)-(3, 10) with
                // ratio 0.1 gives an end y of 11 and a start y of -1.
                if (getX1() == getX2())
                    return getY2() + rightRatio.get()*(getY2()-getY1());
                // In the running example the end y is 0.5*11 + 0 = 5.5.
                return scale.get()*endXProperty().get()+offset.get();
                
            }
        };
        endYProperty().bind(calculateRightY);
        
    }
    
    
    // Double properties
    private final DoubleProperty x1 = new SimpleDoubleProperty(0.0);
    private final DoubleProperty y1 = new SimpleDoubleProperty(0.0);
    private final DoubleProperty x2 = new SimpleDoubleProperty(0.0);
    private final DoubleProperty y2 = new SimpleDoubleProperty(0.0);
    /**
     * Both ratios are fractions of the horizontal width |x2 - x1|, or of the vertical height when
     * the segment is vertical.
     */
    private final DoubleProperty leftRatio = new SimpleDoubleProperty(0.1);
    private final DoubleProperty rightRatio = new SimpleDoubleProperty(0.1);

    
    /**
     * The initial 1.0 is replaced at once by the binding; with all four coordinates at 0 the scale
     * reads NaN.
     */
    private final DoubleProperty scale = new SimpleDoubleProperty(1.0);
    private final DoubleProperty offset = new SimpleDoubleProperty(0.0);
    
    
    
    
}
