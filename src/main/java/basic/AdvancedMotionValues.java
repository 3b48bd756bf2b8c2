/*
 * Extends the time, position, velocity and acceleration values with a time window (minimum, step,
 * maximum), held as three more list entries, and steps time through that window while keeping a
 * step counter. Each step clamps time to the window's bounds and reports whether time moved.
 * gotoStart and gotoFinish jump straight to the ends. A lazy binding derives totalSteps from the
 * window, and optional bindings make timeRemains and timePassed follow the current time.
 */
package basic;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.binding.LongBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.LongProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleLongProperty;

public class AdvancedMotionValues extends MotionValues
{

	/**
	 * These are the positions of the extra entries, appended after the four inherited ones;
	 * getValues and the array constructor use the same order.
	 */
	public static final int INDEX_TIMESTEP = 4;
	public static final int INDEX_MINTIME = 5;
	public static final int INDEX_MAXTIME = 6;

	public AdvancedMotionValues()
	{
		this(0, 0.1, 1);
	}

	public AdvancedMotionValues(double tmin, double tstep, double tmax)
	{
		super();
		// This assumes super() leaves indices 0 to 3 filled, so the three new properties land at
		// INDEX_TIMESTEP to INDEX_MAXTIME; their values are set afterwards, and time starts at
		// tmin.
		for (int i = INDEX_TIMESTEP; i < INDEX_MAXTIME + 1; i++)
			add(new SimpleDoubleProperty(0));
		get(INDEX_MINTIME).set(tmin);
		get(INDEX_MAXTIME).set(tmax);
		get(INDEX_TIMESTEP).set(tstep);
		get(INDEX_TIME).set(tmin);
		// Set once here and not bound; it follows time only after bindTimeRemains(true).
		timeRemains.set(tmax - tmin);
		bindTotalSteps();
	}

	public AdvancedMotionValues(double[] v)
	{
		super(v);
		// v needs at least seven entries in the order getValues returns them, which lets copy()
		// rebuild an equal instance; counter and timeRemains keep their initial zeros.
		for (int i = INDEX_TIMESTEP; i < INDEX_MAXTIME + 1; i++)
			add(new SimpleDoubleProperty(v[i]));
		bindTotalSteps();
	}
	
	public void setTimeValues(double tmin, double tstep, double tmax)
	{
		setMinTimeValue(tmin);
		setMaxTimeValue(tmax);
		setTimeStepValue(tstep);
	}

	public double[] getValues()
	{
		return new double[]
		{ getTimeValue(), getPositionValue(), getVelocityValue(), getAccelerationValue(), getTimeStepValue(),
				getMinTimeValue(), getMaxTimeValue() };
	}

	public AdvancedMotionValues copy()
	{
		return new AdvancedMotionValues(getValues());
	}

	public void reset()
	{
		super.reset();
		resetTime();
		resetCounter();
	}

	public void resetTime()
	{
		setTimeValue(getMinTimeValue());
	}

	public void resetCounter()
	{
		setCounter(0);
	}

	public boolean step(boolean forward)
	{
		if (forward)
			return stepForward();
		return stepBackward();
	}

	public boolean stepForward()
	{
		double t = getTimeValue();
		double step = getTimeStepValue();
		double max = getMaxTimeValue();
		if (t >= max)
			return false;
		// The last step is clamped: with t = 0.95, step 0.1 and max 1, t + step passes max, so
		// time becomes exactly 1 and the counter still rises by one. Once t has reached max, the
		// method returns false and changes nothing.
		if (t + step <= max)
			changeTime(step);
		else
			setTimeValue(max);
		changeCounter(true);
		return true;
	}

	public boolean stepBackward()
	{
		double t = getTimeValue();
		double step = getTimeStepValue();
		double min = getMinTimeValue();
		if (t <= min)
			return false;
		// Mirror of stepForward: time lands exactly on min when a full step would pass it.
		if (t - step >= min)
			changeTime(-step);
		else
			setTimeValue(min);
		changeCounter(false);
		return true;
	}

	public boolean gotoStart()
	{
		setTimeValue(getMinTimeValue());
		resetCounter();
		return true;
	}

	public boolean gotoFinish()
	{
		setTimeValue(getMaxTimeValue());
		// The counter takes the truncated step count, so a window of 0 to 1 with step 0.3 gives 3.
		setCounter(getTotalSteps());
		return true;
	}

