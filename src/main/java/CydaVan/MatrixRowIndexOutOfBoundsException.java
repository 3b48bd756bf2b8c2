package CydaVan;

/**
 * Αφορά δείκτη σειράς πίνακα εκτός των αποδεκτών ορίων.
 */
public class MatrixRowIndexOutOfBoundsException extends MathException
{
    /**
     * Αδιαμόρφωτος κατασκευαστής.
     */
    public MatrixRowIndexOutOfBoundsException()
    {
        
    }
    /**
     * Κατασκευαστής που επιστρέψει το μήνυμα που δέχεται.
     * 
     * @param msg Αφορά μήνυμα εντολής.
     */
    public MatrixRowIndexOutOfBoundsException(String msg)
    {
        super(msg);
    }
    /**
     * Κατασκευαστής που διαμορφώνει το αναλυτικό μήνυμα.
     * 
     * @param msg               Μήνυμα ενημέρωσης
     * @param ami               Αφορά την ελάχιστη αποδεκτή τιμή.
     * @param index_in_question Αφορά τον δείκτη υπό εξέταση.
     * @param ama               Αφορά την μέγιστη αποδεκτή τιμή.
     */
    public MatrixRowIndexOutOfBoundsException(String msg,int ami, int index_in_question,int ama)
    {
        // This mirrors the column variant with inclusive bounds and the same argument order:
        // minimum, index, maximum.
        super("Λανθασμένος δείκτης (i) σε σειρά πίνακα, στην ["+msg+"]." +
              " Αναμενόμενη τιμή "+ami+" <= i <= "+ama+". Βρέθηκε: i = "+index_in_question);
    }

}/* END CLASS */
