/*
 * Tags a matrix as generic, zero or unitary, so Matrix checks can answer early.
 */
package matrices;

public enum KindOfMatrix {

	MATRIX_GENERIC, MATRIX_ZERO, MATRIX_UNITARY,

}
