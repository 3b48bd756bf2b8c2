/*
 * Shows a chart where only the initial point can be dragged vertically, and dragging it sets the
 * polynomial's constant term to the point's y value. It creates no pointers and adds the line
 * after the superclass constructor.
 */
import jalvavo.containers.Pointer;

import javafx.scene.Cursor;
import javafx.scene.input.MouseEvent;

public class ConstrainedDiagram extends ChartPaneWithPointers {

	public ConstrainedDiagram(
		double ymin, double ymax, double ystep,      
		String yTitle,   //τίτλος που θα εμφανιστεί στον άξονα των y
		double[] coefficients
	) {
		// Asks for 10 pointers, but createPoints() below is empty, so the pointer list stays empty
		// and the count listener never rebuilds anything.
		super(10, ymin, ymax, ystep, yTitle); //10: number of pointers
		getChildren().add(getLine());
		callUpdatePolynomial(coefficients);
		applyHandlers();
	}//end of constructor
	
	private void applyHandlers() {
		applyMouseHandlers1D(getInitialPoint());
	}
	
	@Override
	public void createPoints() {
	}//end createPoints
	
	private void callUpdatePolynomial(double[] coefficients) {
		updatePolynomial(coefficients);
	}
	
	protected void makeUpdate() {
		double[] coefficients = getPolynomial().getCoefficients();
		// Overwrites coefficient 0 with the initial point's y, so dragging shifts the whole curve
		// up or down without changing its shape.
		coefficients[0] = getInitialPoint().getY();
		updatePolynomial(coefficients);
	}
	
	@Override
	protected void applyMouseHandlers1D(Pointer pointer) {
		pointer.setOnMouseEntered((me)->{
			pointer.setCursor(Cursor.OPEN_HAND);
		});
		//------------------------------------------------
		pointer.setOnMousePressed((me)->{
			initY = pointer.getPoint().getCenterY();
			dragAnchorY = me.getSceneY();
			pointer.setCursor(Cursor.CLOSED_HAND);
		});
		//-------------------------------------------------
		pointer.setOnMouseDragged((me)->{
			pointer.setCursor(Cursor.CLOSED_HAND);
			double drag = me.getSceneY() - dragAnchorY;
			// For example, with initY = 200 and a press at scene y 300, a drag to 340 gives drag =
			// 40 and newPixel = 240, which boundValue then clamps into the axis range.
			double newPixel = initY + drag;
			pointer.setY(boundValue(newPixel));
			makeUpdate();
		});
		//------------------------------------------------
		pointer.setOnMouseReleased((me)->{
			pointer.setCursor(Cursor.OPEN_HAND);
		});
	}//end applyMouseHandlers
	
}
