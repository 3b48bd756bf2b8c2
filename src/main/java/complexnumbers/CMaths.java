package complexnumbers;

import CydaVan.ArgumentOutOfRangeException;
import CydaVan.NanException;

import preliminary.Hyp;
import preliminary.MathSystem;
import preliminary.Maths;
import preliminary.MyMath;

/**
 * Στατικές μαθηματικές συναρτήσεις για μιγαδικούς αριθμούς.
 * @see Complex 
 */
public class CMaths {
  
  /**
   * Υπολογισμός τετραγωνικής ρίζας. Αν ο αριθμός a είναι αρνητικός τότε
   * το αποτέλεσμα είναι μιγαδικός.
   *  
   * @param a  η ποσότητα για την οποία παίρνουμε την τετραγωνική της ρίζα
   * @return  τον μιγαδικό c για τον οποίο ισχύει c*c=a
   */
  public static Complex sqrt(double a) {
    // Negative input goes through Complex.sqrt, giving a purely imaginary result, for example -4
    // gives 2i.
    if (a>=0) return new Complex(Math.sqrt(a));
    else return new Complex(a).sqrt();
  }
  
  
  
 /**
  * Input a &theta; output a u = e<sup>i&sdot;&theta;</sup>. Hence {@code u.norm()==1}.
  * @param theta
  * @return u = e<sup>i&sdot;&theta;</sup>
  */
  public static Complex cis(double theta) {
      return cis(1.0, theta);
  }
 /**
  * Input a &rho; e<sup>&theta;</sup> output w = &rho;.e<sup>i&sdot;&theta;</sup>. 
  * Hence {@code w.norm()==&rho;}.
  * @param rho  norm of output parameter
  * @param theta
  * @return w  = &rho;.e<sup>i&sdot;&theta;</sup>
  */
  public static Complex cis(double rho, double theta) {
      // Polar to Cartesian; a negative rho turns the angle by π.
      return new Complex(rho*Math.cos(theta),rho*Math.sin(theta));
  }
  
 /**
  * Υπολογισμός του φυσικού λογαρίθμου ενός μη μηδενικού μιγαδικού αριθμού.
  * @param z μη μηδενικός μιγαδικός
  * @return πραγματικό μέρος  ln|z| και μιγαδικό μέρος arg(z).
  */
  public static Complex log(Complex z) {
      // Zero has no logarithm since ln|z| would be minus infinity.
      if (z.isZero()) 
          throw new ArgumentOutOfRangeException("CMaths.log()");
      else {
          double x=Math.log(z.norm());
          // The imaginary part is arg(z), so the result is the principal branch only.
          double y=z.arg();
          return new Complex(x, y);
      }
  }
  
 /**
  * Υπολογισμός λογαρίθμου με βάση a της μορφής log(a) z = ln( z) /ln( a).
  * @param a  βάση
  * @param z μη μηδενικός μιγαδικός
  * @return log(a,z).
  */  
  public static Complex log(double a, Complex z) {
    // Base 1 gives ln(a)=0, a zero divisor, and a non-positive base has no real logarithm.
    boolean b = (z.isZero() || MyMath.isEqual(a,1.0) || a<=0);
      if (!b) return log(z).div(Math.log(a));
      else throw new ArgumentOutOfRangeException("CMaths.log(a, z)");
  }
  
 /**
  * Υπολογισμός λογαρίθμου με μιγαδική βάση της μορφής log(a) z = ln( z) /ln( a).
  * @param a  βάση
  * @param z μη μηδενικός μιγαδικός
  * @return log(a,z).
  */ 
  public static Complex log(Complex a, Complex z) {
    // No check on a, so a zero z or base 1 fails inside log or div.
    return log(z).div(log(a));
  }
  
  public static Complex log10(Complex z) {
    return  log(10, z);
  }
  
  public static Complex log2(Complex z) {
    return  log(2, z);
  }
  
 /**
  * εκθετικός των μιγαδικών. 
  * @param z  ένας μιγαδικός αριθμός
  * @return  e<sup>z</sup>
  */ 
  public static Complex exp(Complex z) {
    // e^(x+iy) = e^x·(cos y + i sin y).
    return cis(Math.exp(z.real()),z.imag());
  }
  
