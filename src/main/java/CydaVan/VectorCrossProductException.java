package CydaVan;

/**
 * Αφορά εξωτερικό γινόμενο διανυσμάτων. Απαιτούνται διανύσματα
 * του τριδιάστατου χώρου.
 * 
 *
 */
public class VectorCrossProductException extends MathException
{   
	
	/**
	 * Αδιαμόρφωτος κατασκευαστής.
	 */
	public VectorCrossProductException()
	{
		
	}

	/**
	 * 
	 * @param ambient_space_dimension Η διάσταση του χώρου
	 *         του διανύσματος.
	 * @param message                 Το μήνυμα.
	 */
	public VectorCrossProductException(int ambient_space_dimension,String message)
	{
		// Only the offending dimension is reported. The required dimension, 3, is fixed in the
		// wording.
		super("Για το εξωτερικό γινόμενο απαιτείται διάνυσμα του τριδιάστατου χώρου."+
		      " Βρέθηκε διάνυμαμε "+ambient_space_dimension+
		      " διαστάσεις στο ["+message+"].");
	}
	
}/* END CLASS */
