/*
 * Draws a text so that a chosen point on it, picked by the alignment, sits on the anchor point
 * (xPosition, yPosition). Changes to the anchor, the alignment, the text or the orientation each
 * call update(). actualUpdate then picks the horizontal or the vertical layout. Horizontal text
 * only moves its own x and y. Vertical text is also turned by -90 degrees about the computed
 * point. The bounds methods count the text only while it is visible.
 */
package jalvavo.axis;

import basic.Updateable;

import jalvavo.Align;
import jalvavo.Boundable;
import jalvavo.LimitBounds;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Bounds;
import javafx.geometry.Orientation;
import javafx.scene.text.Text;
import javafx.scene.transform.Rotate;

/**
 * A text item whose position is anchored at a point according to its
 * alignment and orientation.
 */
public class AlignedText extends Text implements Boundable, Updateable {

	/**
	 * The anchor point. The node's own x and y are computed from it and overwritten on every
	 * horizontal or vertical update.
	 */
	private final DoubleProperty xPosition = new SimpleDoubleProperty(0);
	private final DoubleProperty yPosition = new SimpleDoubleProperty(0);
	private final ObjectProperty<Align> alignment = new SimpleObjectProperty<>(
			Align.NORTH_EAST);
	private final ObjectProperty<Orientation> orientation = new SimpleObjectProperty<>(
			Orientation.HORIZONTAL);
	/**
	 * Returned by isAutoUpdate; no other code in this class reads it.
	 */
	private boolean autoUpdate = true;

	public AlignedText() {
		adjustPropertyListeners();
	}

	public AlignedText(String txt) {
		// this() runs first so the listeners are in place before setText, and the initial text
		// already triggers an update.
		this();
		setText(txt);
	}

	private void adjustPropertyListeners() {
		xPosition.addListener((observable, oldValue, newValue) -> update());
		yPosition.addListener((observable, oldValue, newValue) -> update());
		alignment.addListener((observable, oldValue, newValue) -> update());
		textProperty().addListener((observable, oldValue, newValue) -> update());
		// Switching to vertical needs no clearing here, because updateVertical clears the
		// transforms itself before it adds its rotation.
		orientation.addListener((observable, oldValue, newValue) -> {
			if (newValue == Orientation.HORIZONTAL) {
				// must clear transforms
				getTransforms().clear();
			}
			update();
		});
	}

	public Orientation getOrientation() {
		return this.orientation.get();
	}

	public void setOrientation(Orientation value) {
		this.orientation.set(value);
	}

	public ObjectProperty orientationProperty() {
		return this.orientation;
	}

	public Align getAlignment() {
		return this.alignment.get();
	}

	public void setAlignment(Align value) {
		this.alignment.set(value);
	}

	public ObjectProperty alignmentProperty() {
		return this.alignment;
	}

	public double getYPosition() {
		return this.yPosition.get();
	}

	public void setYPosition(double value) {
		this.yPosition.set(value);
	}

	public DoubleProperty yPositionProperty() {
		return this.yPosition;
	}

	public double getXPosition() {
		return this.xPosition.get();
	}

	public void setXPosition(double value) {
		this.xPosition.set(value);
	}

	public DoubleProperty xPositionProperty() {
		return this.xPosition;
	}

	@Override
	public Bounds calcBoundsInLocal() {
		// When the text is hidden, nothing is compared into the LimitBounds, so the text adds no
		// extent of its own to the result.
		LimitBounds bounds = new LimitBounds();
		if (this.isVisible()) {
			bounds.compare(super.getBoundsInLocal());
		}
		return bounds.getBounds();
	}

	@Override
	public Bounds calcBoundsInParent() {
		LimitBounds bounds = new LimitBounds();
		if (this.isVisible()) {
			bounds.compare(super.getBoundsInParent());
		}
		return bounds.getBounds();
	}

	@Override
	public void actualUpdate() {

		if (orientation.get() == Orientation.HORIZONTAL) {
			updateHorizontal();
		} else {
			updateVertical();
		}

	}

