/*
 * Draws a car image on an axis and keeps it in step with a set of motion values through JavaFX
 * bindings. The image's x follows the position converted to pixels, a listener mirrors the image
 * by the sign of the velocity, and three arrows show position, velocity and acceleration. The
 * constructor must set the image first, read its width, then build the bindings and the arrows,
 * which are stored at list indexes 0, 1 and 2 for the three getters.
 */
import basic.AdvancedMotionValues;

import jalvavo.Align;
import jalvavo.Position;
import jalvavo.axis.AlignedText;
import jalvavo.axis.Axis;
import jalvavo.shapes.vectors.ScaledVector;

import java.util.ArrayList;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

public class MovingCar extends ImageView {
    private final ObjectProperty<Axis>
            axis = new SimpleObjectProperty<>();
    /**
     * Holds the three arrows in the fixed order position, velocity, acceleration, and the
     * index-based getters rely on that order.
     */
    private final ListProperty<ScaledVector>
            vectors = new SimpleListProperty<>(FXCollections
            .observableList(new ArrayList<>()));
    private final ObjectProperty<AdvancedMotionValues>
            values = new SimpleObjectProperty<>(new AdvancedMotionValues());
    /**
     * Image width in pixels, fixed at construction; half of it is the step between the car's left
     * edge and its centre.
     */
    private final double imageWidth;

    public MovingCar(Image img, Axis axis, AdvancedMotionValues values) {
        super();
        setImage(img);
        this.values.set(values);
        this.axis.set(axis);
        // Read only after the image is set, since the bounds come from it, and before the x
        // binding is made, since the binding and the vector start points use this width to centre
        // on the car.
        imageWidth = getBoundsInParent().getWidth();
        applyBindings();
        applyListeners();
        // The listener reacts only to later changes, so the starting direction is set here; a
        // velocity of zero keeps the image unmirrored.
        setScaleX(values.getVelocityValue() >= 0.0 ? 1.0 : -1.0);
        createVectors();
    }

    public final ScaledVector getPositionVector() {
        return getVectors().get(0);
    }

    public final ScaledVector getVelocityVector() {
        return getVectors().get(1);
    }

    public final ScaledVector getAccelerationVector() {
        return getVectors().get(2);
    }

    public AdvancedMotionValues getValues() {
        return values.get();
    }

    public void setValues(AdvancedMotionValues value) {
        values.set(value);
    }

    public ObjectProperty valuesProperty() {
        return values;
    }

    public ObservableList<ScaledVector> getVectors() {
        return vectors.get();
    }

    public void setVectors(ObservableList<ScaledVector> value) {
        vectors.set(value);
    }

