package polynomials;

import complexnumbers.CMaths;
import complexnumbers.Complex;

import preliminary.MyMath;

/**
 * \brief For solving polynomial equations. Uses only general forms currently, not simplified.
 */
public final class Solver 
{
    /**
     * Root of x + a0 = 0, so the other overloads first divide by the leading coefficient.
     */
    public static Complex[] solve1(double a0)
    {
        Complex[] result = new Complex[1];
        result[0] = new Complex(-a0);
        return result;
    }
    
    public static Complex[] solve1(double a0, double a1)
    {
        // solves a polynomial P(x) = a0 + a1*x = 0, for constants a0 and a1, and variable x
        return solve1(a0/a1);
    }
    
    public static Complex[] solve1(double[] coefficients)
    {
        // solves a polynomial P(x) = a0 + a1*x = 0, for constants a0 and a1, and variable x
        return solve1(coefficients[0] / coefficients[1]);
    }
    
    public static Complex[] solve1(Polynomial polynomial)
    {
        // solves a polynomial P(x) = a0 + a1*x = 0, for constants a0 and a1, and variable x
        return solve1(polynomial.getCoefficients());
    }
    
    public static Complex[] solve2(double a0, double a1)
    {
        // solves a polynomial P(x) = x^2 + a1*x + a0 = 0, for constants a0 and a1, and variable x
        double d = a1*a1 - 4*a0;

        double sqrt;
        if (d >= 0)
        {
            sqrt = Math.sqrt(d);
        }
        else
        {
            sqrt = Math.sqrt(-d);      
        }

        Complex[] result = new Complex[2];
        
        if (d >= 0)
        {
            // Monic form, so the quadratic formula's 2a becomes 2.
            result[0] = new Complex((-a1 + sqrt)/2);
            result[1] = new Complex((-a1 - sqrt)/2);            
        }
        else
        {
            // A negative discriminant gives a conjugate pair with real part -a1/2 and imaginary
            // part sqrt(-d)/2.
            result[0] = new Complex(-a1/2, sqrt/2);
            result[1] = new Complex(-a1/2, -sqrt/2);                        
        }
        return result;
    }
    