 /**
  * υπολογισμός ακεραίας δύναμης μιγαδικού αριθμού.
  * Για n==0 και z==0 σηκώνεται εξαίρεση.
  * @param z  ένας μιγαδικός αριθμός
  * @param n  η ακέραια δύναμη
  * @return  z<sup>n</sup> = |z|<sup>n</sup>·e<sup>i·n·arg(z)</sup>, ή 1 για n==0
  */ 
  public static Complex pow(Complex z, int n) {
    if (n==0) {
        // 0^0 is rejected here; a zero base with negative n is not checked.
        if (z.isZero()) throw new NanException("CMaths.pow() = 0^0");
        else return Complex.ONE();
    }
    else {
        // Raising |z| to n and multiplying arg by n, for example (1+i)^2 gives norm 2 and angle
        // π/2, i.e. 2i.
        double rho = Maths.pow(z.norm(),n);
        double theta = n*z.arg();
        return cis(rho, theta);
     }
  }
  
 /**
  * Υπολογισμός της ποσότητας a<sup>z</sup> με πραγματική βάση a και
  *  μιγαδικό εκθέτη z. Αν a<=0 καταχωρείται μαθηματική εξαίρεση.
  * @param a πραγματική ποσότητα για την οποία υπολογίζεται το  a<sup>z</sup> 
  * @param z ένας μιγαδικός 
  * @return  e<sup>ln(a)·Re(z)</sup>·exp[iIm(z)·ln(a)]
  */
  public static Complex pow(double a, Complex z) {
      // For a<=0 the error is only registered and the computation still runs, so Math.log(a)
      // yields NaN or infinity.
      if (a<=0) MathSystem.setMathException(
        new ArgumentOutOfRangeException("CMath.exp(a,z)")
      );
      double x= Math.pow(a,z.real());
      double y= z.imag()*Math.log(a);
      
      return cis(x,y);
  }
  
 /**
  * Υπολογισμός της ποσότητας z<sup>w</sup>.
  * Αν {@code z.isZero()} τότε σηκώνεται μαθηματική εξαίρεση.
  * @param z αν z==0 πρόβλημα
  * @param w  εκθέτης-μιγαδικός
  * @return  αποτέλεσμα μιγαδικής δυνάμεων 
  */  
  public static Complex pow(Complex z, Complex w){
    if (z.isZero()) throw new ArgumentOutOfRangeException("CMaths.pow(z, w)");
      // Follows the principal log, so w with a fractional part returns one branch only.
      return exp(w.times(log(z)));
  }
  

  
  /**
   * Υπολογισμός όλων των n-οστών ριζών ενός μιγαδικού αριθμού.
   * @param z Ενας μιγαδικός αριθμός
   * @param n η τάξη της ρίζας, n>0
   * @return πίνακας με τις n ρίζες του z
   */
  public static Complex[] roots(Complex z, int n) {
    if (n<=0) throw new ArgumentOutOfRangeException("CMaths.roots()");
      Complex[] r = new Complex[n];
      // All roots share the norm |z|^(1/n); their angles are spaced 2π/n apart, for example the
      // cube roots of 1 at 0, 2π/3 and 4π/3.
      double norm = Math.pow(z.norm(), 1.0/n);
      double theta = z.arg();
     for (int k=0; k<n; k++) {
         r[k]= cis(norm, ( theta+(2*k*Math.PI) )/n);
     }
     return r;
  }
   
  
 /**
  * Υπολογισμός της k-οστής από τις n ρίζες του z. Για n<=0, k<0 ή για k>=n
  * έχουμε λογικό λάθος και εξαίρεση.
  * @param z μιγαδικός
  * @param n η τάξη της ρίζας
  * @param k ο δείκτης της ρίζας, 0<=k<n
  * @return το k αποτέλεσμα που είναι μία από τις n ρίζες του μιγαδικού z
  */ 
  public static Complex root(Complex z, int n, int k) {
    // k must lie in [0,n) so each index names a distinct root.
    boolean b = (n>0 && k<n && k>=0);
    if (b) {
      double norm = Math.pow(z.norm(), 1.0/n);
      double theta = z.arg();
      return cis(norm, (theta+(2*k*Math.PI) )/n );
    }
    else throw new ArgumentOutOfRangeException("CMaths.root()");
  }
  
