package CydaVan;

public class SingularComplexNumberException extends MathException 
{
    /**
     * Αδιαμόρφωτος κατασκευαστής.
     */
    public SingularComplexNumberException()
	{
	}
	/**
	 * Κατασκευαστής όπου δέχεται το μήνυμα.
	 * 
	 * @param msg Tο μήνυα
	 */
	public SingularComplexNumberException(String msg)
	{
		// The caller's text is wrapped in a fixed prefix naming a singular complex number.
		super("Singular μιγαδικός αριθμός στο ["+msg+"].");
	}

}/* END CLASS */
