package CydaVan;

public class IndexOutOfRangeException extends MathException 
{
    public IndexOutOfRangeException()
    {
        
    }
	/**
	 * 
	 * @param msg Αφορά μήνυμα
	 */
	public IndexOutOfRangeException(String msg)
	{
		super(msg);
	}
	/**
	 * 
	 * @param index_in_question Δείκτης υπό εξέταση
	 * @param message           Μήνυμα
	 */
	public IndexOutOfRangeException(int index_in_question, String message)
	{
		// The index value is printed before the caller's text, so the message reads the same at
		// every call site.
		super("Λάθος δείκτης("+index_in_question+") στο ["+message+"].");
	}

	/**
	 * The upper bound is exclusive in this message (min <= i < max), unlike the matrix and vector
	 * index exceptions, which print both bounds inclusive.
	 */
	public IndexOutOfRangeException(int index_in_question, int index_min, int index_max,String message)
	{
		super("Λάθος δείκτης(i = "+index_in_question+") στο [" +
				message+"]. Αποδεκτές τιμές:" +index_min+"<= i <"+index_max);
	}

}/* END CLASS */
