/*
 * Moves a time value between start and end in steps, in whichever direction the two bounds lie. At
 * construction, timeIncreasing and interval are bound to start and end, so they follow later
 * changes to the bounds. timeRemains and timeElapsed hold plain values until bindTimeRemains or
 * bindTimeElapsed is called. step and hasTime dispatch on the forward flag to the forward or
 * backward versions, which measure toward end or start and clamp the new time onto that bound
 * instead of passing it. Each step method reports whether a move was made, which tells the caller
 * when the bound has been reached.
 */
package basic;

import javafx.beans.binding.BooleanBinding;
import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;

public class TimeStepper
{
  private final DoubleProperty   start;
  private final DoubleProperty   end;
  private final DoubleProperty   step;
  private final DoubleProperty   time;
  /**
   * Set once in the constructor to the full interval; it stays fixed unless bindTimeRemains(true)
   * ties it to time and end.
   */
  private final DoubleProperty   timeRemains   = new SimpleDoubleProperty(0);
  private final DoubleProperty   timeElapsed   = new SimpleDoubleProperty(0);
  private final DoubleProperty   interval      = new SimpleDoubleProperty(0);
  /**
   * Bound in the constructor to start < end, so it follows the bounds; equal bounds count as not
   * increasing.
   */
  private final BooleanProperty  timeIncreasing= new SimpleBooleanProperty(true);
  /**
   * Chooses whether the direction-free step and hasTime act toward end or toward start; it is
   * independent of timeIncreasing.
   */
  private final BooleanProperty  forward       = new SimpleBooleanProperty(true);

  public TimeStepper(double start, double step, double end)
  {
    super();
    this.start = new SimpleDoubleProperty(start);
    this.end   = new SimpleDoubleProperty(end);
    this.step  = new SimpleDoubleProperty(step);
    this.time  = new SimpleDoubleProperty(start);
    // The bindings come first so that getInterval already holds |end - start| for timeRemains; for
    // example, start 2 and end 10 give 8.
    bindTimeIncreasing();
    bindInterval();
    setTimeRemains(getInterval());
  }


  public boolean step()
  {
   return isForward() ? stepForward() : stepBackward();
  }

  public boolean step(double fractionOfTimeStep)
  {
    return isForward() ? stepForward(fractionOfTimeStep)
                       : stepBackward(fractionOfTimeStep);
  }

  public boolean hasTime()
  {
    return isForward() ? hasTimeForward() : hasTimeBackward();
  }

  public void changeTime(double dt)
  {
    setTime(getTime() + dt);
  }


  public boolean stepForward()
  {
    return makeStepForward(getStep());
  }

  public boolean stepForward(double fractionOfTimeStep)
  {
    // The sign of the fraction is dropped; for example, step 0.1 and fraction -0.5 move time 0.05
    // toward end.
    return makeStepForward(Math.abs(fractionOfTimeStep) * getStep());
  }

  public boolean stepBackward()
  {
    return makeStepBackward(getStep());
  }

  public boolean stepBackward(double fractionOfTimeStep)
  {
    return makeStepBackward(Math.abs(fractionOfTimeStep) * getStep());
  }


  public boolean hasTimeForward()
  {
    double t     = getTime();
    double limit = getEnd();
    
    // Strict comparison, so a time exactly at end leaves no time; with start 5 and end 1, time 3
    // gives 3 > 1, which is true.
    return isTimeIncreasing() ? t < limit : t > limit;
  }

  public boolean hasTimeBackward()
  {
    double t     = getTime();
    double limit = getStart();
    
    return isTimeIncreasing() ? t > limit : t < limit;
  }

  /**
   * Tests whether a move of |dt| toward end would still stop strictly short of end, without
   * changing time.
   */
  public boolean hasTimeForward(double dt)
  {
    double t     = getTime() + towardEnd(dt);
    double limit = getEnd();
    
    return isTimeIncreasing() ? t < limit : t > limit;
  }

  public boolean hasTimeBackward(double dt)
  {
    // Mirrors hasTimeForward(dt), with the move taken toward start.
    double t     = getTime() - towardEnd(dt);
    double limit = getStart();
   
    return isTimeIncreasing() ? t > limit : t < limit;
  }


  /**
   * The check uses the current time, not the new one, so a step from just before the end is still
   * taken and clamped onto the end. The step moves toward end whatever the sign of dt.
   */
  public boolean makeStepForward(double dt)
  {
    double t   = getTime() + towardEnd(dt);
    double limit   = getEnd();
    boolean result= hasTimeForward();
    if (result)
    {
      if (isTimeIncreasing())
      {
        // Example: start 0, end 1, time 0.95, step 0.1 gives t = 1.05 > 1, so time is clamped to 1
        // and the next call returns false.
        setNewTime(t <= limit, t, limit);             
      }
      else
      {
        // With time decreasing, a t below end has passed it, so time is clamped up to end.
        setNewTime(t >= limit, t, limit);
      }
    }
    return result;
  }

