package CydaVan;

public class MatrixIndexBaseException extends MathException
{
    /**
     * Αδιαμώρφωτος κατασκευαστής.
     */
    public MatrixIndexBaseException()
    {
    }
    /**
     * Κατασκευαστής που επιστρέψει το μήνυμα που δέχεται.
     * 
     * @param msg 
     */
    public MatrixIndexBaseException(String msg)
    {
        super(msg);
    }
    /**
     * Διαμορφώνει το αναλυτικό μήνυμα.
     * 
     * @param index_begin Αφορά τον δείκτη
     * @param msg         Αφορά το μήνυμα.
     */
    public MatrixIndexBaseException(int index_begin,String msg)
    {
        // The message restates the rule checked by checkMatrixIndexBase, namely that numbering
        // starts at 0 or 1, and then gives the bad starting value.
        super("Ο αρίθμηση των γραμμών/στηλών ενός πίνακα μπορεί να αρχίζει" +
              " είτε από το 0 είτε από το 1."+
              "Λάθος στο [ "+msg +" ]"+"Η έναρξη τέθηκε σε τιμή "+index_begin+"."
        );
    }
    
}/* END CLASS */
