package CydaVan;

public class UnderflowException extends MathException
{
    /**
     * Αδιαμόρφωτος.
     */
    public UnderflowException()
    {
        
    }
    /**
     * Δέχεται μήνυμα για την επεξεργασία.
     * 
     * @param msg Αφορά μήνυμα για επεξεργασία στα υπόλοιπα κομμάτια.
     */
    public UnderflowException(String msg)
    {
    	// The caller's text is used as the whole message.
    	super(msg);
    }

}/* END CLASS */
