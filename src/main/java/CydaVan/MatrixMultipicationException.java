package CydaVan;

/**
* Αφορά πολλαπλασιασμό πινάκων των οποίων οι διαστάσεις
* δεν συμφωνούν.
*/
public class MatrixMultipicationException extends MathException
{
	public MatrixMultipicationException()
	{
	}

	public MatrixMultipicationException(String message)
	{
		super(message);
	}
	
	/**
     * Αφορά πολλαπλασιασμό πινάκων των οποίων οι διαστάσεις
	 * δεν συμφωνούν.
	 * 
	 * @param message             Μύνημα που αφορά τον πολλαπλασιασμό πινάκων.
	 * @param columns_of_leftStem Αφορά αριθμό στηλών του πρώτου πίνακα.
	 * @param rows_of_rightStem   Αφορά αριθμό σειρών του δεύτερου πίνακα.
	 */
	public MatrixMultipicationException(String message,int columns_of_leftStem,int rows_of_rightStem)
	{
		// The message gives only the two sizes that must match, the left columns and the right
		// rows, and not the full shapes.
		super("Οι πίνακες δεν είναι δυνατόν να πολλαπλασιαστούν. Λάθος στο [ "+message+" ]."+
		           " Αριθμός στηλών του πίνακα αριστερά = "+columns_of_leftStem+", αριθμός γραμμών του πίνακα δξιά = "+rows_of_rightStem+".");
	}
}/* END CLASS */
