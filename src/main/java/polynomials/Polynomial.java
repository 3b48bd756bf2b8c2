/*
 * Represents a real polynomial as an array of coefficients where index i holds the coefficient of
 * x^i, so the degree is always the array length minus one. Arithmetic, calculus and simplify build
 * and return new instances, while set and setCoefficients change this one in place. value,
 * integrate and differentiate pass the coefficient array to static helpers that do the work.
 * Near-zero tests go through MyMath.isZero, and text output goes through MathSystem formatting.
 */
package polynomials;

import zennoren.Copiable;

import java.util.Arrays;

import preliminary.MathSystem;
import preliminary.MyMath;

public class Polynomial implements Copiable<Polynomial>
{
    /**
     * Ascending order: index 0 is the constant term. Its length sets the degree, so trailing zero
     * entries still count until simplify drops them.
     */
    private double[] coefficients;
    
    public Polynomial()
    {
        this(0);
    }
    
    /**
     * Makes degree + 1 coefficients, all zero; the no-argument constructor passes 0, which gives
     * the single constant 0.
     */
    public Polynomial(int degree)
    {
        coefficients = new double[degree + 1];
    }
    
    /**
     * Copies coefficient by coefficient into a new array, so later set calls on either polynomial
     * do not affect the other.
     */
    public Polynomial(Polynomial other)
    {
        this(other.deg());
        for (int i = 0; i < coefficients.length; i++)
        {
            coefficients[i] = other.get(i);
        }
    }
    
    public Polynomial(double[] coefficients)
    {
        this.coefficients = new double[coefficients.length];
        System.arraycopy(coefficients, 0, this.coefficients, 0, this.coefficients.length);
    }
    
    @Override
    public Polynomial copy() { return new Polynomial(this); }
    
    public Polynomial plus(Polynomial other)
    {
        // When the degrees are equal, this is big and other is small, so the loop below still
        // covers every index.
        Polynomial big = deg() >= other.deg() ? this : other;
        Polynomial small = deg() < other.deg() ? this : other;
        
        Polynomial result = big.copy();
        for (int i = 0; i <= small.deg(); i++)
        {
            result.set(i,  big.get(i) + small.get(i));
        }
        
        return result;
    }
    
    public Polynomial plus(double constant)
    {
        Polynomial result = copy();
        result.set(0, get(0) + constant);
        return result;
    }
    
    public Polynomial negative()
    {
        Polynomial result = new Polynomial(deg());
        for (int i = 0; i <= deg(); i++)
        {
            result.set(i,  -get(i));
        }
        return result;
    }
    
    /**
     * Drops leading coefficients that MyMath.isZero accepts, scanning down from the top and
     * stopping at the first non-zero one. The constant term is never dropped, so an all-zero
     * polynomial becomes degree 0. Example: [1, 2, 0, 0] becomes [1, 2].
     */
    public Polynomial simplify()
    {
        int zeros = 0;
        for (int i = deg(); i > 0; i--)
        {
            if (MyMath.isZero(get(i)))
            {
                zeros++;
            }
            else
            {
                break;
            }
        }
        
        if (zeros == 0)
        {
            return copy();
        }
        
        int deg = deg() - zeros;
        Polynomial result = new Polynomial(deg);
        for (int i = 0; i <= deg; i++)
        {
            result.set(i, get(i));
        }
        return result;
    }
    
    public Polynomial minus(Polynomial other)
    {
        // Both branches negate other, so the sum is always this - other; the higher-degree operand
        // goes first, as plus expects.
        Polynomial big = deg() >= other.deg() ? this : other.negative();
        Polynomial small = deg() < other.deg() ? this : other.negative();
        
        return big.plus(small);
    }
    
    public Polynomial minus(double constant)
    {
        return plus(-constant);
    }
    
