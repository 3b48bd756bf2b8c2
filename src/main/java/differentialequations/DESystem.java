/*
 * Holds a fixed number of equations in an indexed array, one slot per variable index, which
 * DESolver reads through getEquation when it evaluates a step.
 */
package differentialequations;

public class DESystem{
    //array of functions to solve
    private final int numberOfEquations;
    private DEEquation[] equations;
    
    public DESystem(int numberOfEquations) {
        this.numberOfEquations = numberOfEquations;
        equations = new DEEquation[numberOfEquations];
		for (int i = 0; i < numberOfEquations; i++) {
			// Slots start null, so an equation must be set for every index before a solver
			// evaluates it, or the evaluate call on that slot throws NullPointerException.
			equations[i] = null;
		}
        
    }
    
    public DESystem(DEEquation[] values) {
    	this.numberOfEquations = values.length;
    	equations = new DEEquation[numberOfEquations];
        System.arraycopy(values, 0, equations, 0, numberOfEquations);	
    }
    
    public DESystem(DESystem sys) {
		// Copies into a new array but shares the equation objects, so setEquation on the copy
		// leaves sys unchanged.
		this(sys.equations); 
	}
    
    
    public DEEquation getEquation(int indx) {
        return equations[indx];
    }
    
    public DESystem setEquation(int indx, DEEquation eqn) {
    	equations[indx] = eqn;
		return this;
	}
    
    	public int numberOfEquations() {
		return numberOfEquations;
	}
	
}
