/*
 * Extends MotionData with motion at constant acceleration, computed from a stored initial state.
 * Time drives everything: a listener on the inherited time property first copies the current
 * values into previousData, stamped with the old time. It then recomputes position, velocity and
 * acceleration for the new time from initialData. The constructor installs the listener, stores
 * the initial values and only then sets time to t0, so any later time change keeps the other
 * values in step.
 */
package basic;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

public class SchoolMotionData 
extends MotionData
{
  /**
   * Reference state that every evaluation starts from; setInitialValues writes into it.
   */
  private final ObjectProperty<MotionData> initialData  
                    = new SimpleObjectProperty<>(new MotionData());
  /**
   * Receives, on each time change, the state as it was just before that change.
   */
  private final ObjectProperty<MotionData> previousData 
                    = new SimpleObjectProperty<>(new MotionData());

  public SchoolMotionData(double t0, double x0, double v0, double a0)
  {
    super();
    // Must come before applyInitialValues; otherwise setting time in the constructor would not
    // recompute the other values.
    applyListeners();
    setInitialValues(t0, x0, v0, a0);
    applyInitialValues();
  }
  public SchoolMotionData(MotionData mtnData)
  {
    this(mtnData.getValues());
  }
  public SchoolMotionData(double[] v)
  {
    this(v[0], v[1], v[2], v[3]);
  }

  private void applyListeners()
  {
    timeProperty().addListener((ov, oldValue, newValue) -> 
      {
        // Position, velocity and acceleration still belong to the old time here, but the time in
        // getValues is already the new one, so the next line overwrites it with oldValue.
        getPreviousData().setValues(getValues());
        getPreviousData().setTime(oldValue.doubleValue());
        evaluateValues(newValue.doubleValue());
      }
    );
  }

  public void evaluateValues(double t)
  {
    setPosition(evaluatePosition(t));
    setVelocity(evaluateVelocity(t));
    setAcceleration(evaluateAcceleration(t));
  }

  /**
   * Only stores the values; the current state follows them after applyInitialValues or the next
   * time change.
   */
  public void setInitialValues(double t0, double x0, double v0, double a0)
  {
    getInitialData().setValues(t0, x0, v0, a0);
  }

  public void applyInitialValues()
  {
    setTime(getInitialData().getTime());
  }

  public double evaluatePosition(double x0, double v0, double a0, double t0, 
                                 double t)
  {
    double dt = t - t0;
    // Example: x0 = 1, v0 = 2, a0 = 4, t0 = 0, t = 3 gives dt = 3 and 1 + (2 + 0.5·4·3)·3 = 25.
    return x0 + (v0 + 0.5 * a0 * dt) * dt;
  }

  public double evaluateVelocity(double x0, double v0, double a0, double t0,
                                 double t)
  {
    // With the same numbers, 2 + 4·3 = 14.
    return v0 + a0 * (t - t0);
  }

  public double evaluateAcceleration(double x0, double v0, double a0, 
                                     double t0, double t)
  {
    // Acceleration is constant, so only a0 matters; the other parameters keep the three signatures
    // alike.
    return a0;
  }

  public double evaluatePosition(double t)
  {
    return evaluatePosition( getInitialData().getPosition(),
                             getInitialData().getVelocity(),
                             getInitialData().getAcceleration(),
                             getInitialData().getTime(),
                             t
                           );
  }

  public double evaluateVelocity(double t)
  {
    return evaluateVelocity( getInitialData().getPosition(),
                             getInitialData().getVelocity(),
                             getInitialData().getAcceleration(),
                             getInitialData().getTime(),
                             t
                           );
  }

  public double evaluateAcceleration(double t)
  {
    return evaluateAcceleration( getInitialData().getPosition(),
                                 getInitialData().getVelocity(),
                                 getInitialData().getAcceleration(),
                                 getInitialData().getTime(),
                                 t
                                 );
  }

  @Override
  public SchoolMotionData copy()
  {
    // Rebuilds from the initial state, then sets the current time, so the listener recomputes the
    // rest. The copy's previousData comes from its own construction, not from this object.
    double t0 = getInitialData().getTime();
    double x0 = getInitialData().getPosition();
    double v0 = getInitialData().getVelocity();
    double a0 = getInitialData().getAcceleration();
    SchoolMotionData result = new SchoolMotionData(t0, x0, v0, a0);
    result.setTime(getTime());
    return result;
  }

  public MotionData getPreviousData()
  {
    return previousData.get();
  }

  public ObjectProperty<MotionData> previousDataProperty()
  {
    return previousData;
  }

  public void setPreviousData(MotionData previousData)
  {
    this.previousData.set(previousData);
  }

  public MotionData getInitialData()
  {
    return initialData.get();
  }

  private void setInitialData(MotionData value)
  {
    initialData.set(value);
  }
  private ObjectProperty<MotionData> initialDataProperty()
  {
    return initialData;
  }

}