    /**
     * Convolution: coefficient i of the product is the sum of this[j] * other[i - j], with indices
     * past either degree treated as 0. Example: [1, 1] times [1, 1] gives [1, 2, 1].
     */
    public Polynomial times(Polynomial other)
    {
        int N = deg();
        int M = other.deg();

        Polynomial r = new Polynomial(N + M);

        for(int i = 0; i <= N + M; i++)
        {
            double sum = 0.0;
            for(int j = 0; j <= i; j++)
            {
                int k = i - j;
                double b = j <= N ? this.get(j) : 0.0;
                double c = k <= M ? other.get(k) : 0.0;

                sum += b * c;
            }

            r.set(i, sum);
        }

        return r;
    }
    
    public Polynomial times(double constant)
    {
        Polynomial result = new Polynomial(deg());
        for (int i = 0; i <= deg(); i++)
        {
            result.set(i,  constant * get(i));
        }
        return result;
    }
    
    public double value(double x)
    {
        return evaluateArray(getCoefficients(), x);
    }
    
    /**
     * The antiderivative is built with constant 0, so evaluating it at x0 gives just the
     * non-constant part; setting the constant to y0 minus that value makes the result pass through
     * (x0, y0).
     */
    public Polynomial integrate(double x0, double y0)
    {
        double[] result = integrateArray(getCoefficients());
        result[0] = y0 - evaluateArray(result, x0);
        
        return new Polynomial(result);
    }
    
    public Polynomial integrate(double a0)
    {
        double[] result = integrateArray(getCoefficients());
        result[0] = a0;
        
        return new Polynomial(result);
    }
    
    public Polynomial differentiate()
    {
        return new Polynomial(differentiateArray(getCoefficients()));
    }
    
    public Polynomial differentiate(int n)
    {
        return new Polynomial(differentiateArray(getCoefficients(), n));
    }

    /**
     * Returns the coefficients, ascending, of the degree-N polynomial through the N + 1 points
     * (x[i], y[i]). It needs distinct x values, since acc would otherwise become 0, and y at least
     * as long as x.
     */
    public static double[] interpolate(double[] x, double[] y)
    {
        int i,  j,  k,  N = x.length - 1;
        double[] result = new double[N + 1],  h = new double[N + 1];

        //initialize result
        for (i = 0; i <= N; i++)
        {
            h[i] = 0.0;
            result[i] = 0.0;
        }

        // h becomes the coefficients of the product of (t - x[j]) over all points, with an implied
        // leading 1 above index N. Example: x = {0, 1} gives h = [0, -1], so the product is t^2 -
        // t.
        h[N] = -x[0];
        for (i = 1; i <= N; i++)
        {
            for (j = N - i; j <= N - 1; j++)
            {
                h[j] -= x[i] * h[j + 1];
            }

            h[N] -= x[i];
        }

        //compute interpolation coefficients
        double acc;
        double factor;
        double weight;
        for (i = 0; i <= N; i++)
        {
            acc = N + 1;
            // Horner evaluation of that product's derivative at x[i], starting from the implied
            // leading 1 times N + 1.
            for (j = N; j >= 1; j--)
            {
                acc = j * h[j] + x[i] * acc;
            }

            factor = y[i] / acc;
            weight = 1.0;
            // Synthetic division of the product by (t - x[i]): the quotient coefficients, scaled
            // by y[i]/acc, add this point's basis polynomial into result.
            for (k=N; k >= 0; k--)
            {
                result[k] += weight * factor;
                weight = h[k] + x[i] * weight;
            }
        }

        return result;
    }

    
    public int deg()
    {
        return coefficients.length - 1;
    }
    
    @Override
    public String toString()
    {
        return "RealPolynomial = {" + Arrays.toString(getCoefficients()) + "}";
    }
    
