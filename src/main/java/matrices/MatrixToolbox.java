/*
 * Static routines compute scalars and new matrices from Matrix values, with rows and columns
 * indexed from 1. Before working, they check shape through CheckForException or pass an exception
 * object to MathSystem. Determinants are dispatched on size: closed-form expansions up to 5x5, and
 * elimination with row exchanges above that. cofactor builds on minor and det, and adjoint builds
 * on cofactor. Inversion uses determinant-scaled closed forms below 4x4 and Gauss-Jordan style
 * elimination otherwise. trace and det first look at the matrix kind, so identity and zero
 * matrices return without reading any entries.
 */
package matrices;

import CydaVan.CheckForException;
import CydaVan.MatricesDimensionsMisMatchException;
import CydaVan.MatrixTooSmallException;

import preliminary.MathSystem;
import preliminary.MyMath;

/**
 * Holds only static methods; the private constructor at the end keeps it from being instantiated.
 */
public final class MatrixToolbox {
	
	/**
	 * The <em>trace</em> of a matrix is defined as the sum of all its diagonal elements.
	 * <p>
	 * @param A Input Matrix
	 * @return trace
	 */
	public static double trace(Matrix A) {
		CheckForException.checkSquare(A, ".trace()");
		// An identity matrix has a 1 at each diagonal position, so the trace equals the size: a
		// 3x3 identity gives 3.
		if (A.getKind()==KindOfMatrix.MATRIX_UNITARY) return A.rows();
		if (A.getKind()==KindOfMatrix.MATRIX_ZERO) return 0;
		double result=0;
		final int rows=A.rows();
		// Indices run from 1 to rows inclusive, because Matrix access here is 1-based.
		for (int r=1; r<=rows; ++r) 
			result+=A.get(r, r);
		return result;
	}
	
	
	/**
	 * Returns the determinant of a square matrix, taking shortcuts for the identity kind (1) and
	 * the zero kind (0) before any entries are read.
	 */
	public static double det(Matrix A) {
		String msg=".det()";
		CheckForException.checkSquare(A, msg);
		if (A.getKind()==KindOfMatrix.MATRIX_UNITARY) return 1;
		if (A.getKind()==KindOfMatrix.MATRIX_ZERO) return 0;
		// Sizes 1 to 5 use fixed formulas with no division. Larger sizes go to bigDeterminant,
		// which divides by pivots.
		switch (A.rows()) {
			case 1: return det1x1(A); 
			case 2: return det2x2(A);
			case 3: return det3x3(A);
			case 4: return det4x4(A);
			case 5: return det5x5(A);
			default: return bigDeterminant(A);
		}
	}
	
	
	/**
	 * Builds a new columns-by-rows matrix; a 2x3 input gives a 3x2 result.
	 */
	public static Matrix transpose(Matrix A) {

		final int rows=A.rows();
		final int columns=A.columns();
		Matrix result=new Matrix(columns, rows);
		for (int r=1; r<=rows; ++r) 
			for (int c=1; c<=columns; ++c) 
				result.put(c, r, A.get(r, c));
		return result;
	}


