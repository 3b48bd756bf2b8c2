package differentialequations;

/**
 * Represents an array of variables that some differential equations are solved with respect to.
 * This must be used to access the variables for the Differential Variables
 */
public class DEVariables {
	
	private final int numberOfVariables;
	private double[] vars;
	
	/**
	 * Java already zero-fills new arrays; the loop only makes the zero start explicit.
	 */
	public DEVariables(int numberOfVariables) {
		this.numberOfVariables = numberOfVariables;
        vars = new double[numberOfVariables];
		for (int i = 0; i < numberOfVariables; i++) {
			vars[i] = 0.0;
		}
	}
	
	public DEVariables(double[] values) { 
		this(values.length);
        System.arraycopy(values, 0, vars, 0 , numberOfVariables);
	}
	
	public DEVariables(  DEVariables var ) {
		// This delegates to the array constructor, so the copy never shares storage with the
		// original.
		this( var.vars );
		
	}

	
	public double getVar(int i) {
		return vars[i];
	}
	public DEVariables setVar(int i , double value) {
		vars[i] = value;
		return this;
	} 
	public int numberOfVariables() {
		return numberOfVariables;
	}
	
	public DEVariables copy() {
    	return  new DEVariables(this);
    }
	
}