    public String toFString(char variable, boolean ascending)
    {
        // Only a degree-0 zero is caught here; higher-degree polynomials whose terms are all near
        // zero get their "0" from the empty-builder check below.
        if (deg() == 0 && MyMath.isZero(coefficients[0]))
        {
            return "0";
        }
        
        StringBuilder result;
        if (ascending)
        {
            result = toStringBuilderUp(variable);
        }
        else
        {
            result = toStringBuilderDown(variable);
        }
        
        if (result.length() == 0)
        {
            result.append("0");
        }
        
        // Each positive term gets a leading '+', so the first term would otherwise show one.
        if (result.charAt(0) == '+') // take off first plus sign
        {
            result.deleteCharAt(0);
        }
        
        return result.toString();
    }
    
    /**
     * Writes the terms from the constant upward, skipping near-zero coefficients and writing
     * powers 0 and 1 without an exponent.
     */
    private StringBuilder toStringBuilderUp(char variable)
    {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < coefficients.length; i++)
        {
            double temp = coefficients[i];
            if (!MyMath.isZero(temp))
            {
                if (temp > 0)
                {
                    result.append("+");
                }

                result.append(MathSystem.formatNumber(temp, MathSystem.getGenericDecimalFormat()));
                if (i != 0)
                {
                    result.append(variable);
                    if (i != 1)
                    {
                        result.append("^").append(i);
                    }
                }
            }
        }
        return result;
    }
    
    private StringBuilder toStringBuilderDown(char variable)
    {
        StringBuilder result = new StringBuilder();
        for (int i = coefficients.length - 1; i >= 0; i--)
        {
            double temp = coefficients[i];
            
            if (!MyMath.isZero(temp))
            {
                if (temp > 0)
                {
                    result.append("+");
                }
                result.append(MathSystem.formatNumber(temp, MathSystem.getGenericDecimalFormat()));
                
                if (i != 0)
                {
                    result.append(variable);
                    if (i != 1)
                    {
                        result.append("^").append(i);
                    }
                }
            }
        }
        return result;
    }
    
   
    /**
     * Returns the internal array, not a copy; writing to it changes this polynomial.
     */
    public double[] getCoefficients()
    {
        return coefficients;
    }

    public void setCoefficients(double[] coefficient)
    {
        this.coefficients = coefficient;
    }

    public double get(int i)
    {
        return coefficients[i];
    }
    
    public void set(int i, double coefficient)
    {
        coefficients[i] = coefficient;
    }
    

    
    /**
     * Horner evaluation from the highest coefficient down. Example: c = {1, 2, 3}, x = 2 gives 3,
     * then 3*2+2 = 8, then 8*2+1 = 17. The array must not be empty.
     */
    protected static double evaluateArray(double[] c, double x)
    {
        int n = c.length;
        double result = c[n - 1];
        for (int j = n - 2; j >= 0; j--)
        {
            result = result * x + c[j];
        }
        return result;
    }
    
    /**
     * Makes a new array one entry longer, with c[i]/(i+1) at index i+1 and 0 as the constant.
     */
    public static double[] integrateArray(double[] c)
    {
        int N = c.length;
        double[] result = new double[N + 1];
        for (int i = 0; i < N; i++)
        {
            result[i + 1] = c[i] / (i + 1.0);
        }
        result[0] = 0.0;
        return result;
    }
    
    protected static double[] differentiateArray(double[] c)
    {
        int N = c.length;
        // A constant's derivative is kept as the single value 0 instead of an empty array.
        if (N == 1) return new double[] {0.0};
        double[] result = new double[N - 1];
        
        for (int i = N - 1; i > 0; i--)
        {
            result[i - 1] = i * c[i];
        }
        return result;
    }
    
    protected static double[] differentiateArray(double[] c, int order)
    {
        int N = c.length;
        // Works on a copy, so c is left unchanged. Order 0 returns that copy; an order above the
        // length gives [0].
        if (N == 1 || order > N) return new double[] {0.0};
        
        double[] result = new double[N];
        System.arraycopy(c, 0, result, 0, N);
        for (int k = order; k > 0; k--)
        {
            result = differentiateArray(result);
        }
        return result;
    }

}
