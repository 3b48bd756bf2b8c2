/*
 * Builds a drawable vector from a Line, a VectorArrow head and two AlignedText labels, a title and
 * a symbol, held together in one group. The start and end coordinates are bound into the line, and
 * each coordinate change calls update(), as does replacing the line or the arrow. The arrow holds
 * this shape and reads the coordinates back from it. actualUpdate() places each visible label at a
 * point on the bounding box of the line and arrow, chosen by that label's Position. Paint and
 * stroke width are pushed to both line and arrow by listeners, so one change reaches both.
 */
package jalvavo.shapes.vectors;

import jalvavo.Align;
import jalvavo.Boundable;
import jalvavo.FXConstants;
import jalvavo.LimitBounds;
import jalvavo.Position;
import jalvavo.UpdateableGroup;
import jalvavo.axis.AlignedText;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Line;

public class VectorShape extends UpdateableGroup implements Boundable
{
    /**
     * The default segment runs from (0,0) to (1,1); every constructor overwrites these values.
     */
    private final DoubleProperty startX = new SimpleDoubleProperty(0);
    private final DoubleProperty startY = new SimpleDoubleProperty(0);
    private final DoubleProperty endX = new SimpleDoubleProperty(1);
    private final DoubleProperty endY = new SimpleDoubleProperty(1);

    private final ObjectProperty<Line> line = new SimpleObjectProperty<>(new Line());
    /**
     * The arrow is built with this during field initialization. Java runs field initializers in
     * textual order, so the four coordinate properties above already exist and hold their defaults
     * at that point.
     */
    private final ObjectProperty<VectorArrow> arrow = new SimpleObjectProperty<>(new VectorArrow(this));
    private final ObjectProperty<Paint> paint = new SimpleObjectProperty<>(Color.BLACK);
    private final DoubleProperty strokeWidth = new SimpleDoubleProperty(FXConstants.VECTOR_STROKEWIDTH);

    private final ObjectProperty<AlignedText> title = new SimpleObjectProperty<>(new AlignedText());
    /**
     * By default the title sits at the bottom centre and the symbol at the bottom-right corner of
     * the bounds. Changing either position fires no listener, so the new place takes effect at the
     * next actualUpdate.
     */
    private final ObjectProperty<Position> titlePosition = new SimpleObjectProperty<>(Position.BELOW);

    private final ObjectProperty<AlignedText> symbol = new SimpleObjectProperty<>(new AlignedText());
    private final ObjectProperty<Position> symbolPosition = new SimpleObjectProperty<>(Position.BELOW_RIGHT);

    public VectorShape(double startX, double startY, double endX, double endY)
    {
        // Line and arrow must be children before their replacement listeners run, because those
        // listeners look up the old node's index in the child list.
        getChildren().addAll(line.get(), arrow.get());

        // Listeners and bindings are set up before the coordinates, so the sets below reach the
        // line and call update(). A property set to the value it already holds fires no change, so
        // VectorShape(0, 0, 1, 1) triggers none of the coordinate listeners.
        adjustPropertyListeners();
        applyBindings();

        this.startX.set(startX);
        this.startY.set(startY);
        this.endX.set(endX);
        this.endY.set(endY);

        // The starting stroke, paint and width are copied into arrow and line directly, because
        // the paint and stroke width listeners only react to later changes.
        setupArrow();
        setupLine();

        // Title and symbol are added after line and arrow, so they come later in the child list
        // and are drawn on top.
        getChildren().addAll(symbol.get(), title.get());

        title.get().setAlignment(Align.SOUTH);
        symbol.get().setAlignment(Align.SOUTH_WEST);

        title.get().setFont(FXConstants.AXISTITLE_TEXT_FONT);
        symbol.get().setFont(FXConstants.AXISSYMBOL_TEXT_FONT);
    }

    private void setupArrow()
    {
        arrow.get().setStroke(FXConstants.VECTOR_STROKE);
        // Uses VECTOR_STROKEWIDTH, the strokeWidth default, since the strokeWidth listener only
        // fires on a change.
        arrow.get().setStrokeWidth(FXConstants.VECTOR_STROKEWIDTH);
        arrow.get().setStroke(paint.get());
    }

    private void setupLine()
    {
        line.get().setStrokeWidth(FXConstants.VECTOR_STROKEWIDTH);
        line.get().setStroke(FXConstants.VECTOR_STROKE);
        line.get().setStroke(paint.get());
    }

