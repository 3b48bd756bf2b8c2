package matrices;

import CydaVan.CheckForException;
import CydaVan.MatrixColumnIndexOutOfBoundsException;
import CydaVan.MatrixMultipicationException;
import CydaVan.MatrixRowIndexOutOfBoundsException;

import zennoren.Copiable;

import java.text.DecimalFormat;
import java.util.Arrays;

import preliminary.MathSystem;
import preliminary.MyMath;

/**
 * Entries are addressed from 1: get(i, j) reads data[i - 1][j - 1]. Index errors are reported
 * through MathSystem.setMathException.
 */
public class Matrix implements Copiable<Matrix> {

	private double[][] data;
	private int rows, columns;

	// Constructors for subclasses
	protected Matrix() {
		this(1, 1);
	}

	/**
	 * Constructs a new matrix with defined rows and columns, and with the chosen value assigned to each matrix entry. If
	 * the number of rows or columns is less than 1, then the minimum possible value for that is set. For example, the
	 * call
	 * 
	 * <pre>
	 Ma = new Matrix(2, 3, 4);
	 </pre>
	 * 
	 * will produce matrix
	 * 
	 * <pre>
	 *     [ 4.0, 4.0, 4.0 ] 
	 *     [ 4.0, 4.0, 4.0 ]
	 * </pre>
	 * 
	 * @param rows
	 *            number of matrix rows
	 * @param columns
	 *            number of matrix columns
	 * @param value
	 *            value assigned to each entry
	 */

	public Matrix(int rows, int columns, double value) {

		// Counts below 1 are raised to 1, so every matrix has at least one entry.
		this.rows = rows > 1 ? rows : 1;
		this.columns = columns > 1 ? columns : 1;

		data = new double[this.rows][this.columns];

		// A new double array already holds zeros, so filling is skipped for 0.
		if (value != 0) {
			for (int r = 0; r < this.rows; r++) {
				for (int c = 0; c < this.columns; c++) {
					data[r][c] = value;
				}
			}
		}

	}

	public Matrix(int rows, int columns) {
		this(rows, columns, 0);
	}

	/**
	 * The size is taken from data[0]. An empty outer array fails here, and rows shorter than the
	 * first one fail in arraycopy.
	 */
	public Matrix(double[][] data) {

		rows = data.length;
		columns = data[0].length;

		this.data = new double[rows][columns];

		for (int i = 0; i < rows; i++) {
			System.arraycopy(data[i], 0, this.data[i], 0, columns);
		}

	}

	@Override
	public Matrix copy() {
		return new Matrix(this);
	}

	public Matrix(Matrix A) {

		// Calls A.get rather than reading A.data, so a subclass whose get computes entries, such
		// as UnitaryMatrix, is copied by value.
		this(A.rows(), A.columns());

		for (int i = 1; i <= rows; i++) {
			for (int j = 1; j <= columns; j++) {
				data[i - 1][j - 1] = A.get(i, j);
			}
		}

	}

	public void put(int i, int j, double value) {
		checkIndicesRange(i, j, "Matrix.put()");
		data[i - 1][j - 1] = value;
	}

	public double get(int i, int j) {
		checkIndicesRange(i, j, "Matrix.get()");
		return data[i - 1][j - 1];
	}

	/**
	 * Returns the number of rows of the current matrix.
	 */

	public int rows() {
		return rows;
	}

	/**
	 * Returns the number of columns of the current matrix.
	 */
	public int columns() {
		return columns;
	}

	/**
	 * Returns true is the current matrix is square
	 */
	public boolean isSquare() {
		return rows() == columns();
	}

