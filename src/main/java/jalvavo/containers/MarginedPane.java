/*
 * A pane that reserves a margin on each side and derives the drawing area from them. Bindings on
 * the pane's own width and height give the area's minimum and maximum x and y and its width and
 * height. A change in the pane's width or height calls update(). calculateClippingRectangle turns
 * the derived bounds into a rectangle that can clip content to that area.
 */
package jalvavo.containers;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.geometry.Insets;
import javafx.scene.shape.Rectangle;

public class MarginedPane extends UpdateablePane
{
    /**
     * Each margin starts at 1 pixel and feeds the derived screen bounds below.
     */
    private final DoubleProperty marginLeft = new SimpleDoubleProperty(1.0);
    private final DoubleProperty marginTop = new SimpleDoubleProperty(1.0);
    private final DoubleProperty marginRight = new SimpleDoubleProperty(1.0);
    private final DoubleProperty marginBottom = new SimpleDoubleProperty(1.0);
    
    /**
     * These are derived values, bound in the constructor. Calling their setters throws, because
     * JavaFX rejects set on a bound property unless it is unbound first.
     */
    private final DoubleProperty minScreenX = new SimpleDoubleProperty();
    private final DoubleProperty maxScreenX = new SimpleDoubleProperty();
    private final DoubleProperty minScreenY = new SimpleDoubleProperty();
    private final DoubleProperty maxScreenY = new SimpleDoubleProperty();
    private final DoubleProperty screenWidth = new SimpleDoubleProperty();
    private final DoubleProperty screenHeight = new SimpleDoubleProperty();
    
    public MarginedPane()
    {
        adjustPropertyBindings();
        adjustPropertyListeners();
    }
    
    /**
     * The argument order is top, right, bottom, left. Each setter fires on its own, so the bound
     * values recompute after each step.
     */
    public void setMargins(double marginTop, double marginRight, double marginBottom, double marginLeft)
    {
        setMarginTop(marginTop);
        setMarginRight(marginRight);
        setMarginBottom(marginBottom);
        setMarginLeft(marginLeft);
    } 
    
    public void setMargins(Insets insets)
    {
        setMargins(insets.getTop(), insets.getRight(), insets.getBottom(), insets.getLeft());
    }
    
    public void setMargins(double topRightBottomLeft)
    {
        setMargins(topRightBottomLeft, topRightBottomLeft, topRightBottomLeft, topRightBottomLeft);
    }
    
    /**
     * Builds the drawing area from the derived bounds. With a 400 by 300 pane and all margins 10,
     * it returns x 10, y 10, width 380, height 280. Math.abs keeps the size non-negative when the
     * margins exceed the pane.
     */
    public Rectangle calculateClippingRectangle()
    {
        double leftClip = getMinScreenX();
        double rightClip = getMaxScreenX();
        // upClip takes the larger y and downClip the smaller one. The rectangle's corner uses
        // downClip, which is the top margin's edge in screen coordinates.
        double upClip = getMaxScreenY();
        double downClip = getMinScreenY();

        double clipWidth = Math.abs(rightClip - leftClip);
        double clipHeight = Math.abs(upClip - downClip);

        return new Rectangle(leftClip, downClip, clipWidth, clipHeight);
    }
    
    private void adjustPropertyListeners()
    {
        widthProperty().addListener((observable, oldPaneWidth, newPaneWidth) -> update());
        heightProperty().addListener((observable, oldPaneHeight, newPaneHeight) -> update());
    }
    