	/**
	 * Returns AB - BA. The result is the zero matrix exactly when A and B commute under
	 * multiplication.
	 */
	public static Matrix commutator(Matrix A, Matrix B) {
		String msg=".commutator()";
		CheckForException.checkSquare(A, msg);
		CheckForException.checkSquare(B, msg);
		// Both matrices must be square and of the same size, or the products below are undefined.
		CheckForException.checkSameDimensions(A, B, msg);
		Matrix AB=A.times(B);
		return AB.minus(B.times(A));
	}
	
	
	/**
	 * Builds the adjugate: the transpose of the matrix of cofactors.
	 */
	public static Matrix adjoint(Matrix A) {
		CheckForException.checkSquare(A, ".adjoint()");
		final int ROWS=A.rows();
		Matrix result=new Matrix(ROWS,ROWS);
		for (int r=1; r<=ROWS; r++)
		   for (int c=1; c<=ROWS; c++)
		      result.put(c,r, MatrixToolbox.cofactor(A,r,c));
		return result;
	}
	
	
	/**
	 * Returns (-1)^(i+j) times the determinant of the minor obtained by deleting row i and column
	 * j.
	 */
	public static double cofactor(Matrix A, int i, int j) {
		CheckForException.checkSquare(A, ".coFactor()");
		if (A.rows()==1) {
			// A 1x1 matrix has no minor to delete into, so an exception is handed to MathSystem.
			// Execution still continues into minor below, which performs the same size test.
			MathSystem.setMathException(new MatrixTooSmallException(".coFactor()",1,1));
		}
		Matrix temp=minor(A,i,j);
		// The sign is +1 when i+j is even and -1 when odd: (1,1) gives +1 and (1,2) gives -1.
		double sgn=(((i+j)%2)==0)?1:-1;
		return sgn*det(temp);
	}
	
	
	/**
	 * Returns a copy of A one row and one column smaller, without row i and column j. Matrices
	 * with a single row or column are reported as too small.
	 */
	public static Matrix minor(Matrix A, int i, int j) {
		String msg=".minor()";
		final int ROWS=A.rows();
		final int COLUMNS=A.columns();
		if ((ROWS<=1)||(COLUMNS<=1)) {
			MathSystem.setMathException(new MatrixTooSmallException(msg, ROWS, COLUMNS));
		}
		A.checkIndicesRange(i, j, msg);
		Matrix result=new Matrix(ROWS-1, COLUMNS-1);
		// Copy every element except row i and column j
		for(int r=1; r<=ROWS-1; r++) {
		   for(int c=1; c<=COLUMNS-1; c++) {
			  // Target rows before i read the same source row, and those at or after i read the
			  // next one down. With i=2 in a 3-row matrix, target row 1 reads row 1 and target row
			  // 2 reads row 3. Columns map the same way around j.
			  double temp=A.get((r<i)?r:r+1, (c<j)?c:c+1);
		      result.put(r, c, temp);
		   }
		}
		return result;
	}
	
	
	/**
	 * The det argument is not read here, because the reciprocal of the single entry is already the
	 * inverse: [[4]] gives [[0.25]].
	 */
	protected static Matrix inv_1x1(Matrix A, double det) {
		Matrix result=new Matrix(1,1);	
		result.put(1, 1, 1/A.get(1,1));
		return result;
	}

	
	/**
	 * Swaps the diagonal entries, negates the off-diagonal ones, and scales by 1/det. For
	 * [[4,7],[2,6]], det is 10 and the result is [[0.6,-0.7],[-0.2,0.4]].
	 */
	protected static Matrix inv_2x2(Matrix A, double det) {
		Matrix result=new Matrix(2,2);
		result.put(1,1, A.get(2,2));
		result.put(1,2, -A.get(1,2));
		result.put(2,1, -A.get(2,1));
		result.put(2,2, A.get(1,1));
		// det must be nonzero. inv checks this before calling.
		return result.times(1/det);
	}

	
	/**
	 * Each entry (r,c) is the cofactor of A at (c,r), written out directly, so the matrix built
	 * before scaling is the adjugate. Dividing by det gives the inverse.
	 */
	protected static Matrix inv_3x3(Matrix A, double det) {
		Matrix result=new Matrix(3,3);
		result.put(1,1, -A.get(2,3)*A.get(3,2) + A.get(2,2)*A.get(3,3));
		result.put(1,2, A.get(1,3)*A.get(3,2) - A.get(1,2)*A.get(3,3));
		result.put(1,3, -(A.get(1,3)*A.get(2,2)) + A.get(1,2)*A.get(2,3));
		result.put(2,1, A.get(2,3)*A.get(3,1) - A.get(2,1)*A.get(3,3));
		result.put(2,2, -(A.get(1,3)*A.get(3,1)) + A.get(1,1)*A.get(3,3));
		result.put(2,3, A.get(1,3)*A.get(2,1) - A.get(1,1)*A.get(2,3));
		result.put(3,1, -(A.get(2,2)*A.get(3,1)) + A.get(2,1)*A.get(3,2));
		result.put(3,2, A.get(1,2)*A.get(3,1) - A.get(1,1)*A.get(3,2));
		result.put(3,3, -(A.get(1,2)*A.get(2,1)) + A.get(1,1)*A.get(2,2));
		return result.times(1/det);
	}
	
	
	/**
	 * Inverts by Gauss-Jordan style elimination. B holds the reduced copy of A and C starts as the
	 * identity. A zero pivot B(k,k) is exchanged with a lower row of B and C that has a nonzero
	 * entry in column k; if there is none, A is singular and checkZeroNumber reports it.
	 */
	protected static Matrix bigInvert(Matrix A) {
		String msg=".invert()";
		final int ROWS=A.rows();
		// B is reduced to upper triangular form, and C receives the same row operations. After
		// elimination, solving B X = C gives X as the inverse of A.
		Matrix B=new Matrix(A);
		Matrix C=new Matrix (ROWS,ROWS);
		for (int i=1; i<=ROWS; i++)
		    C.put(i,i,1);
		// Forward elimination on B, applying the same row operations to C
		for (int k=1; k<=ROWS-1; k++) {
		    // The search stops at the first lower row with a nonzero entry in column k, because
		    // after that swap the pivot is no longer zero. Only one exchange happens per column.
		    for (int i=k+1; i<=ROWS && MyMath.isZero(B.get(k, k)); i++)
		        if (!MyMath.isZero(B.get(i, k))) { B=B.swapRows(k, i); C=C.swapRows(k, i); }
		    // For every row i below k, the row is reduced by the multiplier B(i,k)/B(k,k). C is
		    // updated first, using the full width, while B(i,k) is still intact.
		    for (int i=k+1; i<=ROWS; i++) {
		        for (int s=1; s<=ROWS; ++s) {
		        	double temp=C.get(i,s);
		        	CheckForException.checkZeroNumber(B.get(k, k), msg);
		            temp-=B.get(i, k)*C.get(k, s)/B.get(k, k);
		            C.put(i,s,temp);
		        }
		        // Only columns to the right of k are updated in B. Entries under the diagonal keep
		        // their old values, but back substitution reads only the upper triangle, so they
		        // are never used again.
		        for (int j=k+1; j<=ROWS; j++) {
		            double temp=B.get(i, j);
		            CheckForException.checkZeroNumber(B.get(k, k), msg);
		            temp-=B.get(i, k)*B.get(k, j)/B.get(k, k);
		            B.put(i,j,temp);
		        }
		    }
		}
		// Back substitution, one column of the inverse at a time
		Matrix result=new Matrix(ROWS,ROWS);
		// The last pivot is checked once here, because every column of the inverse divides by it.
		CheckForException.checkZeroNumber(B.get(ROWS, ROWS), msg);
		for (int s=1; s<=ROWS; ++s) {
		    // Back substitution runs one column s of the inverse at a time, from the bottom row
		    // upward. The last row is a single division.
		    result.put(ROWS, s, C.get(ROWS, s)/B.get(ROWS, ROWS));
		    for (int i=ROWS-1; i>=1; i--) {
		        // Starts from C(i,s)/B(i,i), then subtracts B(i,k)*X(k,s)/B(i,i) for each k>i.
		        // Rows below i are already solved, since i counts down.
		        result.put(i, s, C.get(i, s)/B.get(i, i));
		        for (int k=ROWS; k>i; --k) {
		        	double temp=result.get(i, s);
		        	CheckForException.checkZeroNumber(B.get(i, i), msg);
		            temp-=B.get(i, k)*result.get(k, s)/B.get(i, i);
		            result.put(i, s, temp);
		        }
		    }
		}
		return result;
	}
	
	
	/**
	 * Inverts a square matrix. Below 4x4 it computes det once, rejects zero, and uses the closed
	 * forms; from 4x4 upward it uses bigInvert, which checks pivots instead of the determinant.
	 */
	public static Matrix inv(Matrix A) {
		String msg=".invert()";
		CheckForException.checkSquare(A, msg);
		final int ROWS=A.rows();
		if (ROWS<4) {
			double det=MatrixToolbox.det(A);
			// A zero determinant is reported with a message that the matrix is not invertible.
			CheckForException.checkZeroNumber(det, "Μη αντιστρέψιμος πίνακας. "+
				"Η διακρίνουσά του είναι 0.0");
			switch (ROWS) {
				case 1: return inv_1x1(A, det); 
				case 2: return inv_2x2(A, det);
				case 3: return inv_3x3(A, det);
			}
		}
		// Sizes of 4 or more, and any size the switch does not match, reach this line.
		return bigInvert(A);
	}
	
	
	/**
	 * Places right next to left. Row counts must match: a 2x2 joined with a 2x3 gives a 2x5
	 * matrix.
	 */
	public static Matrix joinHorizontal(Matrix left, Matrix right) {
		final int LEFTCOLUMNS=left.columns();
		final int LEFTROWS=left.rows();
		final int RIGHTCOLUMNS=right.columns();
		final int RIGHTROWS=right.rows();
		if (LEFTROWS!=RIGHTROWS) {
			MathSystem.setMathException(new MatricesDimensionsMisMatchException(
					".joinHorizontal()", LEFTROWS, RIGHTROWS));
		}
		Matrix result=new Matrix(LEFTROWS, LEFTCOLUMNS+RIGHTCOLUMNS);
		for (int row=1; row<=LEFTROWS; ++row) {
			for (int column=1; column<=LEFTCOLUMNS; ++column)
				result.put(row, column, left.get(row, column));
		}
		for (int row=1; row<=RIGHTROWS; ++row) {
			for (int column=1; column<=RIGHTCOLUMNS; ++column)
				result.put(row, LEFTCOLUMNS+column, right.get(row, column));
		}
		return result;
	}
	
	
	/**
	 * Stacks lower under upper. Column counts must match: a 2x3 over a 1x3 gives a 3x3 matrix.
	 */
	public static Matrix joinVertical(Matrix upper, Matrix lower) {
		final int TOPCOLUMNS=upper.columns();
		final int TOPROWS=upper.rows();
		final int BOTTOMCOLUMNS=lower.columns();
		final int BOTTOMROWS=lower.rows();
		if (TOPCOLUMNS!=BOTTOMCOLUMNS) {
			MathSystem.setMathException(new MatricesDimensionsMisMatchException(
					".joinVertical()", TOPCOLUMNS, BOTTOMCOLUMNS));
		}
		Matrix result=new Matrix(TOPROWS+BOTTOMROWS, TOPCOLUMNS);
		for (int row=1; row<=TOPROWS; ++row) {
			for (int column=1; column<=TOPCOLUMNS; ++column)
				result.put(row, column, upper.get(row, column));
		}
		for (int row=1; row<=BOTTOMROWS; ++row) {
			for (int column=1; column<=BOTTOMCOLUMNS; ++column)
				result.put(TOPROWS+row, column, lower.get(row, column));
		}
		return result;
	}
	
	
	/**
	 * Computes the determinant by eliminating below the diagonal and
	 * multiplying the diagonal elements of the reduced matrix.
	 * @return Determinant
	 */
	protected static double bigDeterminant(Matrix A) {
		// LU-Decomposition
		String msg=".det()";
		// Elimination works on B, built from A, and does not write to A directly.
		Matrix B=new Matrix(A);
		final int ROWS=A.rows();
		// Each row exchange flips this sign, since swapping two rows negates a determinant.
		double sign=1;
		for (int k=1; k<=ROWS-1; k++) {
		    // A zero pivot is exchanged with a lower row that has a nonzero entry in column k,
		    // which flips the sign; if there is none, the determinant is zero.
		    for (int i=k+1; i<=ROWS && MyMath.isZero(B.get(k, k)); i++)
		        if (!MyMath.isZero(B.get(i, k))) { B=B.swapRows(k, i); sign=-sign; }
		    // If no lower row has a nonzero entry in column k, the column is zero from the
		    // diagonal down. The matrix is then singular, and 0 is returned at once.
		    if (MyMath.isZero(B.get(k, k))) return 0;
		    for (int i=k+1; i<=ROWS; i++) {
			     for (int j=k+1; j<=ROWS; j++) {
			    	 double temp2=B.get(k, k);
			    	 CheckForException.checkZeroNumber(temp2, msg);
			         double temp1=B.get(i, j);
			         // Subtracts B(i,k)/B(k,k) times row k from row i, over columns to the right
			         // of k only. Column k below the pivot is never read again.
			         temp1-=B.get(i, k)*B.get(k, j)/temp2;
			         B.put(i, j, temp1);
			     }
		    }
		}
		// Determinant |B|
		double result=sign;
		// The determinant is the product of the pivots left on the diagonal, with the sign of
		// the row exchanges.
		for (int i=1; i<(ROWS+1); i++) 
			result*=B.get(i, i);
		// For [[0,2],[3,4]], the pivot at (1,1) is zero, so rows swap and sign becomes -1. The
		// diagonal is then 3 and 2, so the result is -1*3*2 = -6.
		return result;
	}
	
	
	
