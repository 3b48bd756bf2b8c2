import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;

import zennoren.Copiable;

/**
 * The settings returned by the settings dialog: the animation's key-frame delay (ms) and its time
 * step (s).
 */
public class DialogData implements Copiable<DialogData> {

    /**
     * Kept as JavaFX properties, though only the plain values are read and set from outside.
     */
    private final IntegerProperty delay = new SimpleIntegerProperty();
    private final DoubleProperty step = new SimpleDoubleProperty();

    public DialogData(int delay, double step) {
        this.delay.set(delay);
        this.step.set(step);
    }

    @Override
    public DialogData copy() {
        // Makes fresh properties, so the copy shares no property object with this one.
        return new DialogData(getDelay(), getStep());
    }

    public int getDelay() {
        return delay.get();
    }

    public double getStep() {
        return step.get();
    }
}
