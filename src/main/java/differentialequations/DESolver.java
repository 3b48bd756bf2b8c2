package differentialequations;

/**
 * Base class for fixed-loop solvers: solve() runs makeStep, advanceTime and postAdvanceTime until
 * the time reaches the final time. Subclasses supply step(); the pre/post hooks are empty by
 * default.
 */
public abstract class DESolver {
	
    public DESolver(int numberOfEquations) {
    	this.numberOfEquations = numberOfEquations;
    	// Every equation slot starts null, so each index in 0..numberOfEquations-1 must be filled
    	// with setEquation before solve(), or evaluating it fails.
    	this.equations = new DESystem(numberOfEquations);
    }
    
	public DEEquation getEquation(int indx) {
		return equations.getEquation(indx);
	}

	public DESolver setEquation(int indx, DEEquation eqn) {
		equations.setEquation(indx, eqn);
		return this;
	}
		   
	public double getVar(int indx) {
		return variables.getVar(indx);
	}
	
	public double evaluate(int indx, double time, DEVariables vars, double... args) {
		return equations.getEquation(indx).evaluate(time, vars, args);
	}
	
	
	public void preStep(double... args) {
	// do nothing	
	}
    
	public void postStep(double... args) {
	// do nothing	
	}
	
	public void postAdvanceTime(double... args) {
	// do nothing	
	}
	
	// moves the time one step towards the final time without passing it
	public void advanceTime(double... arg) {
		// The stop flag is computed from the time after this move. Example: time 0, step 0.5,
		// limit 1 gives steps at 0 and 0.5, so two steps.
		double currentTime = getTime();
		double newtime = currentTime + getCurrentTimeStep();
		double limit = getFinalTime();
		
		// Forward runs need a positive step and backward runs a negative one; the clamp only caps
		// in the direction of travel.
		if (isForward()) {
			// if its forward
			// if we are moving forward too fast move foward to no more than the limit
			setTime( newtime < limit ? newtime : limit);
			continueLoop = getTime() < limit; // set it to stop once the limit is reached
		} else {
			// if its backwards
			// if we are moving backwards too fast move back to no less than the limit
			setTime(newtime < limit ? limit : newtime );
			continueLoop = getTime() > limit; // set it to stop once the limit is reached
		}
	}
    
	// true once the time has reached the limit
    public boolean stop() {
    	return !continueLoop;
    }
    
	// moves one increment forward or bakwards in the indpendant (time) var
	// we don't alter the time in here. it results from loop
	public void step(double time, double... args) {};
	
    
       
    
    
    public void initializeEvaluation(double initialTime, double finalTime, double timeStep, DEVariables initialConditions, double... args) {
    	// Set again here with >= because the setters below recompute forward with a strict >. With
    	// equal times, forward ends up false.
    	setForward( finalTime >= initialTime);
		setInitialTime(initialTime);
		setFinalTime(finalTime);
    	setInitialTimeStep(timeStep);
		setCurrentTimeStep(timeStep);
		setTime(initialTime);
		// The solver works on a copy, so the caller's initial conditions are never changed by
		// stepping.
		variables = initialConditions.copy();
		setIterations(0);
		// No step is needed when the initial and final times are equal.
		continueLoop = initialTime != finalTime;
		setEvaluating(true);
    }
    
    public void finalizeEvaluation() {
    	setEvaluating(false);
    }
    
    public DEVariables solve(double initialTime, double finalTime, double timeStep, 
			DEVariables initialConditions, double... args) {
		initializeEvaluation(initialTime, finalTime, timeStep, initialConditions, args);
		while (!stop()) {
			loop(args);
		}
		finalizeEvaluation();
		return getVariables();
	}
	
	public void loop(double... args) {
		// The last step is shortened so that it ends at the final time.
		double remaining = getFinalTime() - getTime();
		if (Math.abs(getCurrentTimeStep()) > Math.abs(remaining)) {
			setCurrentTimeStep(remaining);
		}
    	makeStep(args);
		advanceTime(args);
		postAdvanceTime(args);
		// This counter is read by the adaptive solver to tell the first step from later ones.
		iterations++;
	}
	
	// step is how we actually calculate the new variables
	public void makeStep(double... args) {
		preStep(args);
		step(getTime() , args);
		postStep(args);
	}
	
	public int getNumberOfEquations() {
		return numberOfEquations;
	}
	
	public boolean isEvaluating() {
		return evaluating;
	}
	
	public void setEvaluating(boolean evaluating) {
		this.evaluating = evaluating;
	}
	
	public boolean isForward() {
		return forward;
	}
	
	public void setForward(boolean forward) {
		this.forward = forward;
	}
	
	public double getTime() {
		return time;
	}
	
	public void setTime(double time) {
		this.time = time;
	}
	
	public double getFinalTime() {
		return finalTime;
	}
	
	public void setFinalTime(double finalTime) {
		this.finalTime = finalTime;
		// This uses a strict >, so equal times mark the run as backward.
		setForward(finalTime > initialTime);
	}
	
	public double getInitialTime() {
		return initialTime;
	}
	
	public void setInitialTime(double initialTime) {
		this.initialTime = initialTime;
		setForward(finalTime > initialTime);
	}
	
	public void increaseIterations(int n) {
		this.iterations += n;
	}
	
	public void increaseIterations() {
		this.iterations++;
	}
	
	public int getIterations() {
		return iterations;
	}
	
	public void setIterations(int iterations) {
		this.iterations = iterations;
	}
	
	public double getInitialTimeStep() {
		return initialTimeStep;
	}
	
	public void setInitialTimeStep(double initialTimeStep) {
		this.initialTimeStep = initialTimeStep;
	}
	
	public double getCurrentTimeStep() {
		return currentTimeStep;
	}
	
	public void setCurrentTimeStep(double currentTimeStep) {
		this.currentTimeStep = currentTimeStep;
	}
	
	public DESystem getEquations() {
		return equations;
	}
	
	public void setEquations(DESystem equations) {
		this.equations = equations;
	}
	
	public DEVariables getVariables() {
		return variables;
	}
	
	public void setVariables(DEVariables variables) {
		this.variables = variables;
	}
	
	
	private boolean continueLoop = false;
    private DEVariables variables;
    private DESystem equations;
    private double currentTimeStep =   1.0e-2;
	private double initialTimeStep =  1.0e-2;
    private double initialTime = 0;
	private double finalTime = 1;
	private double time = 0;
	private boolean forward = true;
	private boolean evaluating = false;
	private int iterations = 0;
	private int numberOfEquations = 0;
  
    
}