	/**
	 * Expands the determinant as a signed sum of products. Each product takes one entry from each
	 * row, with every column used once, and the sign depends on the order of those columns.
	 */
	protected static double det5x5(Matrix A) {
			return A.get(1,5)*A.get(2,4)*A.get(3,3)*A.get(4,2)*A.get(5,1)
			    -A.get(1,4)*A.get(2,5)*A.get(3,3)*A.get(4,2)*A.get(5,1)
			    -A.get(1,5)*A.get(2,3)*A.get(3,4)*A.get(4,2)*A.get(5,1)
			    +A.get(1,3)*A.get(2,5)*A.get(3,4)*A.get(4,2)*A.get(5,1)
			    +A.get(1,4)*A.get(2,3)*A.get(3,5)*A.get(4,2)*A.get(5,1)
			    -A.get(1,3)*A.get(2,4)*A.get(3,5)*A.get(4,2)*A.get(5,1)
			    -A.get(1,5)*A.get(2,4)*A.get(3,2)*A.get(4,3)*A.get(5,1)
			    +A.get(1,4)*A.get(2,5)*A.get(3,2)*A.get(4,3)*A.get(5,1)
			    +A.get(1,5)*A.get(2,2)*A.get(3,4)*A.get(4,3)*A.get(5,1)
			    -A.get(1,2)*A.get(2,5)*A.get(3,4)*A.get(4,3)*A.get(5,1)
			    -A.get(1,4)*A.get(2,2)*A.get(3,5)*A.get(4,3)*A.get(5,1)
			    +A.get(1,2)*A.get(2,4)*A.get(3,5)*A.get(4,3)*A.get(5,1)
			    +A.get(1,5)*A.get(2,3)*A.get(3,2)*A.get(4,4)*A.get(5,1)
			    -A.get(1,3)*A.get(2,5)*A.get(3,2)*A.get(4,4)*A.get(5,1)
			    -A.get(1,5)*A.get(2,2)*A.get(3,3)*A.get(4,4)*A.get(5,1)
			    +A.get(1,2)*A.get(2,5)*A.get(3,3)*A.get(4,4)*A.get(5,1)
			    +A.get(1,3)*A.get(2,2)*A.get(3,5)*A.get(4,4)*A.get(5,1)
			    -A.get(1,2)*A.get(2,3)*A.get(3,5)*A.get(4,4)*A.get(5,1)
			    -A.get(1,4)*A.get(2,3)*A.get(3,2)*A.get(4,5)*A.get(5,1)
			    +A.get(1,3)*A.get(2,4)*A.get(3,2)*A.get(4,5)*A.get(5,1)
			    +A.get(1,4)*A.get(2,2)*A.get(3,3)*A.get(4,5)*A.get(5,1)
			    -A.get(1,2)*A.get(2,4)*A.get(3,3)*A.get(4,5)*A.get(5,1)
			    -A.get(1,3)*A.get(2,2)*A.get(3,4)*A.get(4,5)*A.get(5,1)
			    +A.get(1,2)*A.get(2,3)*A.get(3,4)*A.get(4,5)*A.get(5,1)
			    -A.get(1,5)*A.get(2,4)*A.get(3,3)*A.get(4,1)*A.get(5,2)
			    +A.get(1,4)*A.get(2,5)*A.get(3,3)*A.get(4,1)*A.get(5,2)
			    +A.get(1,5)*A.get(2,3)*A.get(3,4)*A.get(4,1)*A.get(5,2)
			    -A.get(1,3)*A.get(2,5)*A.get(3,4)*A.get(4,1)*A.get(5,2)
			    -A.get(1,4)*A.get(2,3)*A.get(3,5)*A.get(4,1)*A.get(5,2)
			    +A.get(1,3)*A.get(2,4)*A.get(3,5)*A.get(4,1)*A.get(5,2)
			    +A.get(1,5)*A.get(2,4)*A.get(3,1)*A.get(4,3)*A.get(5,2)
			    -A.get(1,4)*A.get(2,5)*A.get(3,1)*A.get(4,3)*A.get(5,2)
			    -A.get(1,5)*A.get(2,1)*A.get(3,4)*A.get(4,3)*A.get(5,2)
			    +A.get(1,1)*A.get(2,5)*A.get(3,4)*A.get(4,3)*A.get(5,2)
			    +A.get(1,4)*A.get(2,1)*A.get(3,5)*A.get(4,3)*A.get(5,2)
			    -A.get(1,1)*A.get(2,4)*A.get(3,5)*A.get(4,3)*A.get(5,2)
			    -A.get(1,5)*A.get(2,3)*A.get(3,1)*A.get(4,4)*A.get(5,2)
	    		+A.get(1,3)*A.get(2,5)*A.get(3,1)*A.get(4,4)*A.get(5,2)
	    		+A.get(1,5)*A.get(2,1)*A.get(3,3)*A.get(4,4)*A.get(5,2)
	    		-A.get(1,1)*A.get(2,5)*A.get(3,3)*A.get(4,4)*A.get(5,2)
	    		-A.get(1,3)*A.get(2,1)*A.get(3,5)*A.get(4,4)*A.get(5,2)
	    		+A.get(1,1)*A.get(2,3)*A.get(3,5)*A.get(4,4)*A.get(5,2)
	    		+A.get(1,4)*A.get(2,3)*A.get(3,1)*A.get(4,5)*A.get(5,2)
	    		-A.get(1,3)*A.get(2,4)*A.get(3,1)*A.get(4,5)*A.get(5,2)
	    		-A.get(1,4)*A.get(2,1)*A.get(3,3)*A.get(4,5)*A.get(5,2)
	    		+A.get(1,1)*A.get(2,4)*A.get(3,3)*A.get(4,5)*A.get(5,2)
	    		+A.get(1,3)*A.get(2,1)*A.get(3,4)*A.get(4,5)*A.get(5,2)
	    		-A.get(1,1)*A.get(2,3)*A.get(3,4)*A.get(4,5)*A.get(5,2)
	    		+A.get(1,5)*A.get(2,4)*A.get(3,2)*A.get(4,1)*A.get(5,3)
	    		-A.get(1,4)*A.get(2,5)*A.get(3,2)*A.get(4,1)*A.get(5,3)
	    		-A.get(1,5)*A.get(2,2)*A.get(3,4)*A.get(4,1)*A.get(5,3)
	    		+A.get(1,2)*A.get(2,5)*A.get(3,4)*A.get(4,1)*A.get(5,3)
	    		+A.get(1,4)*A.get(2,2)*A.get(3,5)*A.get(4,1)*A.get(5,3)
	    		-A.get(1,2)*A.get(2,4)*A.get(3,5)*A.get(4,1)*A.get(5,3)
	    		-A.get(1,5)*A.get(2,4)*A.get(3,1)*A.get(4,2)*A.get(5,3)
	    		+A.get(1,4)*A.get(2,5)*A.get(3,1)*A.get(4,2)*A.get(5,3)
	    		+A.get(1,5)*A.get(2,1)*A.get(3,4)*A.get(4,2)*A.get(5,3)
	    		-A.get(1,1)*A.get(2,5)*A.get(3,4)*A.get(4,2)*A.get(5,3)
	    		-A.get(1,4)*A.get(2,1)*A.get(3,5)*A.get(4,2)*A.get(5,3)
	    		+A.get(1,1)*A.get(2,4)*A.get(3,5)*A.get(4,2)*A.get(5,3)
	    		+A.get(1,5)*A.get(2,2)*A.get(3,1)*A.get(4,4)*A.get(5,3)
	    		-A.get(1,2)*A.get(2,5)*A.get(3,1)*A.get(4,4)*A.get(5,3)
	    		-A.get(1,5)*A.get(2,1)*A.get(3,2)*A.get(4,4)*A.get(5,3)
	    		+A.get(1,1)*A.get(2,5)*A.get(3,2)*A.get(4,4)*A.get(5,3)
	    		+A.get(1,2)*A.get(2,1)*A.get(3,5)*A.get(4,4)*A.get(5,3)
	    		-A.get(1,1)*A.get(2,2)*A.get(3,5)*A.get(4,4)*A.get(5,3)
	    		-A.get(1,4)*A.get(2,2)*A.get(3,1)*A.get(4,5)*A.get(5,3)
	    		+A.get(1,2)*A.get(2,4)*A.get(3,1)*A.get(4,5)*A.get(5,3)
	    		+A.get(1,4)*A.get(2,1)*A.get(3,2)*A.get(4,5)*A.get(5,3)
	    		-A.get(1,1)*A.get(2,4)*A.get(3,2)*A.get(4,5)*A.get(5,3)
	    		-A.get(1,2)*A.get(2,1)*A.get(3,4)*A.get(4,5)*A.get(5,3)
	    		+A.get(1,1)*A.get(2,2)*A.get(3,4)*A.get(4,5)*A.get(5,3)
	    		-A.get(1,5)*A.get(2,3)*A.get(3,2)*A.get(4,1)*A.get(5,4)
	    		+A.get(1,3)*A.get(2,5)*A.get(3,2)*A.get(4,1)*A.get(5,4)
	    		+A.get(1,5)*A.get(2,2)*A.get(3,3)*A.get(4,1)*A.get(5,4)
	    		-A.get(1,2)*A.get(2,5)*A.get(3,3)*A.get(4,1)*A.get(5,4)
	    		-A.get(1,3)*A.get(2,2)*A.get(3,5)*A.get(4,1)*A.get(5,4)
	    		+A.get(1,2)*A.get(2,3)*A.get(3,5)*A.get(4,1)*A.get(5,4)
	    		+A.get(1,5)*A.get(2,3)*A.get(3,1)*A.get(4,2)*A.get(5,4)
	    		-A.get(1,3)*A.get(2,5)*A.get(3,1)*A.get(4,2)*A.get(5,4)
	    		-A.get(1,5)*A.get(2,1)*A.get(3,3)*A.get(4,2)*A.get(5,4)
	    		+A.get(1,1)*A.get(2,5)*A.get(3,3)*A.get(4,2)*A.get(5,4)
	    		+A.get(1,3)*A.get(2,1)*A.get(3,5)*A.get(4,2)*A.get(5,4)
	    		-A.get(1,1)*A.get(2,3)*A.get(3,5)*A.get(4,2)*A.get(5,4)
	    		-A.get(1,5)*A.get(2,2)*A.get(3,1)*A.get(4,3)*A.get(5,4)
	    		+A.get(1,2)*A.get(2,5)*A.get(3,1)*A.get(4,3)*A.get(5,4)
	    		+A.get(1,5)*A.get(2,1)*A.get(3,2)*A.get(4,3)*A.get(5,4)
	    		-A.get(1,1)*A.get(2,5)*A.get(3,2)*A.get(4,3)*A.get(5,4)
	    		-A.get(1,2)*A.get(2,1)*A.get(3,5)*A.get(4,3)*A.get(5,4)
	    		+A.get(1,1)*A.get(2,2)*A.get(3,5)*A.get(4,3)*A.get(5,4)
	    		+A.get(1,3)*A.get(2,2)*A.get(3,1)*A.get(4,5)*A.get(5,4)
	    		-A.get(1,2)*A.get(2,3)*A.get(3,1)*A.get(4,5)*A.get(5,4)
	    		-A.get(1,3)*A.get(2,1)*A.get(3,2)*A.get(4,5)*A.get(5,4)
	    		+A.get(1,1)*A.get(2,3)*A.get(3,2)*A.get(4,5)*A.get(5,4)
	    		+A.get(1,2)*A.get(2,1)*A.get(3,3)*A.get(4,5)*A.get(5,4)
	    		-A.get(1,1)*A.get(2,2)*A.get(3,3)*A.get(4,5)*A.get(5,4)
	    		+A.get(1,4)*A.get(2,3)*A.get(3,2)*A.get(4,1)*A.get(5,5)
	    		-A.get(1,3)*A.get(2,4)*A.get(3,2)*A.get(4,1)*A.get(5,5)
	    		-A.get(1,4)*A.get(2,2)*A.get(3,3)*A.get(4,1)*A.get(5,5)
	    		+A.get(1,2)*A.get(2,4)*A.get(3,3)*A.get(4,1)*A.get(5,5)
	    		+A.get(1,3)*A.get(2,2)*A.get(3,4)*A.get(4,1)*A.get(5,5)
	    		-A.get(1,2)*A.get(2,3)*A.get(3,4)*A.get(4,1)*A.get(5,5)
	    		-A.get(1,4)*A.get(2,3)*A.get(3,1)*A.get(4,2)*A.get(5,5)
	    		+A.get(1,3)*A.get(2,4)*A.get(3,1)*A.get(4,2)*A.get(5,5)
	    		+A.get(1,4)*A.get(2,1)*A.get(3,3)*A.get(4,2)*A.get(5,5)
	    		-A.get(1,1)*A.get(2,4)*A.get(3,3)*A.get(4,2)*A.get(5,5)
	    		-A.get(1,3)*A.get(2,1)*A.get(3,4)*A.get(4,2)*A.get(5,5)
	    		+A.get(1,1)*A.get(2,3)*A.get(3,4)*A.get(4,2)*A.get(5,5)
	    		+A.get(1,4)*A.get(2,2)*A.get(3,1)*A.get(4,3)*A.get(5,5)
	    		-A.get(1,2)*A.get(2,4)*A.get(3,1)*A.get(4,3)*A.get(5,5)
	    		-A.get(1,4)*A.get(2,1)*A.get(3,2)*A.get(4,3)*A.get(5,5)
	    		+A.get(1,1)*A.get(2,4)*A.get(3,2)*A.get(4,3)*A.get(5,5)
	    		+A.get(1,2)*A.get(2,1)*A.get(3,4)*A.get(4,3)*A.get(5,5)
	    		-A.get(1,1)*A.get(2,2)*A.get(3,4)*A.get(4,3)*A.get(5,5)
	    		-A.get(1,3)*A.get(2,2)*A.get(3,1)*A.get(4,4)*A.get(5,5)
	    		+A.get(1,2)*A.get(2,3)*A.get(3,1)*A.get(4,4)*A.get(5,5)
	    		+A.get(1,3)*A.get(2,1)*A.get(3,2)*A.get(4,4)*A.get(5,5)
	    		-A.get(1,1)*A.get(2,3)*A.get(3,2)*A.get(4,4)*A.get(5,5)
	    		-A.get(1,2)*A.get(2,1)*A.get(3,3)*A.get(4,4)*A.get(5,5)
	    		+A.get(1,1)*A.get(2,2)*A.get(3,3)*A.get(4,4)*A.get(5,5);
	}
	
	
	/**
	 * Uses the same signed-product expansion as det5x5, with four factors per term. Because it
	 * uses no division, zero entries need no special handling.
	 */
	protected static double det4x4(Matrix A) {
			return A.get(1,4)*A.get(2,3)*A.get(3,2)*A.get(4,1)
				-A.get(1,3)*A.get(2,4)*A.get(3,2)*A.get(4,1)
				-A.get(1,4)*A.get(2,2)*A.get(3,3)*A.get(4,1)
				+A.get(1,2)*A.get(2,4)*A.get(3,3)*A.get(4,1)
				+A.get(1,3)*A.get(2,2)*A.get(3,4)*A.get(4,1)
				-A.get(1,2)*A.get(2,3)*A.get(3,4)*A.get(4,1)
				-A.get(1,4)*A.get(2,3)*A.get(3,1)*A.get(4,2)
				+A.get(1,3)*A.get(2,4)*A.get(3,1)*A.get(4,2)
				+A.get(1,4)*A.get(2,1)*A.get(3,3)*A.get(4,2)
				-A.get(1,1)*A.get(2,4)*A.get(3,3)*A.get(4,2)
				-A.get(1,3)*A.get(2,1)*A.get(3,4)*A.get(4,2)
				+A.get(1,1)*A.get(2,3)*A.get(3,4)*A.get(4,2)
				+A.get(1,4)*A.get(2,2)*A.get(3,1)*A.get(4,3)
				-A.get(1,2)*A.get(2,4)*A.get(3,1)*A.get(4,3)
				-A.get(1,4)*A.get(2,1)*A.get(3,2)*A.get(4,3)
				+A.get(1,1)*A.get(2,4)*A.get(3,2)*A.get(4,3)
				+A.get(1,2)*A.get(2,1)*A.get(3,4)*A.get(4,3)
				-A.get(1,1)*A.get(2,2)*A.get(3,4)*A.get(4,3)
				-A.get(1,3)*A.get(2,2)*A.get(3,1)*A.get(4,4)
				+A.get(1,2)*A.get(2,3)*A.get(3,1)*A.get(4,4)
				+A.get(1,3)*A.get(2,1)*A.get(3,2)*A.get(4,4)
				-A.get(1,1)*A.get(2,3)*A.get(3,2)*A.get(4,4)
				-A.get(1,2)*A.get(2,1)*A.get(3,3)*A.get(4,4)
				+A.get(1,1)*A.get(2,2)*A.get(3,3)*A.get(4,4);
	}

	/**
	 * Expands along the first row: each entry times the 2x2 determinant left after deleting its
	 * row and column, with alternating signs. [[1,2,3],[0,1,4],[5,6,0]] gives 1*(-24) - 2*(-20) +
	 * 3*(-5) = 1.
	 */
	protected static double det3x3(Matrix A) {
		return A.get(1, 1) * (A.get(2, 2) * A.get(3, 3) - A.get(2, 3) * A.get(3, 2))
			 - A.get(1, 2) * (A.get(2, 1) * A.get(3, 3) - A.get(2, 3) * A.get(3, 1))
			 + A.get(1, 3) * (A.get(2, 1) * A.get(3, 2) - A.get(2, 2) * A.get(3, 1));
	}

	protected static double det2x2(Matrix A) {
		// [[3,8],[4,6]] gives 3*6 - 8*4 = -14.
		return A.get(1, 1) * A.get(2, 2) - A.get(1, 2) * A.get(2, 1);
	}

	protected static double det1x1(Matrix A) {
		// A single entry is its own determinant.
		return A.get(1, 1);
	}
	

	
	/** Instancing this class is NOT allowed. */
	private MatrixToolbox() {}
}
