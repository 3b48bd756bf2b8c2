package differentialequations;

/**
 * Defines a first order differential equation of the general form
 * dy = f(t, y1, y2, y3, ..., yn)
 */
public interface DEEquation {
    
    
	/**
	 *  Evaluates the derivative f(t, vars, params) of one of the system's variables.
	 * 
	 * @param time the present time
	 * @param params other non variable parameters
	 * @param vars the array of variable values
	 */
	public double evaluate(double time, DEVariables vars, double...params);
    
 
}
