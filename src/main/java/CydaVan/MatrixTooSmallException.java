package CydaVan;

/**
 * Το σφάλμα αυτό αφορά την περίπτωση όπου απαιτείται πίνακας
 * μεγαλύτερος από κάποιες δοσμένες διαστάσεις.
 * 
 */
public class MatrixTooSmallException extends MathException
{
	/**
	 * Αδιαμόρφωτος κατασκευαστής.
	 */
	public MatrixTooSmallException()
	{
		
	}
	/**
	 * 	 
	 * @param message    Το μήνυμα που αφορά ΄κίνηση
	 * @param i2         Οι σειρές του πίνακα σύγκρισης
	 * @param j2         Οι στήλες του πίνακα σύγκρισης
	 */
	public MatrixTooSmallException(String message,int i2,int j2)
	{
		// The given sizes are a bound to exceed, not the sizes of the rejected matrix.
		super("Λάθος στο [ "+message+" ]. Απαιτείται πίνακας μεγαλύτερος από ["+i2+" x "+j2+"].");
	}

}/* END CLASS */