	/**
	 * The offsets move the text's x and y so the chosen side sits on the anchor. Example: NORTH
	 * with anchor (100, 50), width 40 and height 12 gives x = 100 - 20 = 80 and y stays 50.
	 * SOUTH_WEST with the same numbers gives x = 60 and y = 50 + 12 / 1.5 = 58.
	 */
	private void updateHorizontal() {

		double x = getXPosition();
		double y = getYPosition();
		// Parent bounds are safe to measure here because the orientation listener clears the
		// rotation when switching to horizontal, so width and height are those of the unturned
		// text.
		double w = getBoundsInParent().getWidth();
		double h = getBoundsInParent().getHeight();

		switch (alignment.get()) {
		case CENTER:
			x = x - w / 2;
			y = y + h / 4;
			break;
		case EAST:
			y = y + h / 4;
			break;
		case NORTH:
			x = x - w / 2;
			break;
		case NORTH_EAST:
			// nothing to adjust
			break;
		case NORTH_WEST:
			x = x - w;
			break;
		case SOUTH:
			x = x - w / 2;
			y = y + h / 1.5f;
			break;
		case SOUTH_EAST:
			y = y + h / 1.5f;
			break;
		case SOUTH_WEST:
			x = x - w;
			y = y + h / 1.5f;
			break;
		case WEST:
			x = x - w;
			y = y + h / 4;
			break;
		default:
			break;
		}
		setX(x);
		setY(y);
	}

	private void updateVertical() {
		double x = getXPosition();
		double y = getYPosition();
		// The local bounds leave out the rotation of an earlier update, so w and h are always the
		// width and height of the unturned text.
		double w = getBoundsInLocal().getWidth();
		double h = getBoundsInLocal().getHeight();

		// Example: EAST with anchor (0, 0), width 50 and height 10 gives x = 0.7 * 50 = 35 and y =
		// 10 / 2 = 5. The text is then turned about (35, 5).
		switch (alignment.get()) {
		case CENTER:
			x += 0.2 * w;
			y += h / 2;
			break;
		case EAST:
			x += 0.7 * w;
			y += h / 2;
			break;
		case NORTH:
			x += 0.2 * w;
			break;
		case NORTH_EAST:
			x += 0.6 * w;
			break;
		case NORTH_WEST:
			// nothing to adjust
			break;
		case SOUTH:
			x += 0.2 * w;
			y += h;
			break;
		case SOUTH_EAST:
			y += h;
			x += 0.7 * w;
			break;
		case SOUTH_WEST:
			y += h;
			break;
		case WEST:
			y += h / 2;
			break;
		default:
			break;
		}
		// Clearing first keeps exactly one rotation on the node. Without it, every update would
		// stack another -90 degree turn on top of the last.
		getTransforms().clear();
		// The pivot is the same point that setX and setY receive, so the text's origin stays fixed
		// while the rest of it swings around that point.
		getTransforms().add(new Rotate(-90, x, y));
		setX(x);
		setY(y);
	}

	/**
	 * @return the autoUpdate
	 */
	@Override
	public boolean isAutoUpdate() {
		return autoUpdate;
	}

	/**
	 * @param autoUpdate the autoUpdate to set
	 */
	@Override
	public void setAutoUpdate(boolean autoUpdate) {
		this.autoUpdate = autoUpdate;
	}	

	@Override
	public String toString() {
		return "AlignedText:{" + getText() + ", " + getXPosition()
				+ ", " + getYPosition() + ", " + getAlignment()
				+ ", " + getOrientation() + "}";
	}

	/**
	 * Print in formatted english.
	 */
	public String toFString() {
		return "AlignedText:{text = " + getText() + ", x = "
				+ getXPosition() + ", y = " + getYPosition()
				+ ", aligmnent = " + getAlignment() + ", orientation = "
				+ getOrientation() + "}";
	}
}