	public boolean isAtStart()
	{
		// Exact comparison; it holds after a clamped step or gotoStart/gotoFinish, because those
		// assign the bound value itself.
		return getTimeValue() == getMinTimeValue();
	}

	public boolean isAtFinish()
	{
		return getTimeValue() == getMaxTimeValue();
	}

	public DoubleProperty timeStepProperty()
	{
		return get(INDEX_TIMESTEP);
	}

	public double getTimeStepValue()
	{
		return timeStepProperty().get();
	}

	public void setTimeStepValue(double value)
	{
		timeStepProperty().set(value);
	}

	public DoubleProperty minTimeProperty()
	{
		return get(INDEX_MINTIME);
	}

	public double getMinTimeValue()
	{
		return minTimeProperty().get();
	}

	public void setMinTimeValue(double value)
	{
		minTimeProperty().set(value);
	}

	public DoubleProperty maxTimeProperty()
	{
		return get(INDEX_MAXTIME);
	}

	public double getMaxTimeValue()
	{
		return maxTimeProperty().get();
	}

	public void setMaxTimeValue(double value)
	{
		maxTimeProperty().set(value);
	}

	private void changeCounter(boolean forward)
	{
		if (forward)
			setCounter(getCounter() + 1);
		else
			setCounter(getCounter() - 1);
	}

	public long getTotalSteps()
	{
		return totalSteps.get();
	}

	public void setTotalSteps(long value)
	{
		totalSteps.set(value);
	}

	public LongProperty totalStepsProperty()
	{
		return totalSteps;
	}

	public long getCounter()
	{
		return counter.get();
	}

	public void setCounter(long value)
	{
		counter.set(value);
	}

	public LongProperty counterProperty()
	{
		return counter;
	}

	private void bindTotalSteps()
	{
		// Lazy binding, recomputed on read after any of the three properties changes. A zero step
		// makes the quotient infinite or NaN, which the long cast turns into a long extreme or
		// into 0.
		LongBinding total = new LongBinding()
		{
			{
				super.bind(minTimeProperty(), maxTimeProperty(), timeStepProperty());
			}

			@Override
			protected long computeValue()
			{
				double steps = (maxTimeProperty().get() - minTimeProperty().get()) / timeStepProperty().get();
				return (long) steps;
			}
		};
		totalStepsProperty().bind(total);
	}

	/**
	 * Passing true replaces any earlier binding with max minus the current time, and while it is
	 * bound JavaFX rejects setTimeRemains with an exception. Passing false unbinds and keeps the
	 * last computed value.
	 */
	public void bindTimeRemains(boolean bind)
	{
		if (bind)
		{
			DoubleBinding remains = new DoubleBinding()
			{
				{
					super.bind(maxTimeProperty(), timeProperty());
				}

				@Override
				protected double computeValue()
				{

					return maxTimeProperty().get() - timeProperty().get();
				}
			};
			timeRemainsProperty().bind(remains);
		} else
		{
			timeRemainsProperty().unbind();
		}
	}

	/**
	 * Same pattern as bindTimeRemains, deriving the current time minus min.
	 */
	public void bindTimePassed(boolean bind)
	{
		if (bind)
		{
			DoubleBinding passed = new DoubleBinding()
			{
				{
					super.bind(minTimeProperty(), timeProperty());
				}

				@Override
				protected double computeValue()
				{

					return timeProperty().get() - minTimeProperty().get();
				}
			};
			timePassedProperty().bind(passed);
		} else
		{
			timePassedProperty().unbind();
		}
	}

	/**
	 * Moves by one on each successful step and returns to 0 in reset, resetCounter and gotoStart;
	 * nothing clamps it against totalSteps.
	 */
	private final LongProperty counter = new SimpleLongProperty(0);
	/**
	 * Bound in every constructor, so it always equals (max - min) / step, truncated.
	 */
	private final LongProperty totalSteps = new SimpleLongProperty();
	private final DoubleProperty timeRemains = new SimpleDoubleProperty(0);
	private final DoubleProperty timePassed = new SimpleDoubleProperty(0);

	public double getTimePassed()
	{
		return timePassed.get();
	}

	public void setTimePassed(double value)
	{
		timePassed.set(value);
	}

	public DoubleProperty timePassedProperty()
	{
		return timePassed;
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

}