    /**
     * minScreenX and minScreenY equal the left and top margins directly. The other four values
     * combine margins with the pane size.
     */
    private void adjustPropertyBindings()
    {
        minScreenX.bind(marginLeft);

        DoubleBinding calcMaxScreenX = new DoubleBinding() {

            {
                // Binding in the initializer makes the value recompute whenever the right margin
                // or the pane width changes. For example, width 400 and right margin 20 give 380.
                super.bind(marginRight, widthProperty());
            }

            @Override
            protected double computeValue()
            {
                return widthProperty().get() - marginRight.get();
            }
        };
        
        maxScreenX.bind(calcMaxScreenX);

        DoubleBinding calcScreenWidth = new DoubleBinding() {

            {
                // Depends on both horizontal margins: width 400 with margins 10 and 20 leaves 370.
                super.bind(marginLeft,marginRight, widthProperty());
            }

            @Override
            protected double computeValue()
            {
                return widthProperty().get() - (marginLeft.get() + marginRight.get());
            }
        };
        
        screenWidth.bind(calcScreenWidth);

        minScreenY.bind(marginTop);

        DoubleBinding calcMaxScreenY = new DoubleBinding() {

            {
                super.bind(marginBottom, heightProperty());
            }

            @Override
            protected double computeValue()
            {
                // Bottom of the area in screen pixels, since y grows downward. Height 300 with
                // bottom margin 10 gives 290.
                return heightProperty().get() - marginBottom.get();
            }
        };
 
        maxScreenY.bind(calcMaxScreenY);

        DoubleBinding calcScreenHeight = new DoubleBinding() {

            {
                super.bind(marginTop, marginBottom, heightProperty());
            }

            @Override
            protected double computeValue()
            {
                // Height 300 with top and bottom margins of 10 each leaves 280.
                return heightProperty().get() - (marginTop.get() + marginBottom.get());
            }
        };
        
        screenHeight.bind(calcScreenHeight);
    }

    public double getScreenHeight()
    {
        return screenHeight.get();
    }

    public void setScreenHeight(double value)
    {
        screenHeight.set(value);
    }

    public DoubleProperty screenHeightProperty()
    {
        return screenHeight;
    }

    public double getScreenWidth()
    {
        return screenWidth.get();
    }

    public void setScreenWidth(double value)
    {
        screenWidth.set(value);
    }

    public DoubleProperty screenWidthProperty()
    {
        return screenWidth;
    }
    
    public double getMaxScreenY()
    {
        return maxScreenY.get();
    }
    
    public void setMaxScreenY(double value)
    {
        maxScreenY.set(value);
    }
    
    public DoubleProperty maxScreenYProperty()
    {
        return maxScreenY;
    }
    
    public double getMinScreenY()
    {
        return minScreenY.get();
    }

    public void setMinScreenY(double value)
    {
        minScreenY.set(value);
    }
    
    public DoubleProperty minScreenYProperty()
    {
        return minScreenY;
    }
    
    public double getMaxScreenX()
    {
        return maxScreenX.get();
    }

    public void setMaxScreenX(double value)
    {
        maxScreenX.set(value);
    }
    
    public DoubleProperty maxScreenXProperty()
    {
        return maxScreenX;
    }

    public double getMinScreenX()
    {
        return minScreenX.get();
    }
    
    public void setMinScreenX(double value)
    {
        minScreenX.set(value);
    }
    
    public DoubleProperty minScreenXProperty()
    {
        return minScreenX;
    }
    
    public double getMarginBottom()
    {
        return marginBottom.get();
    }
    
    public void setMarginBottom(double value)
    {
        marginBottom.set(value);
    }
    
    public DoubleProperty marginBottomProperty()
    {
        return marginBottom;
    }
    
    public double getMarginRight()
    {
        return marginRight.get();
    }
    
    public void setMarginRight(double value)
    {
        marginRight.set(value);
    }
    
    public DoubleProperty marginRightProperty()
    {
        return marginRight;
    }
    
    public double getMarginTop()
    {
        return marginTop.get();
    }
    
    public void setMarginTop(double value)
    {
        marginTop.set(value);
    }
    
    public DoubleProperty marginTopProperty()
    {
        return marginTop;
    }

    public double getMarginLeft()
    {
        return marginLeft.get();
    }
    
    public void setMarginLeft(double marginLeft)
    {
        this.marginLeft.set(marginLeft);
    }
    
    public DoubleProperty marginLeftProperty()
    {
        return marginLeft;
    }
}
