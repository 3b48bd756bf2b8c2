/*
 * Runs three solvers on known equations. A fourth-order Runge-Kutta solver, forward and backward,
 * on y' = y. A Runge-Kutta-Fehlberg solver on a harmonic oscillator. An adaptive-step solver with
 * a parameter and with a fast-changing right-hand side. Each result is compared with the exact
 * solution.
 */
package differentialequations;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import differentialequations.solvers.RKFAddaptiveStepDESolver;
import differentialequations.solvers.RungeKutta4thOrderDESolver;
import differentialequations.solvers.RungeKuttaFehlbergDESolver;

class DESolverTest {

    /**
     * Sets equation 0 to y' = y, whose solution from y(0) = 1 is eᵗ; setEquation returns the
     * solver, so calls can be chained.
     */
    private static DESolver growth(DESolver solver) {
        return solver.setEquation(0, (t, v, p) -> v.getVar(0));
    }

    /**
     * Solves a single-variable system from t0 to t1 with step h, passing any extra values as the
     * equations' parameter array, and returns variable 0 at the end.
     */
    private static double solve(DESolver solver, double t0, double t1, double h, double y0, double... params) {
        return solver.solve(t0, t1, h, new DEVariables(new double[]{y0}), params).getVar(0);
    }

    @Test
    void rungeKutta4EndsAtTheFinalTimeForwardAndBackward() {
        // Two RK4 steps of h = 0.5 on y' = y: (1 + h + h^2/2 + h^3/6 + h^4/24)^2.
        assertEquals(2.71735, solve(growth(new RungeKutta4thOrderDESolver(1)), 0, 1, 0.5, 1), 1e-5);
        DESolver rk4 = growth(new RungeKutta4thOrderDESolver(1));
        assertEquals(Math.E, solve(rk4, 0, 1, 0.3, 1), 1e-3);
        // A step of 0.3 does not divide 1, yet the solver is expected to finish exactly at t = 1.
        assertEquals(1.0, rk4.getTime(), 1e-12);
        // Equal start and end times return the initial value unchanged.
        assertEquals(1.0, solve(rk4, 0, 0, 0.5, 1), 0);
        // A negative step integrates backward from e at t = 1 to 1 at t = 0.
        assertEquals(1.0, solve(rk4, 1, 0, -0.5, Math.E), 2e-3);
        assertEquals(Math.exp(-0.7), solve(rk4, 1, 0.3, -0.1, Math.E) / Math.E, 1e-6);
    }

    @Test
    void rungeKuttaFehlbergFollowsAnOscillator() {
        DESolver rkf = new RungeKuttaFehlbergDESolver(2)
                .setEquation(0, (t, v, p) -> v.getVar(1))
                .setEquation(1, (t, v, p) -> -v.getVar(0));
        // x' = y and y' = -x from (1, 0) give (cos t, -sin t), which is (-1, 0) at t = π.
        DEVariables end = rkf.solve(0, Math.PI, Math.PI / 100, new DEVariables(new double[]{1, 0}));
        assertEquals(-1.0, end.getVar(0), 1e-6);
        assertEquals(0.0, end.getVar(1), 1e-6);
    }

    @Test
    void adaptiveRungeKuttaFehlbergShrinksItsStepAndKeepsTheParameters() {
        DESolver withParameter = new RKFAddaptiveStepDESolver(1).setEquation(0, (t, v, p) -> p[0] * v.getVar(0));
        // The parameter p[0] = 2 makes y' = 2y, so y(1) = e².
        assertEquals(Math.exp(2), solve(withParameter, 0, 1, 0.1, 1, 2.0), 1e-4);
        DESolver fast = new RKFAddaptiveStepDESolver(1).setEquation(0, (t, v, p) -> 20 * Math.cos(20 * t));
        assertEquals(Math.sin(10), solve(fast, 0, 0.5, 0.1, 0), 2e-3);
        // y' = 20cos(20t) has y = sin(20t). The fast oscillation forces the adaptive solver below
        // the initial step of 0.1.
        assertTrue(fast.getCurrentTimeStep() < 0.1);
        DESolver backward = growth(new RKFAddaptiveStepDESolver(1));
        assertEquals(1.0, solve(backward, 1, 0, -0.25, Math.E), 1e-5);
        assertEquals(0.0, backward.getTime(), 1e-12);
    }
}