 /**
  * Τριγωνομετρικές συναρτήσεις
  * @param z  
  * @return sin(z)=sin(Re(z))·cosh(Im(z))+i·cos(Re(z))·sinh(Im(z))
  */ 
  public static Complex sin(Complex z) {
    double a=Math.sin(z.real())*Hyp.cosh(z.imag());
    double b=Math.cos(z.real())*Hyp.sinh(z.imag());
    return new Complex(a, b);  
  }
  
 /**
  * @param z Ενας μιγαδικός αριθμός
  * @return cos(z)=cos(Re(z))·cosh(Im(z))-i·sin(Re(z))·sinh(Im(z))
  * 
  */ 
  public static Complex cos(Complex z) {
    double a=Math.cos(z.real())*Hyp.cosh(z.imag());
    double b=-Math.sin(z.real())*Hyp.sinh(z.imag());
    return new Complex(a, b);  
  }
  
 /** 
  * @param z 
  * @return tan(z)= {@code sin(z).div(cos(z))}
  */
  public static Complex tan(Complex z) {
    Complex c=cos(z);
    // Exact zero tests only; a cos that is merely tiny passes and the division proceeds after the
    // registered error.
    if (c.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.tan()")
    );
     return sin(z).div(c);
  }
  
 /** 
  * @param z μη μηδενικός μιγαδικός
  * @return  {@code cot(z)= cos(z).div(sin(z))}
  */ 
  public static Complex cot(Complex z) {
    Complex s=sin(z);
    if (s.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.cot()")
    );
     return cos(z).div(s);
  }
  
 /** 
  * @param z μιγαδικός
  * @return sec(z) = cos(z).inv()
  */ 
  public static Complex sec(Complex z) {
    Complex c=cos(z);
    if (c.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.sec()")
    );
     return c.inv();
  }
  
 /** 
  * @param z Ενας μιγαδικός
  * @return csc(z) = sin(z).inv()
  */ 
  public static Complex csc(Complex z) {
    Complex s=sin(z);
    if (s.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.csc()")
    );
    return s.inv();
  }
  
