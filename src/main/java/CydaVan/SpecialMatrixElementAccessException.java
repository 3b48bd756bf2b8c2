package CydaVan;

/**
 * Αφορά προσπάθεια αλλαγής στοιχείου ενός ειδικού πίνακα.
 */
public class SpecialMatrixElementAccessException extends MathException
{
    /**
     * Αδιαμόρφωτος κατασκευαστής.
     */
    public SpecialMatrixElementAccessException()
    {
        
    }
    /**
     * Κατασκευαστής που δέχεται το μήνυμα.
     * 
     * @param msg Αφορά μήνυμα ανακοίνωσης του προβληματικού 
     *  ειδικού πίνακα.
     */
    public SpecialMatrixElementAccessException(String msg)
    {
        // The message states that elements of a special matrix cannot be changed, and the caller's
        // text marks where the attempt was made.
        super("Δεν είναι δυνατόν να αλλάξουν τα στοιχεία ενός ειδικού πίνακα (SpecialMatrix). Στο [ "+msg+" ].");
    }

}/* END CLASS */
