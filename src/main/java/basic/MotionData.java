/*
 * Holds one motion sample (time, position, velocity and acceleration) as four JavaFX double
 * properties, reachable by name or by index 0 to 3. The array form, bulk setters, incremental
 * changes and comparison all go through index access, so they share that order. A copy snapshots
 * the four numbers into new properties, and text output comes in raw or NumberFormat form.
 */
package basic;

import zennoren.Copiable;

import java.text.NumberFormat;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import preliminary.MyMath;

public class MotionData implements Copiable<MotionData>
{
	public MotionData()
	{
		super();
	}

	public MotionData(double t, double x, double v, double a)
	{
		this();
		setValues(t, x, v, a);
	}

	/**
	 * Needs at least four entries in index order; any further entries are ignored.
	 */
	public MotionData(double[] values)
	{
		setValues(values[0], values[1], values[2], values[3]);
	}

	@Override
	public MotionData copy()
	{
		return new MotionData(getTime(), getPosition(), getVelocity(), getAcceleration());
	}

	public double get(int i)
	{
		switch (i)
		{
		case 0:
			return getTime();
		case 1:
			return getPosition();
		case 2:
			return getVelocity();
		// Any index other than 0 to 2, including negatives and values above 3, falls through to
		// acceleration; set and getProperty behave the same way.
		default:
			return getAcceleration();
		}
	}

	public void set(int i, double value)
	{
		switch (i)
		{
		case 0:
			setTime(value);
			break;
		case 1:
			setPosition(value);
			break;
		case 2:
			setVelocity(value);
			break;
		default:
			setAcceleration(value);

		}
	}

	public double[] getValues()
	{
		double[] result = new double[4];
		for (int i = 0; i < 4; i++)
			result[i] = get(i);
		return result;
	}

	public void zero()
	{
		setValues(0, 0, 0, 0);
	}

	public void assign(MotionData mv)
	{
		// Copies only the values; the properties of mv stay separate and unbound.
		setValues(mv.getValues());
	}

	public void setValues(double t, double x, double v, double a)
	{
		setTime(t);
		setPosition(x);
		setVelocity(v);
		setAcceleration(a);
	}

	public void setValues(double[] v)
	{
		setValues(v[0], v[1], v[2], v[3]);
	}

	public DoubleProperty getProperty(int i)
	{
		switch (i)
		{
		case 0:
			return timeProperty();
		case 1:
			return positionProperty();
		case 2:
			return velocityProperty();
		default:
			return accelerationProperty();
		}
	}

	public DoubleProperty[] getProperties()
	{
		DoubleProperty[] result = new DoubleProperty[4];
		for (int i = 0; i < 4; i++)
			result[i] = getProperty(i);
		return result;
	}

	/**
	 * Reads and then writes the same property, so listeners see one change per call: get(1) = 2
	 * with amount 0.5 sets position to 2.5.
	 */
	public void changeValue(int i, double amount)
	{
		set(i, get(i) + amount);
	}

	public void changeValues(double dt, double dx, double dv, double da)
	{
		double[] amounts =
		{ dt, dx, dv, da };
		// The deltas are applied in index order with time first, so listeners on the later
		// properties already see the new time.
		for (int i = 0; i < 4; i++)
			changeValue(i, amounts[i]);
	}

	public boolean isEqual(MotionData mv)
	{
		for (int i = 0; i < 4; i++)
		{
			// Each component is compared with MyMath.isEqual, and the first mismatch returns
			// false.
			if (!MyMath.isEqual(get(i), mv.get(i)))
				return false;
		}
		return true;
	}

	public void changeTime(double dt)
	{
		changeValue(0, dt);
	}

	public void changePosition(double dx)
	{
		changeValue(1, dx);
	}

	public void changeVelocity(double dv)
	{
		changeValue(2, dv);
	}

	public void changeAcceleration(double da)
	{
		changeValue(3, da);
	}

	public double getTime()
	{
		return time.get();
	}

	public DoubleProperty timeProperty()
	{
		return time;
	}

	public void setTime(double time)
	{
		this.time.set(time);
	}

	public double getPosition()
	{
		return position.get();
	}

	public DoubleProperty positionProperty()
	{
		return position;
	}

	public void setPosition(double position)
	{
		this.position.set(position);
	}

	public double getVelocity()
	{
		return velocity.get();
	}

	public DoubleProperty velocityProperty()
	{
		return velocity;
	}

	public void setVelocity(double velocity)
	{
		this.velocity.set(velocity);
	}

	public double getAcceleration()
	{
		return acceleration.get();
	}

	public DoubleProperty accelerationProperty()
	{
		return acceleration;
	}

	public void setAcceleration(double acceleration)
	{
		this.acceleration.set(acceleration);
	}

	@Override
	public String toString()
	{
		return makeString(Double.toString(getTime()), Double.toString(getPosition()), Double.toString(getVelocity()),
				Double.toString(getAcceleration()));
	}

	public String toFString(NumberFormat f)
	{
		return makeString(f.format(getTime()), f.format(getPosition()), f.format(getVelocity()),
				f.format(getAcceleration()));
	}

	private String makeString(String t, String x, String v, String a)
	{
		// getClass() makes subclasses print their own simple name, e.g. MotionData:[t = 0.0, x =
		// 1.0, v = 2.0, a = 3.0].
		return new StringBuilder().append(getClass().getSimpleName()).append(":[").append("t = ").append(t)
				.append(", x = ").append(x).append(", v = ").append(v).append(", a = ").append(a).append("]")
				.toString();
	}

	/**
	 * Time starts at negative infinity rather than 0, so a fresh instance differs from one after
	 * zero(); the other three values start at 0.
	 */
	private final DoubleProperty time = new SimpleDoubleProperty(Double.NEGATIVE_INFINITY);
	private final DoubleProperty position = new SimpleDoubleProperty(0);
	private final DoubleProperty velocity = new SimpleDoubleProperty(0);
	private final DoubleProperty acceleration = new SimpleDoubleProperty(0);
}
