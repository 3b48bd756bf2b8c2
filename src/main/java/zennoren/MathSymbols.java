package zennoren;

/**
 * This class is a symbol collection : it enumerates various
 * mathematics symbols for users to be able to create academic applications
 * easily.
 * 
 * The constructor is private thus it cannot be instantiated since it only contains constants.
 */

public final class MathSymbols
{
	public static final String APROX_EQUAL = "";
	public static final String PLUS_MINUS = "";
	public static final String MINUS_PLUS = "";
	public static final String SQUARE_ROOT = "";
	public static final String DEGREE = "";
	public static final String MINUTE = "";
	public static final String SECOND = "";
	public static final String EMPTY_SET = "";
	public static final String INFINITY = "";
	public static final String PLUS_INFINITY = "";
	public static final String MINUS_INFINITY = "";
	public static final String NAN = "?";
	public static final String SET_INTERSECTION = "";
	public static final String SET_UNION = "";
	public static final String SET_COMPLEMENT = "-";
	public static final String PHASOR_ANGLE = "";
	
	// Non instantiable
	private MathSymbols()
	{
		// Empty
	}
}
