/*
 * Solves with the classic fourth order Runge-Kutta method: step reads the solver's current
 * variables and time step, takes four derivative samples per equation, and overwrites the
 * variables in place, while DESolver.loop moves the time afterwards.
 */
package differentialequations.solvers;

import differentialequations.DESolver;
import differentialequations.DEVariables;

public class RungeKutta4thOrderDESolver extends DESolver {
	
	public RungeKutta4thOrderDESolver(int numberOfEquations) {
		super(numberOfEquations);
	}
	
	 /**
     * Advances the variables by one classic fourth order Runge-Kutta step
     * in the independant var.
     */
    @Override
	public void step( double time, double...  args) {
		int N = this.getNumberOfEquations();
		double[] k1 = new double[N];
		double[] k2 = new double[N];
		double[] k3 = new double[N];
		double[] k4 = new double[N];
		DEVariables nextInputs = new DEVariables(N);
		DEVariables vars =  this.getVariables();
		double step = this.getCurrentTimeStep();
		double halfStep = 0.5 * step;
		
		// [1]
		for (int i = 0; i < N; i++) {
			// These k values are slopes, not increments, so the final update multiplies by step.
			k1[i] = this.getEquation(i).evaluate(time, vars, args);
		}
		// [2]
		for (int i = 0; i < N; i++) {
			// nextInputs holds the trial values for each stage, so vars stays unchanged until the
			// final loop and every stage starts from the same base values.
			nextInputs.setVar(i, vars.getVar(i) + k1[i] * halfStep);
		}
		for (int i = 0; i < N; i++) {
			k2[i] = this.getEquation(i).evaluate(time + halfStep, nextInputs, args);
		}
		for (int i = 0; i < N; i++) {
			nextInputs.setVar(i, vars.getVar(i) + k2[i] * halfStep);
		}
		for (int i = 0; i < N; i++) {
			k3[i] = this.getEquation(i).evaluate(time + halfStep, nextInputs, args);
		}
		for (int i = 0; i < N; i++) {
			nextInputs.setVar(i, vars.getVar(i) + k3[i] * step);
		}
		for (int i = 0; i < N; i++) {
			k4[i] = this.getEquation(i).evaluate(time + step, nextInputs, args);
		}
		for (int i = 0; i < N; i++) {
			// Weights 1, 2, 2, 1 over 6. Example: dy/dt = y, y = 1, step 0.1 gives k1 1, k2 1.05,
			// k3 1.0525, k4 1.10525, temp 6.31025, so y becomes about 1.105171.
			double temp = k1[i] + 2 * (k2[i] + k3[i]) + k4[i];
			double result = vars.getVar(i) + temp * step / 6.0;
			vars.setVar(i, result );
		}
	}
    
    
	
}
