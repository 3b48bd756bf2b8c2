package CydaVan;

public class VectorDimensionsException extends MathException
{   
	
	/**
	 * Αδιαμόρφωτος κατασκευαστής.
	 */
	public VectorDimensionsException()
	{
		
	}
	
	/**
	 * 
	 * @param message Κύριο μήνυμα που αφορά την κίνηση
	 */
	public VectorDimensionsException(String message)
	{
		// No sizes are reported, only the place given by the caller.
		super("Οι διαστάσεις των διανυσμάτων δεν είναι ίδιες στο ["+message+"].");
	}
}/* END CLASS */
