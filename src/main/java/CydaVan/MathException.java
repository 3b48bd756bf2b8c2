package CydaVan;

/**
* Κλάση που ανακοινώνει θεμτικό exception. Η κλάση συνήθως υιοθεί
* κατασκευαστή που επίστρέφει ένα string.
*
*/
public class MathException extends RuntimeException
{
	/**
	 * This is unchecked, since it extends RuntimeException. Subclasses can therefore be thrown
	 * without a throws clause, and each one builds its own text through these constructors.
	 */
	public MathException()
	{
	}
	/**
	 * 
	 * @param message Αφορά το μήνυμα
	 */
	public MathException(String message)
	{
		super(message);
	}

}/* END CLASS */
