/*
 * Ties a motion sample's time to the stepper's time. A listener on the inherited time property
 * writes each new time into the current SchoolMotionData and does nothing while none is set.
 * Setting a motion does not copy the current time into it; only the next time change does.
 */
package basic;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

public class MotionStepper extends TimeStepper
{

	public MotionStepper(double start, double step, double end)
	{
		super(start, step, end);
		applyListeners();
	}

	private void applyListeners()
	{
		timeProperty().addListener((observable, oldValue, newValue) ->
		{
			SchoolMotionData current = getMotion();
			if (current != null)
				current.setTime(newValue.doubleValue());
		});
	}
	
    public SchoolMotionData getMotion() {
        return motion.get();
    }

    public ObjectProperty<SchoolMotionData> motionProperty() {
        return motion;
    }

    public void setMotion(SchoolMotionData motion) {
        this.motion.set(motion);
    }

	private final ObjectProperty<SchoolMotionData> motion = new SimpleObjectProperty<>(null);
	
}
