package jalvavo.axis;

import jalvavo.Boundable;
import jalvavo.LimitBounds;
import jalvavo.UpdateableGroup;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Bounds;
import javafx.scene.shape.Line;

/*
 * The Line class performs clipping as needed to be rendered exactly as it
 * would be on other Node subclasses that have genuine widths and heights
 * such as a Rectangle.
 *
 * In particular, a line that does not have either a horizontal nor vertical
 * extent will not render. Thus if the endpoints are explicitly at the same
 * position or coincide when transformed into the scene coordinate space,
 * then there is no visual result.
 */
public class SimpleTickMark
extends UpdateableGroup
implements Boundable {

    /**
     * The line and text are added once as children in the constructor. Replacing the line through
     * setLine does not swap the child node.
     */
    private final ObjectProperty<Line> line
        = new SimpleObjectProperty<>( new Line() );

    private final ObjectProperty<AlignedText> text
        = new SimpleObjectProperty<>( new AlignedText());

    private final ObjectProperty<GenericTicks> owner
            = new SimpleObjectProperty<>();

    private final DoubleProperty screenPosition = new SimpleDoubleProperty(0.0);

     /** Constructor of the TickMark.
     *
     * @param owner the ticks where this tickmark belongs to
     */
    public SimpleTickMark(GenericTicks owner) {
        super();
        this.owner.set(owner);
        // The line is added before the text, so the label draws on top of the line.
        this.getChildren().addAll(this.line.get(), this.text.get());
        this.adjustPropertyListeners();
    }
       
    private void adjustPropertyListeners() {       
        this.screenPosition.addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            this.update();
        });                       
    }

    //*********************************************************************************
    // getter and setter
    //==========================================================================
     // get-set screenPosition
    //
    // set the position of the marker at the actual axis !!!
           
    /** Screen position of the tick mark on the axis. A change of the
     * position updates the tick mark.
     *
     * @return the position in pixel where the axis places the tick.
     */
    public double getScreenPosition() { return this.screenPosition.get(); }
    public void setScreenPosition(double value) { this.screenPosition.set(value); }
    public DoubleProperty screenPositionProperty() { return this.screenPosition; }
    
    public GenericTicks getOwner() { return this.owner.get(); }
    public void setOwner(GenericTicks value) { this.owner.set(value); }
    public ObjectProperty ownerProperty() { return this.owner; }
        
    //==========================================================================
    // update
    //
    /** This updates the actual drawing of the ticks on the screen.
     */
    @Override
    public void actualUpdate() {

        // Throws if the owner or its axis is null. The owner must be attached to an axis before
        // the screen position changes.
        switch (this.owner.get().getAxis().getOrientation()) {
            case HORIZONTAL:
                this.updateTickLineOnHorizontalAxis();
                this.updateTickTextOnHorizontalAxis();
                break;
            case VERTICAL:
                this.updateTickLineOnVerticalAxis();
                this.updateTickTextOnVerticalAxis();
                break;
        }
    }

   /**
    * The line is vertical at x = screenPosition, with length l from y0. BELOW and ABOVE start on
    * the axis and extend down, CENTER straddles the axis, and NORTH ends on the axis. Example:
    * axis y 200, l 10, CENTER gives 195..205.
    */
   private void updateTickLineOnHorizontalAxis() {
        
        double x0 = this.getScreenPosition();
        double y0 = this.owner.get().getAxis().getScreenPosition();

        double l = this.owner.get().getLength();

        switch (this.owner.get().getLineAlignment()) {
            case CENTER:
                y0 -= l/2;
                break;
            case NORTH:
                y0 -= l;
                break;
        }

        //... create or update the line, get and update the correct instance var

        Line ln = this.getLine();
        ln.setStartX(x0);
        ln.setStartY(y0);
        ln.setEndX(x0);
        ln.setEndY(y0+l);
    }

    /**
     * The label is anchored at the line's lower end, then shifted by a 2 px gap. Example: a line
     * ending at y 205 with l 10 and RIGHT puts the label at y 200, mid line.
     */
    private void updateTickTextOnHorizontalAxis() {      
        double xgap = 2;
        double ygap = 2;
        
        double x0 = this.getLine().getEndX();
        double y0 = this.getLine().getEndY();
        double l = this.owner.get().getLength();
      
        switch (this.owner.get().getTextPosition()) {
            case RIGHT: x0 += xgap; y0 -= l/2; break;
            case ABOVE_RIGHT: x0 += xgap; y0-=l+ygap; break;
            case ABOVE: y0-=l+ygap; break;
            case ABOVE_LEFT:  x0-=xgap; y0-=l+ygap; break;
            case LEFT:  x0-=xgap; y0-=l/2; break;
            case BELOW_LEFT: x0-=xgap; y0+=ygap;  break;
            case BELOW: y0+=ygap; break;
            case BELOW_RIGHT: x0+=xgap; y0+=ygap; break;
            case CENTER:  y0 -= l/2; break;
        }
      
        this.text.get().setXPosition(x0);
        this.text.get().setYPosition(y0);
    }

   
    /**
     * The line is horizontal at y = screenPosition. CENTER straddles the axis; every other
     * alignment ends the line on the axis, extending left.
     */
    private void updateTickLineOnVerticalAxis() {
        
        double x0 = this.owner.get().getAxis().getScreenPosition();
        double y0 = this.getScreenPosition();

        double l = this.owner.get().getLength();

        switch (this.owner.get().getLineAlignment()) {
            case CENTER:
                x0 -= l/2;
                break;
            default: x0 -= l;
        }

        //... create or update the line,  get and update the correct instance var

        Line ln = this.getLine();
        ln.setStartX(x0);
        ln.setStartY(y0);
        ln.setEndX(x0+l);
        ln.setEndY(y0);
    }
    
    
    /**
     * The label is anchored at the line's left end, so right-side positions add l to clear the
     * line.
     */
    private void updateTickTextOnVerticalAxis() {      
        double xgap = 2;
        double ygap = 2;
        
        double x0 = this.getLine().getStartX();
        double y0 = this.getLine().getStartY();
        double l = this.owner.get().getLength();
      
        switch (this.owner.get().getTextPosition()) {
            case RIGHT: x0+=l+xgap; break;
            case ABOVE_RIGHT: x0+=l+xgap; y0-=ygap; break;
            case ABOVE: x0+=l/2; y0-=ygap;break;
            case ABOVE_LEFT:  x0-=xgap; y0-=ygap; break;
            case LEFT:  x0-=xgap;  break;
            case BELOW_LEFT: x0-=xgap; y0+=ygap;  break;
            case BELOW: y0+=ygap; break;
            case BELOW_RIGHT: x0+=l+xgap; y0+=ygap; break;
            case CENTER:  x0 += l/2; break;
        }
      
        this.text.get().setXPosition(x0);
        this.text.get().setYPosition(y0);
    }

    //***********************************************************************
    // getter and setter
    //
    public AlignedText getText() { return this.text.get(); }
    public ObjectProperty textProperty() { return this.text; }
           
    public Line getLine() { return this.line.get(); }
    public void setLine(Line value) { this.line.set(value); }
    public ObjectProperty lineProperty() { return this.line;  }
        
    //==========================================================================
    // calculating the bounds of this group
    //    
    @Override
    public Bounds calcBoundsInLocal() {
        // Hidden parts are excluded so invisible labels do not enlarge the bounds.
        LimitBounds bounds = new LimitBounds();
        
        if (this.line.get().isVisible() ) 
            bounds.compare(this.line.get().getBoundsInLocal());
        if (this.getText().isVisible()) 
            bounds.compare(this.text.get().getBoundsInLocal());
        
        return bounds.getBounds();
    }

    @Override
    public Bounds calcBoundsInParent() {
        LimitBounds bounds = new LimitBounds();
        
        if (this.line.get().isVisible())
            bounds.compare(this.line.get().getBoundsInParent());
        if (this.getText().isVisible()) 
            bounds.compare(this.text.get().getBoundsInParent());
        
        return bounds.getBounds(); 
    }

    @Override
    public String toString() {
        return "TickMark:{" +
        this.getLine().getStartX() + ", " +    // line
        this.getLine().getStartY()  + ", " +
        this.getLine().getEndX() + ", " +
        this.getLine().getEndY() + ", " +
        this.getText().toFString() + ", " +
        this.getScreenPosition() + 
        "}";
    }
    
    public String toFString() {
        return "TickMark:{" + 
        "line start X = " + this.getLine().getStartX() + ", " +
        "line start Y = " + this.getLine().getStartY()  + ", " +
        "line end X = " + this.getLine().getEndX() + ", " +
        "line end Y = " + this.getLine().getEndY() + ", " +
        "text = " + this.getText().toFString() + ", " +
        "screenPosition = " + this.getScreenPosition() + 
        "}";
    }
    
}
