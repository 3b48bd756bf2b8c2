package matrices;

/**
 * A square matrix having ones in the principal diagonal and zeros otherwise. Its entries cannot be changed.
 */

public class UnitaryMatrix extends SpecialMatrix {

	/**
	 * Obtains a new matrix by passing a generic rows number
	 */

	public UnitaryMatrix(int rows) {
		// No data is stored for the entries; they come from get below.
		super(rows);
		setKind(KindOfMatrix.MATRIX_UNITARY);
	}

	/**
	 * Only the size is carried over, since there are no stored entries.
	 */
	public UnitaryMatrix(UnitaryMatrix A) {
		this(A.rows());
	}

	@Override
	public UnitaryMatrix copy() {
		return new UnitaryMatrix(this);
	}

	/**
	 * If i and j are the same, the entry value is equals to 1.0, otherwise it is 0.0
	 */
	@Override
	public double get(int i, int j) {

		checkIndicesRange(i, j, "UnitaryMatrix.get()");

		// The identity value is computed from the indices after the range check. For example,
		// get(2, 2) = 1.0 and get(2, 3) = 0.0.
		return i == j ? 1.0 : 0.0;
	}

}
