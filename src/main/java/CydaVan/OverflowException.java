package CydaVan;

public class OverflowException extends MathException
{
    /**
     * Αδιαμόρφωτος.
     */
    public OverflowException()
    {
    }
    /**
     * Δέχεται μήνυμα για την επεξεργασία του.
     * 
     * @param msg Αφορά μήνυμα ανακοίνωσης λόγφ σφάλματος.
     */
    public OverflowException(String msg)
    {
        // The caller's text is used as the whole message.
        super(msg);
    }

}/* END CLASS */
