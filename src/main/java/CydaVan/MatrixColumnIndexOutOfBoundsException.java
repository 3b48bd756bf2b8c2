package CydaVan;

public class MatrixColumnIndexOutOfBoundsException extends MathException
{
    /**
     * Αδιαμόρφωτος κατασκευαστής.
     */
    public MatrixColumnIndexOutOfBoundsException()
    {
        
    }
    /**
     * Κατασκευαστής που επιστρέφει το μήνυμα που δεχικές.
     * 
     * @param msg Αφορά μήνυμα ενημέρωσης.
     */
    public MatrixColumnIndexOutOfBoundsException(String msg)
    {
        super(msg);
    }
    /**
     * Ο κατασκευαστής επιστρέφει αναλυτικά το μήνυμα.
     * 
     * @param msg              Αφορά το μήνυμα.
     * @param ami              Αφορά την ελάχιστη αποδεκτή τιμή.
     * @param index_in_question Αφορα στον δείκτη υπό εξέταση.
     * @param ama              Αφορά την μέγιστη αποδεκτή τιμή.
     */
    public MatrixColumnIndexOutOfBoundsException(String msg,int ami, int index_in_question,int ama)
    {
        // Both bounds are printed as inclusive (ami <= i <= ama). Note the argument order:
        // minimum, offending index, maximum.
        super("Λανθασμένος δείκτης (i) σε στήλη πίνακα, στην ["+msg+"]." +
              " Αναμενόμενη τιμή "+ami+" <= i <= "+ama+". Βρέθηκε: i = "+index_in_question);
    }

}/* END CLASS */