    public VectorShape(double endX, double endY)
    {
        this(0, 0, endX, endY);
    }

    public VectorShape(Point2D start, Point2D end)
    {
        this(start.getX(), start.getY(), end.getX(), end.getY());
    }

    public VectorShape(Point2D end)
    {
        this(0, 0, end.getX(), end.getY());
    }

    /**
     * Called again whenever the line is replaced, so the new line follows the coordinate
     * properties. Binding also gives the line the current coordinate values at once.
     */
    private void applyBindings()
    {
        // bind line coordinate values
        getLine().startXProperty().bind(startXProperty());
        getLine().startYProperty().bind(startYProperty());
        getLine().endXProperty().bind(endXProperty());
        getLine().endYProperty().bind(endYProperty());
    }

    private void adjustPropertyListeners()
    {
        startX.addListener((observable, oldValue, newValue) -> update());
        startY.addListener((observable, oldValue, newValue) -> update());
        endX.addListener((observable, oldValue, newValue) -> update());
        endY.addListener((observable, oldValue, newValue) -> update());
        paint.addListener((observable, oldValue, newValue) -> {
            getArrow().setStroke(newValue);
            getLine().setStroke(newValue);
        });
        strokeWidth.addListener((observable, oldValue, newValue) -> {
            getArrow().setStrokeWidth(newValue.doubleValue());
            getLine().setStrokeWidth(newValue.doubleValue());
        });
        // A new line or arrow takes the old one's place in the group; a new line is bound to the
        // coordinates too.
        line.addListener((observable, oldValue, newValue) -> {
            // Swaps the old line out at its own index, which keeps the drawing order. The old line
            // must still be a child, because otherwise indexOf returns -1 and set throws.
            getChildren().set(getChildren().indexOf(oldValue), newValue);
            applyBindings();
            update();
        });
        arrow.addListener((observable, oldValue, newValue) -> {
            // Same in-place swap as for the line. No binding is needed, since the arrow reads the
            // coordinates from the vector it holds.
            getChildren().set(getChildren().indexOf(oldValue), newValue);
            update();
        });
    }

    /**
     * Both labels are hidden before any position is computed, because calcBoundsInLocal only
     * counts visible labels. This makes the anchor box the line and arrow alone, not enlarged by a
     * label's previous place.
     */
    public void actualUpdate()
    {
        super.actualUpdate();

        // Hide title and symbol while their positions are computed.
        boolean titleVisible = false;
        boolean symbolVisible = false;

        if (getTitle() != null)
        {
            titleVisible = getTitle().isVisible();
            getTitle().setVisible(false);
        }

        if (getSymbol() != null)
        {
            symbolVisible = getSymbol().isVisible();
            getSymbol().setVisible(false);
        }

        // Only labels that were visible get a new position; a hidden or null label keeps whatever
        // coordinates it had.
        if (titleVisible)
        {
            Point2D p = calculateTitleAndSymbolPositionPoint(getTitlePosition());

            getTitle().setXPosition(p.getX());
            getTitle().setYPosition(p.getY());
        }

        if (symbolVisible)
        {
            Point2D p = calculateTitleAndSymbolPositionPoint(getSymbolPosition());

            getSymbol().setXPosition(p.getX());
            getSymbol().setYPosition(p.getY());
        }

        // Each label gets back the visibility it had on entry.
        if (getTitle() != null)
        {
            getTitle().setVisible(titleVisible);
        }

        if (getSymbol() != null)
        {
            getSymbol().setVisible(symbolVisible);
        }
    }

    /**
     * Maps a Position to a point on the box from calcBoundsInLocal, with x growing to the right
     * and y growing downward. Example: bounds starting at (0,-1) with width 10 and height 2 give
     * (5,1) for BELOW and (10,1) for BELOW_RIGHT.
     */
    private Point2D calculateTitleAndSymbolPositionPoint(Position p)
    {
        Bounds b = calcBoundsInLocal();

        double x0 = b.getMinX();
        double y0 = b.getMinY();
        double width = b.getWidth();
        double height = b.getHeight();

        switch (p)
        {
            case RIGHT:
                x0 += width;
                y0 += height / 2;
                break;
            case ABOVE_RIGHT:
                x0 += width;
                break;
            case ABOVE:
                x0 += width / 2;
                break;
            case LEFT:
                y0 += height / 2;
                break;
            case BELOW_LEFT:
                y0 += height;
                break;
            case BELOW:
                x0 += width / 2;
                y0 += height;
                break;
            case BELOW_RIGHT:
                x0 += width;
                y0 += height;
                break;
            case CENTER:
                x0 += width / 2;
                y0 += height / 2;
                break;
            // Any Position not listed above keeps the top-left corner (minX, minY).
            default:
                // empty on purpose
                break;
        }
        return new Point2D(x0, y0);
    }

