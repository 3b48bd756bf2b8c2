package CydaVan;

public class NanException extends MathException
{
    /**
     * Αδιαμόρφωτος κατασκευαστής.
     */
    public NanException()
    {
    }
    /**
     * Κατασκευαστής λαμβάνει το μήνυμα.
     * 
     * @param msg Αφορά μήνυμα ενημέρωσης.
     */
    public NanException(String msg)
    {
        // The text is passed through unchanged, with no standard wording added.
        super(msg);
    }

}/* END CLASS */
