/*
 * Builds square matrices on top of Matrix. The size constructors pass one count for both rows and
 * columns. The array and matrix constructors copy their source first, then report a
 * SquareMatrixException through MathSystem if its dimensions differ. isSquare always answers true.
 */
package matrices;

import CydaVan.SquareMatrixException;

import preliminary.MathSystem;

public class SquareMatrix extends Matrix {

	protected SquareMatrix() {
		this(1);
	}

	public SquareMatrix(int rows, double value) {
		super(rows, rows, value);
	}

	public SquareMatrix(int rows) {
		this(rows, 0.0);
	}

	public SquareMatrix(double[][] data) {
		super(data);

		int rows = data.length;
		int cols = data[0].length;

		// The check runs after super(data) has already copied the array.
		if (rows != cols) {
			MathSystem.setMathException(new SquareMatrixException("SquareMatrix(double[][])", rows, cols));
		}

	}

	@Override
	public SquareMatrix copy() {
		return new SquareMatrix(this);
	}

	public SquareMatrix(Matrix A) {
		super(A);

		int rows = A.rows();
		int cols = A.columns();

		if (rows != cols) {
			MathSystem.setMathException(new SquareMatrixException("SquareMatrix(Matrix)", rows, cols));
		}

	}

	@Override
	public boolean isSquare() {
		return true;
	}

}
