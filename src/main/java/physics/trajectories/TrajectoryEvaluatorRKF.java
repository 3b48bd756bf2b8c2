/*
 * Binds a particle to its solver base class, forwarding each preStep callback and its arguments to
 * the particle's betweenStepsDo so that every step is recorded.
 */
package physics.trajectories;

import differentialequations.solvers.RungeKuttaFehlbergDESolver;

public class TrajectoryEvaluatorRKF extends RungeKuttaFehlbergDESolver
{
    AbstractParticle particle;

    public TrajectoryEvaluatorRKF(AbstractParticle particle, int n)
    {
        super(n);
        this.particle = particle;
    }

    @Override
    public void preStep(double... args)
    {
        particle.betweenStepsDo(args);
    }
    
}
