package physics.trajectories;

/**
 * Selects the solver built by AbstractParticle.initializeEvaluator.
 */
public enum TrajectoryEvaluatorKind//See this Enum to know which methods are available
{
    RK4, RKF, RKF_ADAPTIVE;
}
