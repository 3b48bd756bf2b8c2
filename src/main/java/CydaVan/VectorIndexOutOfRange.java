package CydaVan;

/**
 * Το σφάλμα αυτό προκύπτει όταν αναζητήται δείκτες
 * εκτός των λειτουργικών ορίων ενός διανύσματος.
 */
public class VectorIndexOutOfRange extends MathException
{	
	public VectorIndexOutOfRange()
	{
		
	}
	
	/**
	 * Αφορά το βασικό μήνυμα.
	 */
	public VectorIndexOutOfRange(String string)
	{
		super(string);
	}

	/**
	 * 
	 * @param message     Αφορά το μήνυμα κίνησης.
	 * @param min_index   Αφορά την ελάχιστη τιμή δείκτη
	 * @param index       Αφορά τον δείκτη υπό εξέταση.
	 * @param max_index   Αφορά την μέγιστη τιμή.
	 */
	public VectorIndexOutOfRange(String message,int min_index,int index,int max_index)
	{
		// Both bounds are inclusive in the printed range. The parameter order is message, minimum,
		// index, maximum, which differs from the matrix variants, where the message also comes
		// first but the order is otherwise the same.
		super("Λανθασμένος δείκτης (i) σε διάνυσμα, στην ["+message+"]."+
		      " Αναμενόμενες τιμές "+min_index+" <= i <= "+max_index+". Βρέθηκε: i = "+index
		);
	}

}/* END CLASS */