    public static Complex[] solve2(double a0, double a1, double a2)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 = 0, for constants a0, a1 and a2, and variable x
        return solve2(a0/a2, a1/a2);
    }    
    
    public static Complex[] solve2(double[] coefficients)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 = 0, for constants a0, a1 and a2, and variable x
        return solve2(coefficients[0]/coefficients[2], coefficients[1]/coefficients[2]);
    }    
    
    public static Complex[] solve2(Polynomial polynomial)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 = 0, for constants a0, a1 and a2, and variable x
        return solve2(polynomial.getCoefficients());
    }    
        
    public static Complex[] solve(double[] coefficients)
    {
        // The array length is degree + 1, and the leading coefficient must be non-zero because
        // every solver divides by it.
        switch (coefficients.length)
        {
            case 2: // degree 1
                return solve1(coefficients);
            case 3: // degree 2
                return solve2(coefficients);
            case 4: // degree 3
                return solve3(coefficients);
        }
        
        // other degrees are not supported
        return null;
    }
    
    public static Complex[] solve(Polynomial polynomial)
    {
        return solve(polynomial.getCoefficients());
    }
    
    public static Complex[] solve3(double[] coefficients)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 + a3*x^3 = 0
        // for constants a0, a1, a2, a3 and variable x
        return solve3(coefficients[0]/coefficients[3], coefficients[1]/coefficients[3], coefficients[2]/coefficients[3]); 
    }
    
    public static Complex[] solve3(Polynomial polynomial)
    {
        return solve3(polynomial.getCoefficients());
    }
    
    public static Complex[] solve3(double a0, double a1, double a2, double a3)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 + a3*x^3 = 0
        // for constants a0, a1, a2, a3 and variable x
        return solve3(a0/a3, a1/a3, a2/a3);
    }
    
    public static Complex[] solve3(double a0, double a1, double a2)
    {
        // solves a polynomial P(x) = a0 + a1*x + a2*x^2 + x^3 = 0
        // for constants a0, a1, a2 and variable x
        double p = a1 - (a2 * a2) / 3.0, q = a0 - (a2 * a1) / 3.0 + 2.0 * a2 * a2 * a2 / 27.0;

        Complex[] result = solveCubicDepressed(p,q);
        
        for (int i = 0; i < 3; i++)
        {
            // Undoes the substitution, turning each depressed root t back into x = t - a2/3.
            result[i] = result[i].minus(a2 / 3.0);
        }
        
        return result;        
    }
    
    // deal with cubic in depressed form, when ax3= 1 and ax2 = 0
    public static Complex[] solveCubicDepressed(double p, double q)
    {
        // solves a polynomial P(x) = 1*x^3 + p*x + q = 0
        // for constants p, q and variable x 
        Complex[] result;
        // Zero tests use the MyMath tolerance, so near-zero p or q is routed to the simpler
        // special cases.
        if (MyMath.isZero(p))
        {
            if (MyMath.isZero(q))
            {
                // solves x^3 = 0
                result = solveCubicDepressed_0();
            }
            else
            {
                // solves x^3 + q = 0, with q non zero
                result = solveCubicDepressed_2(q);
            }
        }
        else if (MyMath.isZero(q))
        {
            // solves x^3 + p*x = 0, with p non zero
            result = solveCubicDepressed_1(p);
        }
        else // both p and q are non-zero
        {
            result = solveCubicDepressed_3(p, q);
        }
        
        return result;
    }
    
    private static Complex[] solveCubicDepressed_3(double p, double q)
    {
        // solves x^3 + p*x + q = 0, with both p and q non-zero
        Complex[] result;
        
        // Cardano discriminant: positive gives one real root and a complex pair, zero gives
        // repeated real roots, and negative gives three distinct real roots.
        double d = ((q*q)/4.0 + (p*p*p)/27.0);
        
        if (d > 0)
        {
            result = solveCubicDepressed_3A(p, q, d);
        }
        else if (MyMath.isZero(d))
        {
            result = solveCubicDepressed_3B(p, q);
        }
        else
        {
            // d < 0
            result = solveCubicDepressed_3C(p, q);
        }
        
        return result;
    }
    
    private static Complex[] solveCubicDepressed_3C(double p, double q)
    {
        // solves x^3 + p*x + q = 0, with both p and q non-zero, and d < 0
        Complex[] result = new Complex[3];
        
        // d < 0 with non-zero q forces p < 0, so -p/3 is positive here.
        double theta = Math.sqrt(-p/3.0);
        
        // trigonometric form: the angle is a third of the arccosine
        double omega = Math.acos(-q / (2 * theta * theta * theta)) / 3.0;
        
        double cos = Math.cos(omega);
        double sin = Math.sin(omega);
        double sqrt3 = Math.sqrt(3);
                
        result[0] = new Complex(2 * theta * cos);
        result[1] = new Complex(-theta * (cos + sqrt3 * sin));
        result[2] = new Complex(-theta * (cos - sqrt3 * sin));
        
        return result;
    }
    
    private static Complex[] solveCubicDepressed_3B(double p, double q)
    {
        // solves x^3 + p*x + q = 0, with both p and q non-zero and d = 0
    
        Complex[] result = new Complex[3];
        
        // At d = 0, p is negative, so theta is real and equals the cube root of |q|/2.
        double theta = Math.sqrt(-p/3.0);
        
        if (q > 0)
        {
            result[0] = new Complex(theta);
        }
        else
        {
            result[0] = new Complex(-theta);
        }
        
        result[1] = result[0].copy();
        // The double root is theta*sign(q) and the single root is -2 times it, so the three roots
        // sum to zero as the missing x^2 term requires.
        result[2] = result[0].times(-2);

        return result;
    }
    
    private static Complex[] solveCubicDepressed_3A(double p, double q, double d)
    {
        // Cube roots of unity; z[1] and z[2] rotate the real cube roots to form the complex pair.
        Complex[] z = CMaths.roots(Complex.ONE(), 3);
        
        double w1 = -q / 2.0 + Math.sqrt(d);
        double w2 = -q / 2.0 - Math.sqrt(d);
        
        double w13, w23;
        
        // The branches only change the sign form given to cbrt, which already handles negatives,
        // so w13 and w23 are always the real cube roots of w1 and w2.
        if (p < 0)
        {
            if (q < 0)
            {
                w13 = Math.cbrt(w1);
                w23 = Math.cbrt(w2);
            }
            else
            {
                w13 = -Math.cbrt(-w1);
                w23 = -Math.cbrt(-w2);
            }
        }
        else
        {
            w13 = Math.cbrt(w1);
            w23 = -Math.cbrt(-w2);
        }
        
        Complex[] result = new Complex[3];
        result[0] = new Complex(w13 + w23);
        result[1] = z[1].times(w13).plus(z[2].times(w23));
        // The two non-real roots of a real cubic are conjugates.
        result[2] = result[1].conjugate();
        
        return result;
    }
    
    private static Complex[] solveCubicDepressed_0()
    {
        // solves x^3 = 0
        Complex[] result = new Complex[3];
        for (int i = 0; i < 3; i++)
        {
            result[i] = Complex.ZERO();
        }
        return result;
    }
     
    private static Complex[] solveCubicDepressed_1(double p)
    {
        // solves x^3 + p*x = 0, for non-zero p
        Complex[] result = new Complex[3];
        result[0] = Complex.ZERO();
        if (p < 0) // sqrt of positive number -p
        {
            // For p < 0, the roots of x^2 = -p are the real values ±sqrt(-p).
            double t = Math.sqrt(-p);
            result[1] = new Complex(t);
        }
        else // sqrt of negative number -p
        {
            Complex t = new Complex(-p);
            result[1] = t.sqrt();
        }
        result[2] = result[1].negative();
        return result;
    }
    
    private static Complex[] solveCubicDepressed_2(double q)
    {
        // solves x^3 + q = 0, for non-zero q
        
        Complex[] result = new Complex[3];
        
        Complex[] root = CMaths.roots(Complex.ONE(), 3);
        
        // For q = -1, result points at root itself; result[0] is overwritten on the next step, and
        // result[1] and result[2] keep the same values.
        if (MyMath.isEqual(q, -1)) 
        {
            result = root;
        }
        
        if (q < 0)
        {
            result[0] = new Complex(Math.cbrt(-q));
        }
        
        if (q > 0)
        {
            result[0] = new Complex(-Math.cbrt(q));
        }
        
        // The other two roots are the real cube root rotated by the complex cube roots of unity.
        result[1] = root[1].times(result[0]);
        result[2] = root[2].times(result[0]);
        
        return result;       
    }
    
    // hide constructor
    private Solver()
    {
        
    }
}
