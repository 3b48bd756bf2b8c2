/*
 * Math exception for division by zero; the message constructor wraps the caller's location text in
 * a fixed sentence.
 */
package CydaVan;

public class DivisionByZeroException extends MathException
{
	
	public DivisionByZeroException(String msg)
	{
		super("Διαίρεση με μηδέν στο [ "+msg+" ]."); 
	}
	public DivisionByZeroException()
	{
		
	}
	
	
}/* END CLASS */
