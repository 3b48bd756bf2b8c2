/*
 * Checks particle trajectories and force models. A projectile under constant gravity is solved
 * with both evaluator kinds and looked up at sampled, in-between and out-of-range times. A unit
 * spring oscillator is checked against cos t. Each force type is compared with its closed-form
 * value, and a few SI constants are checked against published values.
 */
package physics;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import matrices.Vector;
import physics.forces.ConstantGravityForce;
import physics.forces.CoulombForce;
import physics.forces.DragForce;
import physics.forces.GravityForce;
import physics.forces.LorentzForce;
import physics.forces.SpringForce;
import physics.si.PhysicsConstants;
import physics.trajectories.AbstractParticle;
import physics.trajectories.TrajectoryEvaluatorKind;

class PhysicsTest {

    /**
     * Compares the three components separately and uses the vector's text as the failure message.
     */
    private static void assertVector(double x, double y, double z, Vector v, double delta) {
        assertEquals(x, v.getX(), delta, v.toString());
        assertEquals(y, v.getY(), delta, v.toString());
        assertEquals(z, v.getZ(), delta, v.toString());
    }

    /**
     * Mass 2 with initial velocity (10, 10, 0), solved from t = 0 to 1 in steps of 0.1. The
     * assertions expect an acceleration of (0, -10, 0).
     */
    private static AbstractParticle projectile(TrajectoryEvaluatorKind kind) {
        AbstractParticle p = new AbstractParticle(2, null);
        p.getForces().add(new ConstantGravityForce(1, 10));
        p.setEvaluatorKind(kind);
        p.setInitialVelocity(new Vector(10, 10, 0));
        p.solveEquations(0, 1, 0.1);
        return p;
    }

    @Test
    void particleUnderConstantGravityIsSampledAndLookedUpByTime() {
        for (TrajectoryEvaluatorKind kind : new TrajectoryEvaluatorKind[]{TrajectoryEvaluatorKind.RK4, TrajectoryEvaluatorKind.RKF}) {
            AbstractParticle p = projectile(kind);
            assertTrue(p.isEvaluated());
            // At t = 0.5: x = 10·0.5 = 5 and y = 10·0.5 - 5·0.25 = 3.75.
            assertVector(5, 3.75, 0, p.estimatePosition(0.5), 1e-9);
            assertVector(10, 5, 0, p.estimatePosition(1), 1e-9);
            // At t = 1 the vertical velocity is 10 - 10 = 0.
            assertVector(10, 0, 0, p.estimateVelocity(1), 1e-9);
            // Between samples: the mean of the two neighbouring ones.
            assertVector(9.5, (4.95 + 5) / 2, 0, p.estimatePosition(0.95), 1e-9);
            assertVector(0, -10, 0, p.estimateAcceleration(0.33), 1e-12);
            // Times past the solved range give NaN components.
            assertTrue(Double.isNaN(p.estimatePosition(1.5).getX()));
        }

        // The spring's force changes within each step, so every stage must see its own state.
        AbstractParticle oscillator = new AbstractParticle(1, null);
        oscillator.setInitialPosition(new Vector(1, 0, 0));
        SpringForce spring = new SpringForce(1);
        spring.setPosition(oscillator.getPosition());
        oscillator.getForces().add(spring);
        oscillator.setEvaluatorKind(TrajectoryEvaluatorKind.RK4);
        oscillator.solveEquations(0, 1, 0.1);
        // Mass 1 with spring constant 1 from x = 1 at rest gives x = cos t and v = -sin t.
        assertEquals(Math.cos(1), oscillator.estimatePosition(1).getX(), 1e-5);
        assertEquals(-Math.sin(1), oscillator.estimateVelocity(1).getX(), 1e-5);
    }

    @Test
    void forceModels() {
        SpringForce spring = new SpringForce(2, new Vector(1, 0, 0));
        spring.setPosition(new Vector(3, 0, 0));
        // -2·(3 - 1) = -4 along x.
        assertVector(-4, 0, 0, spring.getForce(), 1e-12);

        DragForce drag = new DragForce(1);
        drag.setVelocity(new Vector(3, 4, 0));
        // The force is -|v|·v with |v| = 5: (-15, -20).
        assertVector(-15, -20, 0, drag.getForce(), 1e-12);

        CoulombForce coulomb = new CoulombForce(1e-6, 1e-6, new Vector(3));
        coulomb.setPosition(new Vector(0, 2, 0));
        // Two 1e-6 C charges 2 apart give k·1e-12/4, pointing along +y.
        assertVector(0, PhysicsConstants.COULOMB_CONST * 1e-12 / 4, 0, coulomb.getForce(), 1e-15);

        GravityForce gravity = new GravityForce(2, 3, new Vector(3));
        gravity.setPosition(new Vector(0, 0, 2));
        // Masses 2 and 3 at distance 2 give G·6/4, pointing along -z.
        assertVector(0, 0, -6.67384e-11 * 6 / 4, gravity.getForce(), 1e-20);

        LorentzForce lorentz = new LorentzForce(2, new Vector(1, 0, 0), new Vector(0, 0, 1));
        lorentz.setVelocity(new Vector(1, 0, 0));
        // q(E + v×B) = 2·((1, 0, 0) + (0, -1, 0)) = (2, -2, 0).
        assertVector(2, -2, 0, lorentz.getForce(), 1e-12);

        // Mass 2 under standard gravity 9.80665, pointing down.
        assertVector(0, -2 * 9.80665, 0, new ConstantGravityForce(2).getForce(), 1e-12);
    }

    @Test
    void siConstants() {
        assertEquals(1 / 137.036, PhysicsConstants.FINE_STRUCTURE_CONST, 1e-8);
        assertEquals(1.0973731568e7, PhysicsConstants.RYDBERG_CONST, 1e3);
        assertEquals(5.29177e-11, PhysicsConstants.BOHR_RADIUS, 1e-15);
    }
}