 /**
  * Υπολογίζει {@code -i·log(i·z+√(1–z·z))}.
  * <p>
  * For {@code z= ±1} a math exception is registered.</p>
  * @param z a {@link Complex }
  * @return {@code -i·log(i·z+√(1–z²))}
  */  
  public static Complex asin(Complex z) {
    // At ±1 the square root term vanishes; the error is registered but the value is still
    // computed.
    boolean b = z.isEqual(Complex.ONE()) || z.isEqual(Complex.MINUS_ONE());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.asin()")
    );
      // asin(z) = -i·log(iz + √(1−z²)).
      Complex t1 = Complex.ONE().minus(z.sqr()).sqrt();
      Complex t2 = Complex.I().times(z).plus(t1);
      return Complex.MINUS_I().times(log(t2));
  }
  
 /** 
  * @param z μιγαδικός
  * @return acos(z) = π/2 – asin(z)
  */ 
  public static Complex acos(Complex z) {
    boolean b = z.isEqual(Complex.ONE()) || z.isEqual(Complex.MINUS_ONE());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.acos()")
    );
    // acos is derived from asin, so asin repeats the ±1 check.
    return new Complex(Math.PI/2, 0.0).minus(asin(z));
  }
  
 /** 
  * @param z μιγαδικός, διάφορος του ±i
  * @return atan(z)= 
  * 0.5i·[log(1–iz) - log(1+iz)] 
  */ 
  public static Complex atan(Complex z) {
    boolean b = z.isEqual(Complex.I()) || z.isEqual(Complex.MINUS_I());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.atan()")
    );
      // At z = ±i one of these logarithms receives zero and throws.
      Complex temp1=log(Complex.ONE().minus(Complex.I().times(z)));    
      Complex temp2=log(Complex.ONE().plus(Complex.I().times(z)));
      return new Complex(0, 0.5).times(temp1.minus(temp2));
  }
  
 /** 
  * @param z μιγαδικός, διάφορος του ±i
  * @return acot(z) = Math.PI/2-atan(z)
  */ 
  public static Complex acot(Complex z) {
    boolean b = z.isEqual(Complex.I()) || z.isEqual(Complex.MINUS_I());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.acot()")
    );
    return new Complex(Math.PI/2).minus(atan(z));
  }
  
 /**
  * @param z μη μηδενικός μιγαδικός
  * @return asec(z) = acos(z.inv())
  */ 
  public static Complex asec(Complex z) {
    // Zero is flagged because inv() of zero is undefined; the registered error does not stop the
    // call.
    boolean b = z.isEqual(Complex.ONE()) || z.isEqual(Complex.MINUS_ONE())
                || z.isEqual(Complex.ZERO());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.asec()")
    );
    return acos(z.inv());
  }
  
 /**
  * εφαρμόζει {@code asin(z.inv())}
  * @param z μη μηδενικός μιγαδικός
  * @return acsc(z) = asin(z.inv())
  */ 
  public static Complex acsc(Complex z) {
    boolean b = z.isEqual(Complex.ONE()) || z.isEqual(Complex.MINUS_ONE())
                || z.isEqual(Complex.ZERO());
    if (b) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.acsc()")
    );
    return asin(z.inv());
  }
  
 /**
  * Υπερβολικές συναρτήσεις
  * @param z
  * @return sinh(z)= sinh(x)·cos(y)+i·cosh(x)·sin(y) 
  */ 
  public static Complex sinh(Complex z) {
    double x=Hyp.sinh(z.real())*Math.cos(z.imag());
    double y=Hyp.cosh(z.real())*Math.sin(z.imag());
    return new Complex(x, y);
  }
  
 /**
  * @param z μιγαδικός
  * @return cosh(z)= cosh(x)·cos(y)+i·sinh(x)·sin(y) 
  */ 
  public static Complex cosh(Complex z) {
    double x = Hyp.cosh(z.real())*Math.cos(z.imag());
    double y = Hyp.sinh(z.real())*Math.sin(z.imag());
    return new Complex(x, y);
  }
  
 /**
  * @param z μιγαδικός
  * @return tanh(z) = sinh(z).div( cosh(z))
  */ 
  public static Complex tanh(Complex z) {
    Complex c = cosh(z);
    if (c.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.tanh()")
    );
     return sinh(z).div(c);
  }
  
 /**
  * coth(z) =  cosh(z).div(sinh(z))
  */   
  public static Complex coth(Complex z) {
    Complex sh= sinh(z);
    if (sh.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.coth()")
    );
     return cosh(z).div(sh);
  }
  
  public static Complex sech(Complex z) {
    Complex c= cosh(z);
    if (c.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.sech()")
    );
     return c.inv();
  }
  
  public static Complex csch(Complex z) {
    Complex s= sinh(z);
    if (s.isZero()) MathSystem.setMathException(
	new ArgumentOutOfRangeException("CMath.csch()")
    );
     return s.inv();
  }
  
  // asinh(z) = log(z + √(z²+1))
  public static Complex asinh(Complex z) {
    // Uses the principal square root and log, so results lie on the principal branch.
    return log(z.sqr().plus(1.0).sqrt().plus(z));
  }
  
  // acosh(z) = log(z + √(z+1)·√(z-1))
  public static Complex acosh(Complex z) {
   Complex t1 = z.plus(1.0).sqrt();
   Complex t2 = z.minus(1.0).sqrt();
    return log(z.plus(t1.times(t2)));
  }
  
  // atanh(z) = [log(1+z) - log(1-z)]/2
  public static Complex atanh(Complex z) {
   // At z=±1 one logarithm receives zero and throws.
   Complex t1 = log(z.plus(1.0)); 
   Complex t2 = log(Complex.ONE().minus(z));
    return (t1.minus(t2)).times(0.5);
  }
  
  public static Complex acoth(Complex z) {
    // acoth, asech and acsch rely on z.inv(), so zero input fails there.
    return atanh(z.inv());
  }
  
  public static Complex asech(Complex z) {
    return acosh(z.inv());
  }
  
  public static Complex acsch(Complex z) {
    return asinh(z.inv());
  }

} // EoC CMaths
