/*
 * Unchecked math exception for an argument outside its valid range; the three-argument form
 * appends the value and bounds directly after msg, e.g. msg "f: ", 5, 0, 1 gives "f: argument =
 * 5.0 Valid range = [0.0, 1.0]."
 */
package CydaVan;

public class ArgumentOutOfRangeException extends MathException {

    public ArgumentOutOfRangeException()
    {
    }
    public ArgumentOutOfRangeException(String msg)
    {
        super(msg);
    }
    public ArgumentOutOfRangeException(String msg,double x_variable,double xmin,double xmax)
    {
        super(msg + "argument = " + x_variable + " Valid range = [" + xmin + ", " + xmax + "].");
    }
}
