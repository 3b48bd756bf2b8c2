/*
 * Binds a particle to its solver base class: each preStep callback is forwarded with its arguments
 * to the particle's betweenStepsDo, which copies state back and records a sample.
 */
package physics.trajectories;

import differentialequations.solvers.RungeKutta4thOrderDESolver;

public class TrajectoryEvaluatorRK4 extends RungeKutta4thOrderDESolver
{
    AbstractParticle particle;

    public TrajectoryEvaluatorRK4(AbstractParticle particle, int n)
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
