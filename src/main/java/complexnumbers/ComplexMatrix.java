package complexnumbers;

import CydaVan.CheckForException;
import CydaVan.MatrixColumnIndexOutOfBoundsException;
import CydaVan.MatrixRowIndexOutOfBoundsException;

import zennoren.Copiable;

import java.util.Arrays;

import matrices.KindOfMatrix;
import matrices.Matrix;

import preliminary.MathSystem;

/**
 * A class for managing complex number matrices.
 * A ComplexMatrix is specified by number of rows, number of columns and
 * the data to fill the matrix.
 */
public class ComplexMatrix implements Copiable<ComplexMatrix> {
    /**
     * The array for storing the elements.
     */
    private Complex[][] items;
    /**
     * Always at least 1; the constructor clamps smaller values.
     */
    private int rows;
    private int columns;

    /**
     * Instantiate a new ComplexMatrix with all values being equal to a given Complex.
     *
     * @param rows number of rows.
     * @param columns number of columns.
     * @param value any value Complex, including 0, fills all elements of the ComplexMatrix.
     */
    public ComplexMatrix(int rows, int columns, Complex value) {
        this(rows, columns);
        // Zero is skipped because the delegated constructor already filled every cell with a new
        // zero; other values are copied per cell so no two cells share an object.
        if (!value.isZero()) {
            for (int r = 0; r < this.rows; r++)
                for (int c = 0; c < this.columns; c++)
                    items[r][c] = value.copy();
        }
    }

    /**
     * Instantiate a trivial 1 x 1 ComplexMatrix.
     */
    public ComplexMatrix() {
        this(1, 1);
    }

    /**
     * Instantiate a ComplexMatrix of size (rows, columns).
     *
     * @param rows number of rows.
     * @param columns number of columns.
     */
    public ComplexMatrix(final int rows, final int columns) {
        // Values of 1 or less, including 0 and negatives, become 1, so a matrix is never empty.
        this.rows = (rows > 1) ? rows : 1;
        this.columns = (columns > 1) ? columns : 1;
        this.items = new Complex[this.rows][this.columns];
        // call with empty Complex
        for (int r = 0; r < this.rows; r++)
            for (int c = 0; c < this.columns; c++)
                items[r][c] = new Complex();
    }

    /**
     * Instantiate a ComplexMatrix from another one.
     *
     * @param A original ComplexMatrix.
     */
    public ComplexMatrix(final ComplexMatrix A) {
        this(A.rows(), A.columns());
        // Uses the public 1-based get(), hence the offsets; elements are copied, so the result
        // shares no Complex with A.
        for (int row = 1; row <= rows; row++)
            for (int column = 1; column <= columns; column++)
                items[row - 1][column - 1] = A.get(row, column).copy();
    }

