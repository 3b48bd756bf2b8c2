package CydaVan;

import complexnumbers.Complex;
import complexnumbers.ComplexMatrix;

import matrices.Matrix;

import preliminary.MathSystem;
import preliminary.MyMath;

/**
 * Κλάση για την διεκπερεσίωση των ελέγχων που πρέπει να γίνονται έτσι
 * ώστε να μην προκύπτουν σφάλματα κατά την διάρκεια υπολογισμών.
 * <p>
 * Τα exceptions ενεργοποιούνται μόνο αν εμφανισθεί κάποιο πρόβλημα
 * σε κάποιο από τα στοιχεία που επεξεργάζονται.
 *
 */
public final class CheckForException
{
    /**
     * Ελέγχει αν δύο μιγαδικοί πίνακες έχουν τις ίδιες διαστάσεις.
     * 
     * @param A   Ο πρώτος πίνακας.
     * @param B   Ο δεύτερος πίνακας.
     * @param msg Μήνυμα που αφορά απασχολήση.
     */
    static public void checkSameDimensions(ComplexMatrix A, ComplexMatrix B,String msg)
    {
        // Rows are tested first. Either mismatch reports all four sizes, so a 2x3 against 3x2
        // names both shapes whichever test fires.
        if(A.rows() != B.rows())
        {
            // Nothing is thrown here. The exception is handed to MathSystem and the method returns
            // normally, so the caller continues unless MathSystem acts on it.
            MathSystem.setMathException(new MatrixSameDimensionException(msg,A.rows(),A.columns(),B.rows(),B.columns()));
            // The return keeps a rows mismatch from also being reported a second time by the
            // columns test.
            return;
        }
        if(A.columns() != B.columns())
        {
            MathSystem.setMathException(new MatrixSameDimensionException(msg,A.rows(),A.columns(),B.rows(),B.columns()));
            return;
        }
    }

    /**
     * The product is defined only when the left columns equal the right rows. For example, 2x3
     * times 3x4 passes, and 2x3 times 2x3 fails.
     */
    static public void checkMultiplication(ComplexMatrix A, ComplexMatrix B,String msg)
    {
        if(A.columns() != B.rows())
        {
            MathSystem.setMathException(new MatrixMultipicationException(msg,A.columns(),B.rows()));
        }
    }

    /**
     * Only the matrix's own isSquare result decides this. The dimensions are passed along so the
     * message can show the shape that was found.
     */
    static public void checkSquare(ComplexMatrix A,String msg)
    {
        if(!A.isSquare())
        {
            MathSystem.setMathException(new SquareMatrixException(msg,A.rows(),A.columns()));
        }
    }

    static public void checkSquare(Matrix A,String msg)
    {
        if(!A.isSquare())
        {
            MathSystem.setMathException(new SquareMatrixException(msg,A.rows(),A.columns()));
        }
    }

    static public void checkMultiplication(Matrix A, Matrix B,String msg)
    {
        if(A.columns() != B.rows())
        {
            MathSystem.setMathException(new MatrixMultipicationException(msg,A.columns(),B.rows()));
        }
    }

    static public void checkSameDimensions(Matrix A, Matrix B,String msg)
    {
        // This is the same two-step test as the complex version. Rows are compared before columns,
        // and at most one exception is registered per call.
        if(A.rows() != B.rows())
        {
            MathSystem.setMathException(new MatrixSameDimensionException(msg,A.rows(),A.columns(),B.rows(),B.columns()));
            return;
        }
        if(A.columns() != B.columns())
        {
            MathSystem.setMathException(new MatrixSameDimensionException(msg,A.rows(),A.columns(),B.rows(),B.columns()));
            return;
        }
    }

    /**
     * Elέγχει αν ένας πραγματικός αριθμός x είναι μηδέν.
	 * <p> Αν είναι δημιουργείται το αντίστοιχο Exception.
     * 
     * @param x Nπραγματικός αριθμός.
     * @param msg Μήνμα που αφορά απασχολήση.
     */
    static public void checkZeroNumber(double x,String msg)
    {
        // A double is not compared with == here. MyMath.isZero decides what counts as zero, so
        // very small values may also be reported.
        if(MyMath.isZero(x))
        {
            MathSystem.setMathException(new DivisionByZeroException(msg));
        }
    }

    /**
     * Elέγχει αν ένας ακαιρέος αριθμός  x είναι μηδέν.
	 * <p> Αν είναι δημιουργείται το αντίστοιχο Exception.
     * 
     * @param x Ακέραιος αριθμός.
     * @param msg Μήνμα που αφορά απασχολήση.
     */
    static public void checkZeroNumber(int x,String msg)
    {
        // Integer zero is exact, so a plain comparison is enough.
        if(x == 0)
        {
            MathSystem.setMathException(new DivisionByZeroException(msg));
        }
    }
    static public void checkZeroNumber(long x,String msg)
    {
        if(x == 0)
        {
            MathSystem.setMathException(new DivisionByZeroException(msg));
        }
    }
    /**
     * Elέγχει αν ένας μιγαδικός αριθμός z είναι μηδέν.
	 * <p> Αν είναι δημιουργείται το αντίστοιχο Exception.
     * 
     * @param z Μιγαδικός αριθμός.
     * @param msg Μήνμα που αφορά απασχολήση.
     */
    static public void checkZeroNumber(Complex z,String msg)
    {
        // The suffix marks the complex case in the otherwise shared division-by-zero message.
        if(z.isZero())
        {
            MathSystem.setMathException(new DivisionByZeroException(msg+"(μιγαδικός αριθμός)"));
        }
    }
    /**
     * Elέγχει αν ένας δείχτης i ενός πίνακα δέχεται 
     * ΜΟΝΟ σαν τιμή το μηδέν ή το ένα.
     * 
     * @param i      Ακέραιο που αφορά πίνακα.
     * @param msg    Μήνυμα απασχολήσης.
     */
    static public void checkMatrixIndexBase(int i, String msg)
    {
        // Only 0 and 1 are accepted as index bases. Any other value, including negatives, is
        // reported.
        if((i != 0) && (i !=1))
        {
            MathSystem.setMathException(new MatrixIndexBaseException(i,msg));
        }
    }

/**
 * Αποτρέπεται η δημιουργία ποτε αντικειμένου τύπου
 * CheckForException.
 */
	private CheckForException()
	{
	}

}/* END CLASS */
