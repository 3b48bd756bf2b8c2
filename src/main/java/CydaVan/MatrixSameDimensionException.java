package CydaVan;

/**
 * Αφορά σε πράξεις όπου οι πίνακες πρέπει να διαθέτου τις
 * ίδιες διαστάσεις. Για προκειμένου με πρόσθεση και αφαίρεση
 * πρέπει να συμφωνούν οι αριθμοί των σειρών και των στηλών.
 * 
 */
public class MatrixSameDimensionException extends MathException
{
	public MatrixSameDimensionException()
	{
	}

	public MatrixSameDimensionException(String message)
	{
		super(message);
	}
	/**
	 * 
	 * @param message  Το μήνυμα που αφορά κίνηση.
	 * @param i1       Οι σειρές του πρώτου πίνακα.
	 * @param j1       Οι στήλες του πρώτου πίνακα.
	 * @param i2       Οι σειρές του δεύτερου πίνακα.
	 * @param j2       Οι στήλες του δεύτερου πίνακα.
	 */
    public MatrixSameDimensionException(String message, int i1, int j1,int i2, int j2)
    {
        // The message prints both shapes as rows x cols. For example, A 2x3 and B 3x2 give "[ 2 x
        // 3 ]" and "[ 3 x 2 ]".
        super("Αναμένονταν πίνακες με τις ίδιες διαστάσεις στο [ "+message+" ]."+
              " Ο πρώτος πίνακας βρέθηκε: [ "+i1+" x "+j1+" ], και ο δεύτερος πίνακας βρέθηκε: [ "+i2+" x "+j2+" ]."
        );
    }
}/* END CLASS */