    public ComplexMatrix(Matrix real, Matrix imag) {
        // Dimensions are taken from real before the check against imag; the loop runs only if the
        // check does not throw.
        this(real.rows(), real.columns());
        CheckForException.checkSameDimensions(real, imag, "ComplexMatrix(Matrix R, Matrix I)");
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= columns; c++)
                items[r - 1][c - 1] = new Complex(real.get(r, c), imag.get(r, c));
    }

    public ComplexMatrix(Matrix real) {
        this(real.rows(), real.columns());
        for (int r = 1; r <= rows; r++)
            for (int c = 1; c <= columns; c++)
                items[r - 1][c - 1] = new Complex(real.get(r, c));
    }

    @Override
    public ComplexMatrix copy() {
        return new ComplexMatrix(this);
    }

    /**
     * Put a Complex at specified indices.
     * Matrix indices start at 1! (not at 0)
     *
     * @param i row index.
     * @param j column index.
     * @param value Complex.
     */
    public void put(int i, int j, Complex value) {
        checkIndicesRange(i, j, "ComplexMatrix.put()");
        // Stores the given reference without copying, so later changes to value show in the
        // matrix. Index errors go to MathSystem.setMathException; if that does not throw, the
        // array access itself fails.
        items[i - 1][j - 1] = value;
    }

    /**
     * Get the Complex at specified indices.<br>
     * Matrix indices start at 1! (not at 0).
     *
     * @param i row index.
     * @param j column index.
     * @return Complex.
     */
    public Complex get(int i, int j) {
        checkIndicesRange(i, j, "ComplexMatrix.get()");
        // Returns the stored object itself, so mutating it through setReal() or setImaginary()
        // changes this matrix.
        return items[i - 1][j - 1];
    }

    /**
     * Get the number of rows of the matrix.
     *
     * @return int value.
     */
    public int rows() {
        return rows;
    }

    /**
     * Get the number of columns of the matrix.
     *
     * @return int value.
     */
    public int columns() {
        return columns;
    }

    /**
     * Get the inverse of the ComplexMatrix.
     * @return ComplexMatrix.
     * @see CMatrixToolbox
     */
    public ComplexMatrix inv() {
        return CMatrixToolbox.inv(this);
    }

    /**
     * Get the determinant of the ComplexMatrix.
     * @return Complex.
     * @see CMatrixToolbox
     */
    public Complex det() {
        return CMatrixToolbox.det(this);
    }

    /**
     * Check if the Matrix is square (rows = columns).
     * @return boolean value.
     */
    public boolean isSquare() {
        return this.columns == this.rows;
    }

    @Override
    public String toString() {
        String[][] s =  new String[rows()][columns()];
        for (int r = 1; r <= rows(); r++)
            for (int c = 1; c <= columns(); c++)
                s[r-1][c-1] = this.get(r, c).toString();
        return "ComplexMatrix = {" + Arrays.deepToString(s) + "}";
    }

    /**
     * Get the ComplexMatrix as formatted string.<br>
     * Elements of a row are separated by tabs, and each row ends with a new line.
     * @return String.
     */
    public String toFString() {
        StringBuilder s = new StringBuilder();
        for (int r = 0; r < this.rows(); r++) {
            for (int c = 0; c < this.columns(); c++) {
                s.append(this.get(r + 1, c + 1).toFString());
                // Tabs separate cells, and a newline ends each row, including the last.
                if (c < this.columns - 1)
                    s.append("\t");
                if (c == this.columns - 1)
                    s.append("\n");
            }
        }
        return s.toString();
    }

    /**
     * Get the negative of the ComplexMatrix.
     *
     * @return ComplexMatrix.
     */
    public ComplexMatrix negative() {
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).negative();
        return result;
    }

    /**
     * Convert a ComplexMatrix to a Complex[][].
     *
     * @return Complex[][].
     */
    public Complex[][] toArray() {
        Complex[][] result = new Complex[this.rows()][this.columns()];
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result[r - 1][c - 1] = this.get(r, c).copy();
        return result;
    }

    /**
     * Get the inverse of the ComplexMatrix elementwise.
     *
     * @return ComplexMatrix.
     */
    public ComplexMatrix invertElements() {
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).inv();
        return result;
    }

    /**
     * Get the conjugate of the ComplexMatrix.
     *
     * @return ComplexMatrix.
     */
    public ComplexMatrix conjugate() {
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).conjugate();
        return result;
    }

    /**
     * Multiply the ComplexMatrix by another one.
     *
     * @param A ComplexMatrix.
     * @return ComplexMatrix.
     */
    public ComplexMatrix times(ComplexMatrix A) {
        // check if multiplication is possible (number of columns = number of rows)
        CheckForException.checkMultiplication(this, A, "ComplexMatrix.times()");
        ComplexMatrix result = new ComplexMatrix(this.rows(), A.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= A.columns(); c++) {
                Complex sum = new Complex();
                for (int k = 1; k <= this.columns(); k++) {
                    // Standard dot product of row r and column c: sum over k of this(r,k)·A(k,c).
                    sum = sum.plus(this.get(r, k).times(A.get(k, c)));
                }
                // Each result entry is the sum over k, stored as a fresh copy.
                result.items[r - 1][c - 1] = sum.copy();
            }
        return result;
    }

    /**
     * Add another ComplexMatrix.
     *
     * @param A ComplexMatrix.
     * @return ComplexMatrix.
     */
    public ComplexMatrix plus(ComplexMatrix A) {
        CheckForException.checkSameDimensions(this, A, "ComplexMatrix.add()");
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).plus(A.get(r, c));
        return result;
    }

    /**
     * Subtract another ComplexMatrix.
     *
     * @param A ComplexMatrix.
     * @return ComplexMatrix.
     */
    public ComplexMatrix minus(ComplexMatrix A) {
        CheckForException.checkSameDimensions(this, A, "ComplexMatrix.minus()");
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).minus(A.get(r, c));
        return result;
    }

    /**
     * Multiply the ComplexMatrix by a Complex.
     *
     * @param z Complex.
     * @return ComplexMatrix.
     */
    public ComplexMatrix times(Complex z) {
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.items[r - 1][c - 1] = this.get(r, c).times(z);
        return result;
    }

    /**
     * Divide the ComplexMatrix by a Complex.
     *
     * @param z Complex.
     * @return ComplexMatrix.
     */
    public ComplexMatrix div(Complex z) {
        // Checks the divisor before inverting, so the error names this method; otherwise inv()
        // would report Complex.div().
        CheckForException.checkZeroNumber(z, "ComplexMatrix.div()");
        return times(z.inv());
    }

    /**
     * Get the specified colum of the matrix, whose index starts at 1!
     * @param c column index.
     */
    public ComplexMatrix getColumn(int c) {
        checkColumnRange(c, "ComplexMatrix.getColumn()");
        ComplexMatrix result = new ComplexMatrix(this.rows(), 1);
        for (int r = 1; r <= this.rows(); r++)
            result.items[r - 1][0] = this.get(r, c).copy();
        return result;
    }

    /**
     * Get the specified row of the matrix, whose index starts at 1!
     * @param r row index.
     */
    public ComplexMatrix getRow(int r) {
        checkRowRange(r, "ComplexMatrix.getRow()");
        ComplexMatrix result = new ComplexMatrix(1, this.columns());
        for (int c = 1; c <= this.columns(); c++)
            result.items[0][c - 1] =  this.get(r, c).copy();
        return result;
    }

    /**
     * Check if two matrices are equal.<br>
     * The check is performed element by element, using Complex.isEqual().
     * @param A ComplexMatrix.
     * @return boolean.
     */
    public boolean isEqual(ComplexMatrix A) {
        if (this.rows() != A.rows())
            return false;
        else if (this.columns() != A.columns())
            return false;
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                if (!this.get(r, c).isEqual(A.get(r, c)))
                    return false;
        return true;
    }

    /**
     * Swap two columns of the matrix, whose index starts at 1!
     * @param c1
     * @param c2
     * @return ComplexMatrix.
     */
    public ComplexMatrix swapColumns(int c1, int c2) {
        String msg = "ComplexMatrix.swapColumns()";
        checkColumnRange(c1, msg);
        checkColumnRange(c2, msg);
        // Starting from a copy keeps the untouched columns, and both reads come from this, so no
        // temporary is needed; c1 == c2 just yields a copy.
        ComplexMatrix result = this.copy();
        for (int r = 1; r <= this.rows(); r++) {
            result.items[r - 1][c1 - 1] = this.get(r, c2).copy();
            result.items[r - 1][c2 - 1] = this.get(r, c1).copy();
        }
        return result;
    }

    /**
     * Swap two rows of the matrix, whose index starts at 1!
     * @param r1
     * @param r2
     * @return ComplexMatrix.
     */
    public ComplexMatrix swapRows(int r1, int r2) {
        String msg = "ComplexMatrix.swapRows()";
        checkRowRange(r1, msg);
        checkRowRange(r2, msg);
        // Reads come from this, not result, so the swap needs no temporary, and r1 == r2 is
        // harmless.
        ComplexMatrix result = this.copy();
        for (int c = 1; c <= this.columns(); c++) {
            result.items[r1 - 1][c - 1] = this.get(r2, c).copy();
            result.items[r2 - 1][c - 1] = this.get(r1, c).copy();
        }
        return result;
    }

    /**
     * Extract the imaginary part of the ComplexMatrix.
     * @return Matrix.
     */
    public Matrix imaginary() {
        Matrix result = new Matrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.put(r, c, this.get(r, c).imag());
        return result;
    }

    /**
     * Extract the real part of the ComplexMatrix.
     * @return Matrix.
     */
    public Matrix real() {
        Matrix result = new Matrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
               result.put(r, c, this.get(r, c).real());
        return result;
    }

    /**
     * Obtain a new matrix whose elements are simplified by Complex.simplify().
     * @return ComplexMatrix.
     */
    public ComplexMatrix simplify() {
        ComplexMatrix result = new ComplexMatrix(this.rows(), this.columns());
        for (int r = 1; r <= this.rows(); r++)
            for (int c = 1; c <= this.columns(); c++)
                result.put(r, c, this.get(r, c).simplify());
        return result;
    }

    /**
     * Check for row and column indices; if any is invalid, an exception is set in MathSystem.
     * @param rowIndex int value.
     * @param columnIndex int value.
     * @param msg method where the check happened.
     */
    public void checkIndicesRange(int rowIndex, int columnIndex, String msg) {
        checkRowRange(rowIndex, msg);
        checkColumnRange(columnIndex, msg);
    }

    /**
     * Check for row index; if invalid, an exception is set in MathSystem.
     * @param rowIndex int value.
     * @param msg method where the check happened.
     */
    public void checkRowRange(int rowIndex, String msg) {
        // Reports rather than throws here; whether execution stops depends on
        // MathSystem.setMathException.
        if (!isValidRowIndex(rowIndex))
            MathSystem.setMathException(new MatrixRowIndexOutOfBoundsException(msg, 1, rowIndex, this.rows()));
    }

    /**
     * Check for column index; if invalid, an exception is set in MathSystem.
     * @param columnIndex int value.
     * @param msg method where the check happened.
     */
    public void checkColumnRange(int columnIndex, String msg) {
        if (!isValidColumnIndex(columnIndex))
            MathSystem.setMathException(new MatrixColumnIndexOutOfBoundsException(msg, 1, columnIndex, this.columns()));
    }

    /**
     * Check for both row and column indices.
     * @return boolean.
     */
    public boolean isValidRowAndColumnIndices(int row, int column) {
        return isValidRowIndex(row) && isValidColumnIndex(column);
    }

    /**
     * Check if the row index is valid (i.e. it varies in the range [1, ..., rows]).
     * @return boolean.
     */
    public boolean isValidRowIndex(int row) {
        return row >= 1 && row <= this.rows();
    }

    /**
     * Check if the column index is valid (i.e. it varies in the range [1, ..., columns]).
     * @return boolean.
     */
    public boolean isValidColumnIndex(int column) {
        return column >= 1 && column <= this.columns();
    }

    public KindOfMatrix getKind() {
        return kind;
    }

    public void setKind(KindOfMatrix kind) {
        this.kind = kind;
    }

    /**
     * The stored kind short-circuits the check; if kind is stale after put(), the answer reflects
     * kind, not the contents.
     */
    public boolean isZeroMatrix() {
        if (this.kind == KindOfMatrix.MATRIX_ZERO)
            return true;
        else {
            for (int r = 1; r <= rows(); r++) {
                for (int c = 1; c <= columns(); c++)
                    if (!this.get(r, c).isZero())
                        return false;
            }
            return true;
        }
    }

    /**
     * Checks for the identity pattern: ones on the diagonal and zeros elsewhere, both within
     * tolerance.
     */
    public boolean isUnitaryMatrix() {
        if (this.kind == KindOfMatrix.MATRIX_UNITARY)
            return true;
        else if (!this.isSquare())
            return false;
        else {
            // check diagonal elements
            Complex one = Complex.ONE();
            for (int r = 1; r <= rows(); r++)
                if (!this.get(r, r).isEqual(one))
                    return false;
            // check off-diagonal elements
            for (int r = 1; r <= rows(); r++) {
                for (int c = 1; c <= columns(); c++) {
                    if (r != c)
                        if (!this.get(r, c).isZero())
                            return false;
                }
            }
            return true;
        }
    }

    /**
     * Never derived from the contents; only setKind() changes it, and copies do not carry it over.
     */
    private KindOfMatrix kind = KindOfMatrix.MATRIX_GENERIC;
}
