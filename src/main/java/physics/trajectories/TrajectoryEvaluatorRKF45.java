/*
 * Binds a particle to its solver base class; every preStep callback goes with its arguments to the
 * particle's betweenStepsDo, which updates state and stores the sample.
 */
package physics.trajectories;

import differentialequations.solvers.RKFAddaptiveStepDESolver;

public class TrajectoryEvaluatorRKF45 extends RKFAddaptiveStepDESolver
{
    AbstractParticle particle;

    public TrajectoryEvaluatorRKF45(AbstractParticle particle, int n)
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
