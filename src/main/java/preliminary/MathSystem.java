/*
 * Holds process-wide static settings that other code reads: number and complex-number display
 * formats, the imaginary unit and where it goes, matrix number format and layout, matrix row and
 * column index bases, the complex argument range, and how math exceptions are reported. Every
 * setting is a static field with a getter and setter, so a change made anywhere affects all later
 * callers. Exceptions flow through setMathException, which either throws at once or records the
 * first one. getMathException then hands that one back and clears it.
 */
package preliminary;

import CydaVan.CheckForException;
import CydaVan.MathException;

import complexnumbers.ComplexArgument;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This class allows to change some behaviours globally.
 */
public final class MathSystem {
    // Number formats for real numbers with 0 to 3 digits after the decimal separator
    public static final NumberFormat formatNumber0 = new DecimalFormat("#0");
    public static final NumberFormat formatNumber1 = new DecimalFormat("#0.0");
    public static final NumberFormat formatNumber2 = new DecimalFormat("#0.00");
    public static final NumberFormat formatNumber3 = new DecimalFormat("#0.000");
    /**
     * The real and imaginary parts start with the same pattern: up to six decimals with trailing
     * zeros dropped, so 3.0 prints as "3" and 2.50 as "2.5". They are separate fields so each part
     * can be given its own format.
     */
    private static DecimalFormat realPartFormatter = new DecimalFormat("#.######");
    private static DecimalFormat imaginaryPartFormatter = new DecimalFormat("#.######");
    private static DecimalFormat genericDecimalFormat = new DecimalFormat("#.#######");

    public static DecimalFormat getGenericDecimalFormat() {
        return genericDecimalFormat;
    }

    public static void setGenericDecimalFormat(DecimalFormat genericDecimalFormat) {
        MathSystem.genericDecimalFormat = genericDecimalFormat;
    } // setGenericDecimalFormat

    /**
     * NaN and both infinities are turned into fixed symbols before the formatter is reached, so
     * the output for them does not depend on the format passed in. Positive infinity prints as
     * "+∞" and negative infinity as "−∞", using the Unicode minus sign. Any other value goes to
     * the formatter, for example 1.25 with the generic format gives "1.25".
     */
    public static String formatNumber(double a, DecimalFormat f) {
        String result;
        if (Double.isNaN(a)) {
            result = "?";
        } else if (a == Double.POSITIVE_INFINITY) {
            result = "+\u221E";
        } else if (a == Double.NEGATIVE_INFINITY) {
            result = "\u2212\u221E";
        } else {
            result = f.format(a);
        }
        return result;
    } // formatNumber

    // The imaginary unit appears in front of the string
    private static boolean imaginaryUnitInFront = false;

    public static boolean isImaginaryUnitInFront() {
        return imaginaryUnitInFront;
    }

    public static void setImaginaryUnitInFront(boolean imaginaryUnitInFront) {
        MathSystem.imaginaryUnitInFront = imaginaryUnitInFront;
    } // setImaginaryUnitInFront

    public static DecimalFormat getImaginaryPartFormatter() {
        return imaginaryPartFormatter;
    }

    public static void setImaginaryPartFormatter(DecimalFormat imaginaryPartFormatter) {
        MathSystem.imaginaryPartFormatter = imaginaryPartFormatter;
    } // setImaginaryPartFormatter

    public static DecimalFormat getRealPartFormatter() {
        return realPartFormatter;
    }

    public static void setRealPartFormatter(DecimalFormat realPartFormatter) {
        MathSystem.realPartFormatter = realPartFormatter;
    } // setRealPartFormatter

    // The format used in a complex number
    private static boolean complexNumberStringFormatted = true;

    public static boolean isComplexNumberStringFormatted() {
        return complexNumberStringFormatted;
    }

    public static void setComplexNumberStringFormatted(boolean complexNumberStringFormatted) {
        MathSystem.complexNumberStringFormatted = complexNumberStringFormatted;
    } // setComplexNumberStringFormatted

