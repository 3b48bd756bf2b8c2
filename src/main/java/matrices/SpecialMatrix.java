package matrices;

import CydaVan.SpecialMatrixElementAccessException;

import preliminary.MathSystem;

/**
 * Special kinds of square matrices whose entries cannot be changed.
 */

public abstract class SpecialMatrix extends SquareMatrix {

	/**
	 * Allocates only a 1x1 array, then reports rows x rows. Subclasses have to override get so no
	 * entry beyond [1][1] is ever read from data.
	 */
	public SpecialMatrix(int rows) {

		super(1, 0.0);

		setRows(rows);
		setColumns(rows);

	}

	/**
	 * Entries are fixed, so every write is reported as an error.
	 */
	@Override
	public void put(int i, int j, double value) {
		MathSystem.setMathException(new SpecialMatrixElementAccessException("SpecialMatrix.put()"));
	}

}
