package CydaVan;

/**
 * Αφορα πίνακες που πρέπει να είναι τετραγωνικοί. Λαμβάνει
 * υπόψή του κα τις διαστάσεις του πίνακα.
 */
public class SquareMatrixException extends MathException 
{
	public SquareMatrixException()
	{
		
	}
	
	/**
	 * Αφορά μήνημα λάθος.
	 */
	public SquareMatrixException(String string)
	{
		super(string);
	}

	/**
	 * 
	 * @param message Το μήνυμα
	 * @param rows Οι σειρές του πίνακα.
	 * @param cols Οι στήλες του πίνακα.
	 */
	public SquareMatrixException(String message, int rows,int cols)
	{
		// The found shape is printed as rows x cols, so for example a 2x3 input shows "[2 x 3]".
		super("Αναμένονταν τετραγωνικός πίνακας στο [ "+message+" ]. Βρέθηκε όμως πίνακας ["+rows+" x "+cols+"].");
	}

}/* END CLASS */