  public boolean makeStepBackward(double dt)
  {
    // The step moves toward start whatever the sign of dt.
    double t = getTime() - towardEnd(dt);
    double limit = getStart();
    // As with the forward step, the current time is tested, so a step from just after start is
    // taken and clamped.
    boolean result = hasTimeBackward();
    if (result)
    {
      if (isTimeIncreasing())
      {
        // Example: start 0, end 1, time 0.05, step 0.1 gives t = -0.05 < 0, so time becomes 0.
        setNewTime(t >= limit, t, limit);       
      }
      else
      {
        setNewTime(t <= limit, t, limit);             
      }
    }
    return result;
  }

  /**
   * The move of size |dt| in the direction from start to end.
   */
  private double towardEnd(double dt)
  {
    // Example: dt = -0.2 gives 0.2 when start 1 and end 5, and -0.2 when start 5 and end 1.
    return isTimeIncreasing() ? Math.abs(dt) : -Math.abs(dt);
  }

  private void setNewTime(boolean condition, double time, double limit)
  {
    if (condition)
    {
      setTime(time);
    }
    else
    {
      setTime(limit);
    }    
  }

  public boolean reset()
  {
    return gotoStart();
  }

  public boolean gotoStart()
  {
    setTime(getStart());
    return true;
  }

  public boolean gotoEnd()
  {
    setTime(getEnd());
    return true;
  }


  public boolean isAtStart()
  {
    // Exact comparison; a time reached by adding steps may miss start through rounding, while
    // clamping and gotoStart set it exactly.
    return getTime() == getStart();
  }

  public boolean isAtEnd()
  {
    return getTime() == getEnd();
  }
  
  
  public double getStart()
  {
    return start.get();
  }

  public void setStart(double start)
  {
    this.start.set(start);
  }
  
  public DoubleProperty startProperty()
  {
    return start;
  }


  public double getEnd()
  {
    return end.get();
  }

  public void setEnd(double end)
  {
    this.end.set(end);
  }
  
  public DoubleProperty endProperty()
  {
    return end;
  }


  public double getStep()
  {
    return step.get();
  }

  public void setStep(double step)
  {
    this.step.set(step);
  }
  
  public DoubleProperty stepProperty()
  {
    return step;
  }


  public double getTime()
  {
    return time.get();
  }

  public void setTime(double time)
  {
    this.time.set(time);
  }
  
  public DoubleProperty timeProperty()
  {
    return time;
  }


  public double getTimeElapsed()
  {
    return timeElapsed.get();
  }

  public void setTimeElapsed(double value)
  {
    timeElapsed.set(value);
  }

  public DoubleProperty timeElapsedProperty()
  {
    return timeElapsed;
  }


  public double getTimeRemains()
  {
    return timeRemains.get();
  }

  public void setTimeRemains(double value)
  {
    timeRemains.set(value);
  }

  public DoubleProperty timeRemainsProperty()
  {
    return timeRemains;
  }


  public double getInterval()
  {
    return interval.get();
  }

  public void setInterval(double interval)
  {
    this.interval.set(interval);
  }

  public DoubleProperty intervalProperty()
  {
    return interval;
  }


  public boolean isTimeIncreasing()
  {
    return timeIncreasing.get();
  }

  public void setTimeIncreasing(boolean timeIncreasing)
  {
    this.timeIncreasing.set(timeIncreasing);
  }
  
  public BooleanProperty timeIncreasingProperty()
  {
    return timeIncreasing;
  }


  public boolean isForward()
  {
    return forward.get();
  }

  public void setForward(boolean forward)
  {
    this.forward.set(forward);
  }
  
  public BooleanProperty forwardProperty()
  {
    return forward;
  }


  private void bindInterval()
  {
    DoubleBinding binder = new DoubleBinding()
    {
      {
        super.bind(startProperty(), endProperty());
      }
      @Override
      protected double computeValue()
      {
        // Example: start 10 and end 2 give 8, the same as start 2 and end 10.
        return Math.abs(getEnd() - getStart());
      }
    };
    intervalProperty().bind(binder);
  }

  public void bindTimeRemains(boolean bind)
  {
    // Unbinding leaves timeRemains at the last computed value; binding replaces the value set in
    // the constructor with |time - end|, kept up to date.
    if (!bind)
    {
      timeRemainsProperty().unbind();
    }
    else
    {
      DoubleBinding binder = new DoubleBinding()
      {
        {
          super.bind(timeProperty(), endProperty());
        }
        @Override
        protected double computeValue()
        {
          return Math.abs(getTime() - getEnd());
        }
      };
      timeRemainsProperty().bind(binder);
    }
  }

  public void bindTimeElapsed(boolean bind)
  {
    // Unbinding leaves timeElapsed at the last computed value; binding keeps it at |time - start|.
    if (!bind)
    {
      timeElapsedProperty().unbind();
    }
    else
    {
      DoubleBinding binder = new DoubleBinding()
      {
        {
          super.bind(timeProperty(), startProperty());
        }
        @Override
        protected double computeValue()
        {
          return Math.abs(getTime() - getStart());
        }
      };
      timeElapsedProperty().bind(binder);
    }
  }

  private void bindTimeIncreasing()
  {
    BooleanBinding binder = new BooleanBinding()
    {
      {
        super.bind(startProperty(), endProperty());
      }

      @Override
      protected boolean computeValue()
      {
        // Equal bounds give false, so every comparison then takes its decreasing branch.
        return getStart() < getEnd();
      }      
    };
    timeIncreasingProperty().bind(binder);
  }

}
