package matrices;

/**
 * Represents a Zero's Matrix, that is a square matrix where all elements are zeros.
 */
public class ZeroMatrix extends SpecialMatrix {
	
	/**
	 * Constructs a Zero's Matrix with the specified number of rows(and columns).
	 * @param rows
	 */
	public ZeroMatrix(int rows) {
		super(rows);
		this.setKind(KindOfMatrix.MATRIX_ZERO);
	}

	public ZeroMatrix(ZeroMatrix matrix) {
		this(matrix.rows());
	}
	
	@Override
	public ZeroMatrix copy() {
		return new ZeroMatrix(this);
	}

	@Override
	public double get(int i, int j) {
		// Invalid indices are still reported even though every valid entry is 0.
		checkIndicesRange(i, j, "ZeroMatrix.get()");
		return 0;
	}
	
}