    public ListProperty<ScaledVector> vectorsProperty() {
        return vectors;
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

    private void applyBindings() {
        final DoubleBinding binder = new DoubleBinding() {
            {
                // Dependencies are registered on the position, scale and offset properties of the
                // values and axis held right now, so a change to any of them recomputes x.
                super.bind(
                        values.get().positionProperty(),
                        getAxis().getScale().scaleProperty(),
                        getAxis().getScale().offsetProperty()
                );
            }

            @Override
            protected double computeValue() {
                // Shifting left by half the image width puts the image centre on the position: a
                // pixel position of 300 with an 80-pixel image gives x = 260.
                return getAxis().toPixel(getValues().getPositionValue())
                        - imageWidth / 2.0;
            }
        };
        xProperty().bind(binder);
    }

    private void applyListeners() {
        getValues().velocityProperty().addListener(
                (observable, oldValue, newValue) -> setScaleX(newValue.doubleValue() >= 0 ? 1 : -1));
    }

    private ScaledVector createPositionVector() {
        ScaledVector v = new ScaledVector(0, 0);
        // Both ends are freed from any binding so they can be bound straight to axis pixels below,
        // instead of using norm and angle like the velocity and acceleration arrows.
        v.endXProperty().unbind();
        v.endYProperty().unbind();
        // The arrow sits 30 pixels above the axis line and stays horizontal, because its end y
        // follows its start y.
        v.startYProperty().bind(
                getAxis().screenPositionProperty().subtract(30.0));
        v.endYProperty().bind(v.startYProperty());
        final DoubleBinding startXBinder = new DoubleBinding() {
            {
                super.bind(
                        getAxis().getScale().scaleProperty(),
                        getAxis().getScale().offsetProperty()
                );
            }

            @Override
            protected double computeValue() {
                // Starts at the axis origin in pixels and moves with the scale or offset.
                return getAxis().zero();
            }
        };
        v.startXProperty().bind(startXBinder);

        final DoubleBinding endXBinder = new DoubleBinding() {
            {
                super.bind(
                        values.get().positionProperty(),
                        getAxis().getScale().scaleProperty(),
                        getAxis().getScale().offsetProperty()
                );
            }

            @Override
            protected double computeValue() {
                // Ends at the position in pixels, which is the car's centre, since the car's x is
                // this value minus half the image width.
                return getAxis().toPixel(getValues().getPositionValue());
            }
        };
        v.endXProperty().bind(endXBinder);
        return v;
    }

    private ScaledVector createVelocityVector() {
        return createVec(2);
    }

    private ScaledVector createAccelerationVector() {
        return createVec(3);
    }

    /**
     * idx must be 2 or 3, since it selects both the indexed property and value of the motion
     * values and the offset at idx - 2.
     */
    private ScaledVector createVec(int idx) {
        // vertical offsets above the car for the velocity (idx 2) and acceleration (idx 3) vectors
        double[] dy = new double[]{20.0, 50.0};
        ScaledVector v = new ScaledVector(0, 0);
        // These arrows follow the car's y rather than the axis, so they move with the image.
        v.startYProperty().bind(yProperty()
                .subtract(dy[idx - 2]));

        final DoubleBinding startXBinder = new DoubleBinding() {
            {
                super.bind(xProperty());
            }

            @Override
            protected double computeValue() {
                // Starts at the car's centre.
                return getX() + imageWidth / 2.0;
            }
        };
        v.startXProperty().bind(startXBinder);

        final DoubleBinding normBinder = new DoubleBinding() {
            {
                super.bind(getValues().get(idx));
            }

            @Override
            protected double computeValue() {
                // Length carries the magnitude and the angle carries the sign: an acceleration of
                // -1.5 gives norm 1.5 and angle 180, pointing left.
                return Math.abs(getValues().getValue(idx));
            }
        };
        v.normProperty().bind(normBinder);

        final DoubleBinding angleBinder = new DoubleBinding() {
            {
                super.bind(getValues().get(idx));
            }

            @Override
            protected double computeValue() {
                return getValues().getValue(idx) >= 0 ? 0 : 180;
            }
        };
        v.angleProperty().bind(angleBinder);
        return v;
    }

    private void createVectors() {
        // Symbols and C.PAINTINGS are read at the list index, so their order must match position,
        // velocity, acceleration.
        String[] symbols = new String[]{C.POSITION_SYMBOL, C.VELOCITY_SYMBOL, C.ACCELERATION_SYMBOL};
        getVectors().add(createPositionVector());
        getVectors().add(createVelocityVector());
        getVectors().add(createAccelerationVector());
        for (int i = 0; i < 3; i++) {
            ScaledVector v = getVectors().get(i);
            v.setPaint(C.PAINTINGS[i]);
            AlignedText txt = v.getTitle();
            // Each title goes above its arrow, aligned north and coloured like the arrow.
            v.setTitlePosition(Position.ABOVE);
            txt.setAlignment(Align.NORTH);
            txt.setFont(C.APP_BOLD_FONT);
            txt.setText(symbols[i]);
            txt.setFill(C.PAINTINGS[i]);
        }
    }
}
