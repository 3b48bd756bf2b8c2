package CydaVan;

/**
 * H κλάση αυτή εμφανίζεται ως το εφαλτήριο της προβοληση σφαμάτων 
 * που αφορούν διαστάσεις πινάκων.
 */
public class MatricesDimensionsMisMatchException extends MathException 
{
	public MatricesDimensionsMisMatchException()
	{
	}
	/**
	 * 
	 * @param msg Το μήνυμα
	 * @param dimensionA Διάσταση A
	 * @param dimensionB Διάσταση B
	 */
    public MatricesDimensionsMisMatchException(String msg,int dimensionA, int dimensionB)
    {
        // Only one number per matrix is shown, so callers choose which dimension each one stands
        // for.
        super("Λάθος στο [ "+msg+" ]. Οι διαστάσεις των πινάκων δεν ταιριάζουν:"+dimensionA+", "+dimensionB);
    }
}/* END CLASS */
