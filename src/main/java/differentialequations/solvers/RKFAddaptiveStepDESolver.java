package differentialequations.solvers;

import differentialequations.DEVariables;

/**
 * An adaptive Runge-Kutta-Fehlberg variant. The first step always uses the 4th order result; later
 * steps accept it only if the largest 4th/5th order difference is at most 1e-6, and otherwise they
 * retry.
 */
public class RKFAddaptiveStepDESolver extends RungeKutta4thOrderDESolver {

	public RKFAddaptiveStepDESolver(int n) {
		super(n);
	}
	
		// Runge-Kutta Fehlberg Coeffs
		private static final double at1 = 3.0d / 8.0d;
		private static final double at2 = 12.0d / 13.0d;

		private static final double a11 = 3.0d / 32.0d;
		private static final double a12 = 9.0d / 32.0d;

		private static final double a21 = 1932.0d / 2197.0d;
		private static final double a22 = -7200.0d / 2197.0d;
		private static final double a23 = 7296.0d / 2197.0d;

		private static final double a31 = 439.0d / 216.0d;
		private static final double a32 = -8.0d;
		private static final double a33 = 3680.0d / 513.0d;
		private static final double a34 = -845.0d / 4104.0d;

		private static final double a41 = -8.0d / 27.0d;
		private static final double a42 = 2.0d;
		private static final double a43 = -3544.0d / 2565.0d;
		private static final double a44 = 1859.0d / 4104.0d;
		private static final double a45 = -11.0d / 40.0d;

		// b5 coeffs. Used for comparison for adaptivestep
		private static final double a51 = 16.0d / 135.0d;
		private static final double a53 = 6656.0d / 12825.0d;
		private static final double a54 = 28561.0d / 56430.0d;
		private static final double a55 = -9.0d / 50.0d;
		private static final double a56 = 2.0d / 55.0d;

		// b5* coeffs for lower order. (4). Used for comparison
		private static final double a61 = 25.0d / 216.0d;
		private static final double a63 = 1408.0d / 2565.0d;
		private static final double a64 = 2197.0d / 4104.0d;
		private static final double a65 = -1.0d / 5.0d;
		
		@Override
		public void step(  double time, double... params) {
			int N = getNumberOfEquations();
			DEVariables nextInputs = new DEVariables(N);
			double k1[] = new double[N];
			double k2[] = new double[N];
			double k3[] = new double[N];
			double k4[] = new double[N];
			double k5[] = new double[N];
			double k6[] = new double[N];
			//take the first step
			double step = getCurrentTimeStep();
			DEVariables vars = getVariables();
			
			int i;
			for (i = 0; i < N; i++) {
				 // Here each k already includes the step factor, so the stage sums add k values to
				 // y without multiplying by step again.
				 k1[i] = step * this.getEquation(i).evaluate(time, vars, params );
			}
			
			for (i = 0; i < N; i++) {
				nextInputs.setVar(i, vars.getVar(i) + 0.25 * k1[i]);
			} 
			
			double advancedTime = time + 0.25*step;
			for (i = 0; i < N; i++) {
				k2[i] = step
						* this.getEquation(i).evaluate(advancedTime, nextInputs, params);
			} 

			for (i = 0; i < N; i++) {
				nextInputs.setVar(i,
						vars.getVar(i) + a11 * k1[i] + a12 * k2[i]);
			}
			
			advancedTime = time + at1*step;
			for (i = 0; i < N; i++) {
				k3[i] = step
						* this.getEquation(i).evaluate(advancedTime, nextInputs, params);
			}

			for (i = 0; i < N; i++) {
				nextInputs.setVar(i, vars.getVar(i)
						+ a21 * k1[i] + a22 * k2[i] + a23 * k3[i]);
			}

			advancedTime = time + at2*step;
			for (i = 0; i < N; i++) {
				k4[i] = step
						* this.getEquation(i).evaluate(advancedTime, nextInputs, params);
			}

			for (i = 0; i < N; i++) {
				nextInputs.setVar(i, vars.getVar(i)
						+ a31 * k1[i] + a32 * k2[i]
						+ a33 * k3[i] + a34 * k4[i]);
			}
			
			advancedTime = time + step;
			for (i = 0; i < N; i++) {
				k5[i] = step
						* this.getEquation(i).evaluate(advancedTime, nextInputs, params);
			} 

			for (i = 0; i < N; i++) {
				nextInputs.setVar(i,
						vars.getVar(i) + a41 * k1[i]
								+ a42 * k2[i] + a43 * k3[i]
								+ a44 * k4[i] + a45 * k5[i]);
			}
			
			advancedTime = time + 0.5*step;
			for (i = 0; i < N; i++) {
				k6[i] = step
						* this.getEquation(i).evaluate(advancedTime, nextInputs, params);

			}
			
			//y[1] is the 5th order solution, y'[1] is the 4th order solution and we are comparing
			//e = Abs( y[1] - y'[1]) to some small tolerance
			
			
			double[] y = new double[N];
			double[] e = new double[N];
			//find the largest error
			double maximumError = 0;
			double yrk5;
			for (i = 0; i < N; i++) {
				yrk5 =  (a51 * k1[i] + a53 * k3[i] + a54 * k4[i] + a55 * k5[i]
								+ a56 * k6[i]); // evaluate to compare later!!!
				// The 4th order increment is what gets applied. The 5th order value is used only
				// to estimate the error.
				y[i] =  (a61 * k1[i] + a63 * k3[i] + a64 * k4[i] + a65 * k5[i]); //advanced y

				e[i] = Math.abs( y[i] - yrk5);
				if (e[i] > maximumError) { maximumError = e[i]; }
			}

			// On the first call the error check is skipped, because iterations is still 0 at that
			// point.
			if ( getIterations() < 1) {
				// the first iteration always takes the 4th order step
				for (i = 0; i < N; i++) {

					double oldValue = vars.getVar(i);
					vars.setVar(i, oldValue +   y[i]  );
					
				}
			} else {
				// The tolerance is absolute and compared against the largest component error.
				// Components on very different scales share the same bound.
				double epsilon = 1.0e-6; //tolerance
				if (maximumError <= epsilon) {
					for (i = 0; i < N; i++) {
						double oldValue = vars.getVar(i);
						vars.setVar(i, oldValue + y[i]);
					}
				} else {
					// error too large: retry with a smaller step at the same time
					// The new step keeps its sign and is scaled by the fourth root of
					// epsilon*|step|/error. Example:
					// step 0.01, error 1e-6 and epsilon 1e-6 give a factor of 0.1^0.25, about
					// 0.562, so the new step is about 0.00562.
					double newstep =  step*Math.pow( (epsilon*Math.abs(step))/(maximumError), .25);
					
					setCurrentTimeStep(newstep);
					step(time, params);
				}
				
			}

			

	}
	
	
}