    public Position getSymbolPosition()
    {
        return symbolPosition.get();
    }

    public void setSymbolPosition(Position value)
    {
        symbolPosition.set(value);
    }

    public ObjectProperty symbolPositionProperty()
    {
        return symbolPosition;
    }

    public AlignedText getSymbol()
    {
        return symbol.get();
    }

    public void setSymbol(AlignedText value)
    {
        symbol.set(value);
    }

    public ObjectProperty symbolProperty()
    {
        return symbol;
    }

    public Position getTitlePosition()
    {
        return titlePosition.get();
    }

    public void setTitlePosition(Position value)
    {
        titlePosition.set(value);
    }

    public ObjectProperty titlePositionProperty()
    {
        return titlePosition;
    }

    public AlignedText getTitle()
    {
        return title.get();
    }

    public void setTitle(AlignedText value)
    {
        title.set(value);
    }

    public ObjectProperty titleProperty()
    {
        return title;
    }

    public double getStrokeWidth()
    {
        return strokeWidth.get();
    }

    public void setStrokeWidth(double value)
    {
        strokeWidth.set(value);
    }

    public DoubleProperty strokeWidthProperty()
    {
        return strokeWidth;
    }

    public Paint getPaint()
    {
        return paint.get();
    }

    public void setPaint(Paint value)
    {
        paint.set(value);
    }

    public ObjectProperty paintProperty()
    {
        return paint;
    }

    public VectorArrow getArrow()
    {
        return arrow.get();
    }

    public void setArrow(VectorArrow value)
    {
        arrow.set(value);
    }

    public ObjectProperty arrowProperty()
    {
        return arrow;
    }

    public Line getLine()
    {
        return line.get();
    }

    public void setLine(Line value)
    {
        line.set(value);
    }

    public ObjectProperty lineProperty()
    {
        return line;
    }

    public double getEndY()
    {
        return endY.get();
    }

    public void setEndY(double value)
    {
        endY.set(value);
    }

    public DoubleProperty endYProperty()
    {
        return endY;
    }

    public double getEndX()
    {
        return endX.get();
    }

    public void setEndX(double value)
    {
        endX.set(value);
    }

    public DoubleProperty endXProperty()
    {
        return endX;
    }

    public double getStartY()
    {
        return startY.get();
    }

    public void setStartY(double value)
    {
        startY.set(value);
    }

    public DoubleProperty startYProperty()
    {
        return startY;
    }

    public double getStartX()
    {
        return startX.get();
    }

    public void setStartX(double value)
    {
        startX.set(value);
    }

    public DoubleProperty startXProperty()
    {
        return startX;
    }

    @Override
    public Bounds calcBoundsInLocal()
    {
        // Starts from the line's local bounds and passes each non-null, visible label and then the
        // arrow to LimitBounds.compare. actualUpdate hides both labels before calling this, so
        // during placement only line and arrow count.
        LimitBounds b = new LimitBounds(getLine().getBoundsInLocal());

        if (getTitle() != null && getTitle().isVisible())
        {
            b.compare(getTitle().calcBoundsInLocal());
        }

        if (getSymbol() != null && getSymbol().isVisible())
        {
            b.compare(getSymbol().calcBoundsInLocal());
        }

        return b.compare(getArrow().getBoundsInLocal()).getBounds();
    }

    @Override
    public Bounds calcBoundsInParent()
    {
        // Follows the same pattern as calcBoundsInLocal, using parent bounds for the line and
        // labels, while the arrow contributes its local bounds.
        LimitBounds b = new LimitBounds(getLine().getBoundsInParent());

        if (getTitle() != null && getTitle().isVisible())
        {
            b.compare(getTitle().calcBoundsInParent());
        }

        if (getSymbol() != null && getSymbol().isVisible())
        {
            b.compare(getSymbol().calcBoundsInParent());
        }

        return b.compare(getArrow().getBoundsInLocal()).getBounds();
    }
}