	protected String makeString() {

		int R = rows(), C = columns();
		String[][] s = new String[R][C];

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				s[r - 1][c - 1] = format(get(r, c));
			}
		}

		return Arrays.deepToString(s);
	}

	/**
	 * Returns a string representing the current MATRIX in a pretty way
	 */
	@Override
	public String toString() {
		return "Matrix={" + makeString() + "}";
	}

	protected String format(double a) {
		DecimalFormat f = MathSystem.getMatrixNumberFormatter();
		return MathSystem.formatNumber(a, f);
	}

	public String toFString() {

		int R = rows(), C = columns();
		StringBuilder s = new StringBuilder();

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				s.append(format(get(r, c)));
				if (c < C) {
					s.append("\t");
				} else {
					s.append("\n");
				}
			}
		}

		return s.toString();
	}

	/**
	 * Returns the matrix which has entries negative to those of the current matrix.
	 */
	public Matrix negative() {

		int R = rows(), C = columns();
		Matrix result = new Matrix(R, C);

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				result.data[r - 1][c - 1] = -get(r, c);
			}
		}

		return result;
	}

	/**
	 * Returns the current matrix as an array
	 */

	public double[][] toArray() {

		int R = rows(), C = columns();
		double[][] result = new double[R][C];

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				result[r - 1][c - 1] = get(r, c);
			}
		}

		return result;
	}

	/**
	 * Returns the matrix which has entries inverse to those of the current matrix.
	 */
	public Matrix invertElements() {

		int R = rows(), C = columns();
		Matrix result = new Matrix(R, C);
		double temp;

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				temp = get(r, c);
				CheckForException.checkZeroNumber(temp, "Matrix.invertElements()");
				result.data[r - 1][c - 1] = 1.0 / temp;
			}
		}

		return result;
	}

	/**
	 * Returns the product of the current matrix with another matrix, without changing the current matrix
	 */

	public Matrix times(Matrix A) {

		int R = rows(), C = A.columns();
		double sum;

		// The shapes are checked after R and C are read. If the check does not throw, the loop can
		// still read past the bounds.
		CheckForException.checkMultiplication(this, A, "Matrix.times()");

		Matrix result = new Matrix(R, C);

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				sum = 0;
				for (int k = 1; k <= columns(); k++) {
					sum += get(r, k) * A.get(k, c);
				}
				result.data[r - 1][c - 1] = sum;
			}
		}

		return result;
	}

	/**
	 * Returns the sum of the current matrix with another matrix, without changing the current matrix
	 */

	public Matrix plus(Matrix A) {

		CheckForException.checkSameDimensions(this, A, "Matrix.plus()");

		// Starts from a copy, so this matrix is left unchanged.
		Matrix result = new Matrix(this);

		int R = rows(), C = columns();

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				result.data[r - 1][c - 1] += A.get(r, c);
			}
		}

		return result;
	}

	/**
	 * Returns the subtraction of the current matrix with another matrix, without changing the current matrix
	 */

	public Matrix minus(Matrix A) {

		CheckForException.checkSameDimensions(this, A, "Matrix.subtract()");

		Matrix result = new Matrix(this);

		int R = rows(), C = columns();

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				result.data[r - 1][c - 1] -= A.get(r, c);
			}
		}

		return result;
	}

	/**
	 * Returns the product of the current matrix with a scalar number, without changing the current matrix
	 */
	public Matrix times(double a) {

		Matrix result = new Matrix(this);

		int R = rows(), C = columns();

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				result.data[r - 1][c - 1] *= a;
			}
		}

		return result;

	}

	/**
	 * Returns the division of the current matrix with a scalar number, without changing the current matrix
	 */

	public Matrix div(double a) {
		CheckForException.checkZeroNumber(a, "Matrix.divide()");
		// Multiplies by the reciprocal, so 2 / 4 is computed as 2 * 0.25.
		return times(1 / a);
	}

	/**
	 * Returns the column j of the current matrix
	 */

	public Matrix getColumn(int j) {

		checkColumnRange(j, "Matrix.getColumn()");

		int R = this.rows();
		Matrix result = new Matrix(R, 1);

		for (int r = 1; r <= R; r++) {
			result.data[r - 1][0] = get(r, j);
		}

		return result;
	}

	/**
	 * Returns the row i of the current matrix
	 */

	public Matrix getRow(int i) {

		checkRowRange(i, "Matrix.getRow()");

		int C = columns();
		Matrix result = new Matrix(1, C);

		for (int c = 1; c <= C; c++) {
			result.data[0][c - 1] = get(i, c);
		}

		return result;
	}

	/**
	 * Returns true if the current matrix is equal to matrix A
	 */
	public boolean isEqual(Matrix A) {

		int R = rows(), C = columns();

		if (R != A.rows() || C != A.columns()) {
			return false;
		} else {
			for (int r = 1; r <= R; r++) {
				for (int c = 1; c <= C; c++) {
					if (!MyMath.isEqual(get(r, c), A.get(r, c))) {
						return false;
					}
				}
			}
		}

		return true;
	}

	// LINEAR ALGEBRA

	/**
	 * Returns the inverse of the current matrix
	 */
	public Matrix inv() {
		return MatrixToolbox.inv(this);
	}

	/**
	 * Returns the determinant of the current matrix
	 */
	public double det() {
		return MatrixToolbox.det(this);
	}

	public Matrix swapColumns(int c1, int c2) {

		String msg = "Matrix.swapColumns()";

		checkColumnRange(c1, msg);
		checkColumnRange(c2, msg);

		Matrix result = new Matrix(this);

		int R = rows();

		// Reads from this matrix and writes into the copy, so no temporary is needed. When c1 ==
		// c2 the result is the same as the original.
		for (int r = 1; r <= R; r++) {
			result.data[r - 1][c1 - 1] = get(r, c2);
			result.data[r - 1][c2 - 1] = get(r, c1);
		}

		return result;
	}

	public Matrix swapRows(int r1, int r2) {

		String msg = "Matrix.swapRows()";

		checkRowRange(r1, msg);
		checkRowRange(r2, msg);

		Matrix result = new Matrix(this);

		int C = columns();

		for (int c = 1; c <= C; c++) {
			result.data[r1 - 1][c - 1] = get(r2, c);
			result.data[r2 - 1][c - 1] = get(r1, c);
		}

		return result;
	}

	/**
	 * Checks if the coordinates i,j are inside the matrix dimensions
	 */
	public void checkIndicesRange(int rowIndex, int columnIndex, String msg) {
		checkRowRange(rowIndex, msg);
		checkColumnRange(columnIndex, msg);
	}

	/**
	 * Checks if the i-th row index is inside the number of rows of the matrix
	 */

	public void checkRowRange(int rowIndex, String msg) {
		int R = rows();
		if (!isValidRowIndex(rowIndex)) {
			MathSystem.setMathException(new MatrixRowIndexOutOfBoundsException(msg, 1, rowIndex, R));
		}
	}

	/**
	 * Checks if the j-th column index is inside the number of columns of the matrix
	 */

	public void checkColumnRange(int columnIndex, String msg) {
		int C = columns();
		if (!isValidColumnIndex(columnIndex)) {
			MathSystem.setMathException(new MatrixColumnIndexOutOfBoundsException(msg, 1, columnIndex, C));
		}
	}

	public boolean isValidRowAndColumnIndices(int row, int column) {
		return isValidRowIndex(row) && isValidColumnIndex(column);
	}

	public boolean isValidRowIndex(int row) {
		return row >= 1 && row <= rows();
	}

	public boolean isValidColumnIndex(int column) {
		return column >= 1 && column <= columns();
	}

	public boolean isZeroMatrix() {

		int R = rows(), C = columns();

		// A kind tag alone decides the result, whatever the entries hold.
		if (kind == KindOfMatrix.MATRIX_ZERO) {
			return true;
		}

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				if (!MyMath.isZero(get(r, c))) {
					return false;
				}
			}
		}

		return true;
	}

	public Vector times(Vector v) {

		int R = v.dim(), C = columns();
		double sum;

		// This reports the mismatch but does not stop the loop, which then indexes by C.
		if (R != C) {
			MathSystem.setMathException(new MatrixMultipicationException("Matrix.times(Vector)", C, R));
		}

		Vector result = new Vector(rows());

		for (int r = 1; r <= rows(); r++) {
			sum = 0;
			for (int c = 1; c <= C; c++) {
				sum += get(r, c) * v.get(c);
			}
			result.put(r, sum);
		}

		return result;
	}

	public boolean isUnitaryMatrix() {

		int R = rows(), C = columns();

		// The same tag shortcut is used here. Otherwise the diagonal must equal 1 and every other
		// entry must be 0, within MyMath tolerance.
		if (kind == KindOfMatrix.MATRIX_UNITARY) {
			return true;
		}

		if (!isSquare()) {
			return false;
		}

		for (int r = 1; r <= R; r++) {
			if (!MyMath.isEqual(get(r, r), 1.0)) {
				return false;
			}
		}

		for (int r = 1; r <= R; r++) {
			for (int c = 1; c <= C; c++) {
				if (r != c && !MyMath.isZero(get(r, c))) {
					return false;
				}
			}
		}

		return true;
	}

	private KindOfMatrix kind = KindOfMatrix.MATRIX_GENERIC;

	public KindOfMatrix getKind() {
		return kind;
	}

	public void setKind(KindOfMatrix kind) {
		this.kind = kind;
	}

	/**
	 * Changing the counts leaves data as it is. Callers must keep every access below the array's
	 * real size or override get.
	 */
	protected void setRows(int rows) {
		this.rows = rows;
	}

	protected void setColumns(int columns) {
		this.columns = columns;
	}

}
