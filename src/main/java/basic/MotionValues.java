/*
 * Holds time, position, velocity and acceleration as four observable double properties in one
 * list, at the fixed indices given by the INDEX constants. Every constructor passes through the
 * no-argument one, which adds exactly four zero-valued properties, so the index-based methods can
 * rely on elements 0 to 3. The change methods add a delta through getValue and setValue, and
 * setValues and getValues convert to and from four-element arrays. copy builds a new instance from
 * such an array, so the copy has its own property objects.
 */
package basic;

import zennoren.Copiable;

import java.text.NumberFormat;
import java.util.ArrayList;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import preliminary.MyMath;

public class MotionValues 
extends ArrayList<DoubleProperty>
implements Copiable<MotionValues>
{
  /**
   * Positions in the list; the array methods, the loops over 0..3 and the named accessors all
   * depend on this order.
   */
  public static final int INDEX_TIME         = 0;
  public static final int INDEX_POSITION     = 1;
  public static final int INDEX_VELOCITY     = 2;
  public static final int INDEX_ACCELERATION = 3;

  public MotionValues()
  {
    super();
    // Exactly four properties are added here, and the other constructors chain to this one before
    // setting values.
    for (int i = 0; i < 4; ++i)
    {
      add(new SimpleDoubleProperty(0));
    }
  }

  public MotionValues(double t, double x, double v, double a)
  {
    this();
    this.get(INDEX_TIME).set(t);
    this.get(INDEX_POSITION).set(x);
    this.get(INDEX_VELOCITY).set(v);
    this.get(INDEX_ACCELERATION).set(a);
  }

  public MotionValues(double[] v)
  {
    // Only v[0] to v[3] are read; a shorter array throws ArrayIndexOutOfBoundsException, and extra
    // entries are ignored.
    this(v[0], v[1], v[2], v[3]);
  }

  @Override
  public MotionValues copy()
  {
    // Goes through plain numbers, so listeners or bindings on this instance's properties are not
    // carried over to the copy.
    return new MotionValues(getValues());
  }

  public void changeValues(double dt, double dx, double dv, double da)
  {
    changeTime(dt);
    changePosition(dx);
    changeVelocity(dv);
    changeAcceleration(da);
  }
  public void changeValues(double[] amount)
  {
    // amount needs at least four entries; element i is added to property i in index order, so time
    // changes first.
    for (int i = 0; i < 4; ++i)
    {
      changeValue(i, amount[i]);
    }
  }

  public void changeValue(int n, double amount)
  {
    // For example, a value of 2.0 and an amount of 0.5 give 2.5, and setting the property notifies
    // its listeners.
    setValue(n, getValue(n) + amount);
  }

  public void changeTime(double dt)
  {
    changeValue(INDEX_TIME, dt);
  }

  public void changePosition(double dx)
  {
    changeValue(INDEX_POSITION, dx);
  }

  public void changeVelocity(double dv)
  {
    changeValue(INDEX_VELOCITY, dv);
  }

  public void changeAcceleration(double da)
  {
    changeValue(INDEX_ACCELERATION, da);
  }

  public boolean isEqual(MotionValues other)
  {
    for (int i = 0; i < 4; ++i)
    {
      // Returns false at the first index where MyMath.isEqual reports a difference, so later
      // components are not compared.
      if (! MyMath.isEqual(this.getValue(i), other.getValue(i)))
      {
        return false;
      }
    }
    return true;
  }

  public void reset()
  {
    setValues(0, 0, 0, 0);
  }

  public void assign(MotionValues other)
  {
    // Copies numbers, not property objects, so this instance keeps its own properties and any
    // listeners on them.
    this.setValues(other.getValues());
  }

  public double getValue(int n)
  {
    return get(n).get();
  }
  public void setValue(int n, double value)
  {
    get(n).set(value);
  }

  public DoubleProperty timeProperty()
  {
    return get(INDEX_TIME);
  }
  public double getTimeValue()
  {
    return timeProperty().get();
  }
  public void setTimeValue(double value)
  {
    timeProperty().set(value);
  }

  public DoubleProperty positionProperty()
  {
    return get(INDEX_POSITION);
  }
  public double getPositionValue()
  {
    return positionProperty().get();
  }
  public void setPositionValue(double value)
  {
    positionProperty().set(value);
  }

  public DoubleProperty velocityProperty()
  {
    return get(INDEX_VELOCITY);
  }
  public double getVelocityValue()
  {
    return velocityProperty().get();
  }
  public void setVelocityValue(double value)
  {
    velocityProperty().set(value);
  }

  public DoubleProperty accelerationProperty()
  {
    return get(INDEX_ACCELERATION);
  }
  public double getAccelerationValue()
  {
    return accelerationProperty().get();
  }
  public void setAccelerationValue(double value)
  {
    accelerationProperty().set(value);
  }

  public void setValues(double t, double x, double v, double a)
  {
    // Time is set first, so a listener on time still sees the old position, velocity and
    // acceleration when it runs.
    timeProperty().set(t);
    positionProperty().set(x);
    velocityProperty().set(v);
    accelerationProperty().set(a);
  }
  public void setValues(double[] v)
  {
    setValues(v[0], v[1], v[2], v[3]);
  }
  public double[] getValues()
  {
    // Returns a fresh array on each call; writing into it does not change the properties.
    return new double[] {  getTimeValue(),
                           getPositionValue(),
                           getVelocityValue(),
                           getAccelerationValue()
                        };
  }

  public DoubleProperty[] getPropertiesArray()
  {
    // Holds the live property objects, so setting or binding an element changes this instance.
    DoubleProperty[] result = new DoubleProperty[4];
    for (int i = 0; i < 4; ++i)
    {
      result[i] = get(i);
    }
    return result;
  }

  @Override
  public String toString()
  {
    return makeString ( Double.toString(getTimeValue()),
                        Double.toString(getPositionValue()),
                        Double.toString(getVelocityValue()),
                        Double.toString(getAccelerationValue())
                      );
  }
  public String toFString(NumberFormat f)
  {
    return makeString ( f.format(getTimeValue()),
                        f.format(getPositionValue()),
                        f.format(getVelocityValue()),
                        f.format(getAccelerationValue())
                      );
  }

  private String makeString(String t, String x, String v, String a)
  {
    // Uses the simple name of the runtime class, giving for example "MotionValues:[t = 0.0, x =
    // 1.5, v = 0.0, a = 0.0]".
    return   getClass().getSimpleName()
           + ":[t = " + t 
           + ", x = " + x
           + ", v = " + v
           + ", a = " + a
           + "]";
  }

}
