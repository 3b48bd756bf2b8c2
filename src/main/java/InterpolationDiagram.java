/*
 * Shows draggable points on a chart and a curve given by the interpolating polynomial through
 * them. createPoints spaces the points evenly along the horizontal axis and gives each a random
 * height. Dragging a point moves it only vertically and recomputes the polynomial on every drag
 * event. updatePolynomial ignores the coefficients passed in and rebuilds them from the current
 * pointer positions before handing them to the superclass.
 */
import jalvavo.axis.Axis;
import jalvavo.containers.Pointer;

import javafx.collections.ObservableList;
import javafx.scene.Cursor;
import javafx.scene.shape.Circle;

import polynomials.Polynomial;

public class InterpolationDiagram extends ChartPaneWithPointers {

    public InterpolationDiagram(int numOfPoints, double ymin, double ymax, double ystep, String yTitle) {
        super(numOfPoints, ymin, ymax, ystep, yTitle);
        
        updatePolynomial();
        
        getChildren().add(getLine());
        getChildren().addAll(getPointers());
    }

    @Override
    public void createPoints() {
        Axis x = getHorizontalAxis();
        Axis y = getVerticalAxis();
        
        double tmin = x.getLowerValue();
        double tmax = x.getUpperValue();
        
        int N = getNumberOfPointers();
        // With N points across the axis range, the step is the range divided by N - 1; e.g. a
        // range of 0 to 10 with N = 6 gives dt = 2 and points at 0, 2, 4, 6, 8 and 10.
        double dt = Math.abs(tmax - tmin) / (N - 1);
        
        ObservableList<Pointer> list = getPointers();
        // Existing pointers are discarded, so repeated calls rebuild the set instead of adding to
        // it.
        list.clear();
        
        for (double t = tmin; t <= tmax; t += dt) {
            if (t > tmax) t = tmax;
            
            Pointer point = new Pointer(getAxisSystem(), C.POINTER_RADIUS, C.POINTER_COLOR);
            stylePoint(point);
            
            point.setX(t);
            
            double sign   = (Math.random() >= 0.5) ? 1 : -1;
            double random = sign * Math.random();
            // sign times Math.random() lies strictly between -1 and 1, so with an upper value of
            // 10 the height falls strictly between -7.5 and 7.5.
            point.setY(random * Math.abs(y.getUpperValue()) * 0.75);
            
            list.add(point);
            applyMouseHandlers1D(point);
        }
    }
    
    private void stylePoint (Pointer pointer) {
        Circle p = pointer.getPoint();
        p.setFill(C.POINTER_COLOR);
        p.setOpacity(C.POINTER_OPACITY);
        p.setVisible(true);
        
        pointer.getHorizontalRuler().setVisible(false);
        pointer.getVerticalRuler().setVisible(false);
    }
    

    @Override
    protected void applyMouseHandlers1D(Pointer pointer) {
        //Entered
        pointer.setOnMouseEntered(me -> {
            pointer.setCursor(Cursor.OPEN_HAND);
        });
        
        //Pressed
        pointer.setOnMousePressed(me -> {
            // The centre pixel and the scene Y at press time are the anchors that each later drag
            // event measures its offset from.
            initY           = pointer.getPoint().getCenterY();
            dragAnchorY    = me.getSceneY();
            
            pointer.setCursor(Cursor.CLOSED_HAND);
        });
        
        //Dragged
        pointer.setOnMouseDragged(me -> {
            pointer.setCursor(Cursor.CLOSED_HAND);
            
            double drag = me.getSceneY() - dragAnchorY;
            double newPixel  = initY + drag;
            
            pointer.setY(boundValue(newPixel));
            
            updatePolynomial();
        });
        
        //Released
        pointer.setOnMouseReleased(me -> {
            pointer.setCursor(Cursor.OPEN_HAND);
        });
        
    }
    
    @Override
    public void updatePolynomial (double[] coefficients) {
        ObservableList<Pointer> list = getPointers();
        int N = list.size();
        
        if (N > 0) {
            double[] x = new double[N];
            double[] y = new double[N];
            
            for (int i = 0; i < N; i++) {
                Pointer point = list.get(i);
                x[i] = point.getX();
                y[i] = point.getY();
            }
            
            // Coefficients come from the pointers' own x and y values, so the curve always passes
            // through the points as they now stand.
            double[] polynomial = Polynomial.interpolate(x, y);
            super.updatePolynomial(polynomial);
        }
    }
 
    
}
