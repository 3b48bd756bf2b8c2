/*
 * Replaces the fourth order step with a six-stage Fehlberg step of fixed size. Each stage
 * evaluates every equation at a fraction of the step on trial values built from the earlier
 * stages, and the fifth order weights then update the variables in place. No error estimate is
 * computed and the step size is never changed here; DESolver.loop still shortens the last step and
 * advances the time.
 */
package differentialequations.solvers;

import differentialequations.DEVariables;

public class RungeKuttaFehlbergDESolver extends RungeKutta4thOrderDESolver{
	
	public RungeKuttaFehlbergDESolver(int numberOfEquations) {
		super(numberOfEquations);
	}
	
	// Runge-Kutta Fehlberg Coeffs
	private static final double at1 = 3.0d/8.0d;
	private static final double at2 = 12.0d/13.0d;
	
	/**
	 * Weights on k1 and k2 for the third stage's trial values.
	 */
	private static final double a11 = 3.0d/32.0d;
	private static final double a12 = 9.0d/32.0d;
	
	private static final double a21 = 1932.0d/2197.0d;
	private static final double a22 = -7200.0d/2197.0d;
	private static final double a23 = 7296.0d/2197.0d;
	
	private static final double a31 = 439.0d/216.0d;
	private static final double a32 = -8.0d;
	private static final double a33 = 3680.0d/513.0d;
	private static final double a34 = -845.0d/4104.0d;
	
	private static final double a41 = -8.0d/27.0d;
	private static final double a42 = 2.0d;
	private static final double a43 = -3544.0d/2565.0d;
	private static final double a44 = 1859.0d/4104.0d;
	private static final double a45 = -11.0d/40.0d;
	
	//b5 coeffs, the fifth order solution
	private static final double a51 = 16.0d/135.0d;
	private static final double a53 = 6656.0d/12825.0d;
	private static final double a54 = 28561.0d/56430.0d;
	private static final double a55 = -9.0d/50.0d;
	private static final double a56 = 2.0d/55.0d;
	
	
	//b5* coeffs for lower order. (4)
	private static final double a61 = 25.0d/216.0d;
	private static final double a63 = 1408.0d/2565.0d;
	private static final double a64 = 2197.0d/4104.0d;
	private static final double a65 = -1.0d/5.0d;
	
	
	/**
	 * Advances the variables by one step using the fifth order
	 * Runge-Kutta-Fehlberg solution.
	 */
	@Override
	public void step(double time, double... params) {
		int N = this.getNumberOfEquations();
		double k1[] =  new double[N];
		double k2[] =  new double[N];
		double k3[] =  new double[N];
		double k4[] =  new double[N];
		double k5[] =  new double[N];
		double k6[] =  new double[N];
		
		// Rewritten in full before each stage, so no trial value leaks from one stage to the next,
		// and vars keeps the base values until the last loop.
		DEVariables nextInputs = new DEVariables(N);
		DEVariables vars =  this.getVariables();
		
		
		double step = this.getCurrentTimeStep();
		// take the first step
		for (int i = 0; i < N; i++) {
			// Unlike the parent class, each k is an increment (slope times step), so the final
			// update adds the weighted sum directly.
			k1[i] = step * this.getEquation(i).evaluate( time, vars, params);
		}
		
		for (int i = 0; i < N; i++) {
			nextInputs.setVar(i, vars.getVar(i) + 0.25 * k1[i]);
		}

		double advancedTime = time + 0.25*step;
		for (int i = 0; i < N; i++) {
			k2[i] = step * this.getEquation(i).evaluate(advancedTime, nextInputs, params);
		}
		
		
		for (int i = 0; i < N; i++) {
			nextInputs.setVar(i, vars.getVar(i) 
					+ a11 * k1[i]
					+ a12 * k2[i]
			);
		}
		
		
		advancedTime = time + at1*step;
		for (int i = 0; i < N; i++) {
			k3[i] = step * this.getEquation(i).evaluate(advancedTime, nextInputs, params);
		}
		
		for (int i = 0; i < N; i++) {
		nextInputs.setVar(i, vars.getVar(i) 
				+ a21 * k1[i] 
				+ a22 * k2[i] 
				+ a23 * k3[i] 
		);
		}
		
		advancedTime = time + at2*step;
		for (int i = 0; i < N; i++) {
			k4[i] = step * this.getEquation( i).evaluate(advancedTime, nextInputs, params);
		}
		
		for (int i = 0; i < N; i++) {
		nextInputs.setVar( i, vars.getVar( i)
				+ a31 * k1[ i]
				+ a32 * k2[ i] 
				+ a33 * k3[ i]
				+ a34 * k4[ i]
		);
		}
		
		advancedTime = time + step;
		for (int i = 0; i < N; i++) {
			k5[i] = step * this.getEquation(i).evaluate(advancedTime, nextInputs, params);
		}
		
		for (int i = 0; i < N; i++) {
		nextInputs.setVar(i, vars.getVar(i) 
				+ a41 * k1[i] 
				+ a42 * k2[i]
				+ a43 * k3[i] 
				+ a44 * k4[i] 
				+ a45 * k5[i] 
		);
		}
		
		// The sixth stage samples the midpoint of the step.
		advancedTime = time + 0.5*step;
		for (int i = 0; i < N; i++) {
			k6[i] = step * this.getEquation(i).evaluate(advancedTime, nextInputs, params);
		}
		
		// The weights sum to 1. Example: for a constant derivative of 2 and step 0.1, every k is
		// 0.2, so temp is 0.2.
		for (int i = 0; i < N; i++) {
			double temp = ( 
				 a51 * k1[i] 
			   + a53 * k3[i] 
			   + a54 * k4[i] 
			   + a55 * k5[i] 
			   + a56 * k6[i]
			) ;
			
			double result =  vars.getVar(i)+temp;
			// The time is not moved here; it is passed in and advanced by DESolver after this
			// step.
			vars.setVar(i, result);		
		}
		
	}
		
}
