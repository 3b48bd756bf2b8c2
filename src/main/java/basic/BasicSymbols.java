/*
 * Provides tab, newline and double-quote strings as constants; the private constructor prevents
 * instances.
 */
package basic;

public final class BasicSymbols
{
	public static final String TAB = "\t";
	public static final String NEW_LINE = "\n";
	public static final String QUOTE = "\"";

	private BasicSymbols()
	{
		
	}
}