    // The imaginary unit display format
    private static char imaginaryUnit = 'i';

    public static char getImaginaryUnit() {
        return imaginaryUnit;
    }

    public static void setImaginaryUnit(char imaginaryUnit) {
        MathSystem.imaginaryUnit = imaginaryUnit;
    }

    // The display format for matrix numbers
    private static DecimalFormat matrixNumberFormatter = new DecimalFormat("#.##");

    public static DecimalFormat getMatrixNumberFormatter() {
        return matrixNumberFormatter;
    }

    public static void setMatrixNumberFormatter(DecimalFormat matrixNumberFormatter) {
        MathSystem.matrixNumberFormatter = matrixNumberFormatter;
    }

    private static boolean matrixMultilineString = true;

    public static boolean isMatrixMultilineString() {
        return matrixMultilineString;
    }

    public static void setMatrixMultilineString(boolean matrixMultilineString) {
        MathSystem.matrixMultilineString = matrixMultilineString;
    }

    // Math exceptions
    private static MathException mathException = null;

    /**
     * Reading the pending exception also clears it, so a second call with no new exception in
     * between returns null.
     */
    public static MathException getMathException() {
        MathException result = mathException;
        mathException = null;
        return result;
    }

    /**
     * A null argument changes nothing. In throwing mode the exception is thrown here without a
     * throws clause, so MathException must be unchecked. Otherwise only the first exception is
     * kept, and later ones are dropped until getMathException clears the slot.
     */
    public static void setMathException(MathException mathException) {
        if (mathException != null) {
            if (isMathExceptionThrowable()) {
                throw mathException;
            }
            if (MathSystem.mathException == null) {
                MathSystem.mathException = mathException;
            }
        }
    }

    // Exceptions can be thrown
    private static boolean mathExceptionThrowable = true;

    /**
     * Defaults to true, so unless a caller turns it off, setMathException throws rather than
     * records.
     */
    public static boolean isMathExceptionThrowable() {
        return mathExceptionThrowable;
    }

    public static void setMathExceptionThrowable(boolean mathExceptionThrowable) {
        MathSystem.mathExceptionThrowable = mathExceptionThrowable;
    }

    // Matrix index base
    private static int matrixRowIndexBase = 1;
    private static int matrixColumnIndexBase = 1;

    /**
     * The same value is passed to both setters with the row first. If the check rejects it, the
     * exception comes from the row setter and neither base changes.
     */
    public static void setMatrixIndexBase(int matrixIndexBase) {
        setMatrixRowIndexBase(matrixIndexBase);
        setMatrixColumnIndexBase(matrixIndexBase);
    }

    public static int getMatrixColumnIndexBase() {
        return matrixColumnIndexBase;
    }

    /**
     * The value is stored only after CheckForException.checkMatrixIndexBase returns, so a rejected
     * base leaves the old one in place.
     */
    public static void setMatrixColumnIndexBase(int matrixColumnIndexBase) {
        CheckForException.checkMatrixIndexBase(matrixColumnIndexBase, "setMatrixColumnIndexBase()");
        MathSystem.matrixColumnIndexBase = matrixColumnIndexBase;
    }

    public static int getMatrixRowIndexBase() {
        return matrixRowIndexBase;
    }

    public static void setMatrixRowIndexBase(int matrixRowIndexBase) {
        CheckForException.checkMatrixIndexBase(matrixRowIndexBase, "setMatrixRowIndexBase()");
        MathSystem.matrixRowIndexBase = matrixRowIndexBase;
    }

    // Argument of complex numbers
    private static ComplexArgument complexArgument = ComplexArgument.RANGE_MINUS_PI_PLUS_PI;

    public static ComplexArgument getComplexArgument() {
        return complexArgument;
    }

    public static void setComplexArgument(ComplexArgument newComplexArgument) {
        complexArgument = newComplexArgument;
    }

    // This class may not be instantiated.
    private MathSystem() {
    }
} // MathSystem class
