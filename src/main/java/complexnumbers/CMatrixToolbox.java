package complexnumbers;

import CydaVan.CheckForException;
import CydaVan.MatricesDimensionsMisMatchException;
import CydaVan.MatrixTooSmallException;

import matrices.KindOfMatrix;

import preliminary.MathSystem;

public class CMatrixToolbox {
  private CMatrixToolbox(){};
  

  public static ComplexMatrix transpose(ComplexMatrix A)  {
    ComplexMatrix result = new ComplexMatrix(A.columns(), A.rows());
    for(int r=1; r<=A.rows(); r++)
      for (int c=1; c<=A.columns(); c++)
  	{
  	  // Entries are copied so the result shares no Complex objects with A.
  	  result.put(c, r, A.get(r, c).copy());
        }
    return result;
  }
  
 /**
  *  Ορίζει το {@code [A,B]=A·Β-Β·A}
  * @param A μήτρα Ν x Ν
  * @param B  μήτρα Ν x Ν
  * @return  {@code A·Β-Β·A}
  */ 
  public static ComplexMatrix commutator(ComplexMatrix A, ComplexMatrix B) {
    String msg = ".commutator()";
    CheckForException.checkSquare(A, msg);
    CheckForException.checkSquare(B, msg);
    CheckForException.checkSameDimensions(A,B, msg);
    ComplexMatrix AB = A.times(B);
    return  AB.minus(B.times(A));
  }
  
 /**
  * Άθροισμα των διαγώνιων στοιχείων.
  * @param A μήτρα
  * @return Σ(Ν διαγώνια στοιχεία του τετραγωνικού πίνακα)
  */ 
  public static Complex trace(ComplexMatrix A) {
    // έλεγχος για τετραγωνικό μήτρα αλλιώς λάθος
    CheckForException.checkSquare(A,".trace()");
    // Shortcuts trust the kind tag: a unitary-kind N x N matrix yields N and a zero-kind matrix
    // yields 0 without reading entries.
    if (A.getKind()==KindOfMatrix.MATRIX_UNITARY ) return (new Complex(A.rows()));
    if (A.getKind()==KindOfMatrix.MATRIX_ZERO    ) return (new Complex());
    Complex result = new Complex();//{0,0}
    for (int r=1; r<=A.rows(); r++)
        result = result.plus(A.get(r, r));
    return result;
  }
  
  public static Complex det(ComplexMatrix A) {
    String msg = ".det()";
    CheckForException.checkSquare(A, msg);
    
    // The same kind tags shortcut the determinant to 1 or 0.
    if (A.getKind()==KindOfMatrix.MATRIX_UNITARY ) return Complex.ONE();
    if (A.getKind()==KindOfMatrix.MATRIX_ZERO    ) return Complex.ZERO();
    
    switch(A.rows())  {
        case 1 : return det1x1(A);//i.e. 1x1 
        case 2 : return det2x2(A);//i.e. 2x2
        case 3 : return det3x3(A);//i.e. 3x3
        default: return bigDeterminant(A); 
    }
    
  }
  
  protected static Complex det1x1(ComplexMatrix A) {
      return  A.get(1, 1).copy();
  }
  
  protected static Complex det2x2(ComplexMatrix A) {
    return A.get(1, 1).times(A.get(2, 2)).minus(A.get(1, 2).times(A.get(2, 1)));
  }
 
  protected static Complex det3x3(ComplexMatrix A) {
      // Expansion along the first row, with the middle term subtracted.
      Complex a = A.get(1,1).times(A.get(2,2).times(A.get(3,3)).minus(A.get(2,3).times(A.get(3,2))));
      Complex b = A.get(1,2).times(A.get(2,1).times(A.get(3,3)).minus(A.get(2,3).times(A.get(3,1))));
      Complex c = A.get(1,3).times(A.get(2,1).times(A.get(3,2)).minus(A.get(2,2).times(A.get(3,1))));
      return a.minus(b).plus(c);   
  }
  
  // uses Gauss method
  private static Complex bigDeterminant(ComplexMatrix A) {
    String msg = ".det()"; 
    ComplexMatrix B = A.copy();
    Complex sign = Complex.ONE();
    for(int k=1; k<=A.rows()-1; k++) {
        // A zero pivot is exchanged with a lower row that has a nonzero entry in column k, which
        // flips the sign; if there is none, the determinant is zero.
        for(int i=k+1; i<=A.rows() && B.get(k, k).isZero(); i++)
            if (!B.get(i, k).isZero()) { B = B.swapRows(k, i); sign = sign.times(-1); }
        if (B.get(k, k).isZero()) return Complex.ZERO();
        for(int i=k+1; i<=A.rows(); i++) {
            for (int j=k+1; j<=A.rows(); j++) {
                Complex temp2 = B.get(k, k);
                CheckForException.checkZeroNumber(temp2,msg);
                Complex temp1 = B.get(i, j);
                // Eliminates below the pivot B(k,k).
                temp1=temp1.minus( (B.get(i, k).times(B.get(k, j)).div(temp2) ) );
                B.put(i, j, temp1);
            }
        }
    }
    // After elimination B is upper triangular on and above the diagonal, so the determinant is the
    // product of its diagonal; entries below the diagonal are never cleared but are not read.
    Complex result = sign;
    for(int i=1; i<=A.rows(); i++) 
        result = result.times(B.get(i, i));
    return result;
  }
  
  
 /**
  * Υπολογισμός προσαρτήματος πίνακα.
  * <p>
  * Αν ο πίνακας δεν είναι τετραγωνικός τότε εξαίρεση!</p>
  * @param A τετραγωνικός πίνακας
  * @return αποτέλεσμα η μήτρα Β = Adj(A), ο ανάστροφος πίνακας των συμπληρωμάτων.
  */ 
  public static ComplexMatrix adjointOf(ComplexMatrix A) {
    CheckForException.checkSquare(A, ".adjoint()");
    ComplexMatrix result = new ComplexMatrix(A.rows(), A.rows());
    for(int r=1; r<=A.rows(); r++)  
      for(int c=1; c<=A.rows(); c++)
        result.put(c, r, cofactor(A, r, c));
    return result;
  }
  
 /**
  * <code>(-1)<sup>(row+column)</sup>·Det(Α<sub>row,column</sub>)</code>
  * @param A τετραγωνικός πίνακας εκτός του 1x1 (εξαίρεση)
  * @param row γραμμή
  * @param column στήλη
  * @return το αλγεβρικό συμπλήρωμα του στοιχείου (row, column)
  */ 
  public static Complex cofactor(ComplexMatrix A, int row, int column) {
    CheckForException.checkSquare(A , ".coFactor()");
    // Registers the error and continues rather than throwing, since setMathException is used in
    // place of throw.
    if (A.rows()==1) MathSystem.setMathException(new MatrixTooSmallException(".coFactor()",1, 1));
      
      ComplexMatrix temp = minor(A, row, column);
      // Sign is +1 when row+column is even, for example (1,2) gives -1.
      double sgn = ((row+column)% 2==0) ? 1 : -1;
      return det(temp).times(sgn);
  }
  
 /**
  * Ο πίνακας που προκύπτει αφαιρώντας τη γραμμή {@code row} και τη στήλη {@code column}.
  * @param A μήτρα ας πούμε (Ν x Ν ) με το Ν>1 
  * @param row γραμμή που αφαιρείται
  * @param column στήλη που αφαιρείται
  * @return τον ελάσσονα πίνακα
  */ 
  public static ComplexMatrix minor(ComplexMatrix A, int row, int column) {
    String msg = ".minor()";
    if (A.rows()<=1 || A.columns()<=1) 
	MathSystem.setMathException(new MatrixTooSmallException(".coFactor()",A.rows(), A.columns()));
    
    A.checkIndicesRange(row, column, msg);
    
    ComplexMatrix result = new ComplexMatrix(A.rows()-1,A.columns()-1);
    for(int r=1; r<=A.rows()-1; r++) {
        for(int c=1; c<=A.columns()-1; c++) {
            // παράλειψη της γραμμής row και της στήλης column
            Complex  temp = A.get( (r<row ? r : r+1), (c<column ? c : c+1) );
	    result.put(r, c, temp.copy());
        }
    }
    return result;
  }
  
 /**
  * Υπολογισμός αντιστρόφου ενός Ν x Ν τετραγωνικού πίνακα
  * εξαίρεση για μηδενική ορίζουσα
  * @param A τετραγωνικός πίνακας
  * @return το αποτέλεσμα για το αντίστροφο του πίνακα
  */ 
  public static ComplexMatrix inv(ComplexMatrix A) {
    String msg = ".invert()";
    CheckForException.checkSquare(A, msg);
    final int ROWS=A.rows();
    // Sizes 1 to 3 use closed forms divided by the determinant, which is checked for zero first;
    // larger sizes go to elimination, whose zero check is per pivot.
    if (ROWS<4) {
        Complex det = det(A); // and check det !=0.0
        CheckForException.checkZeroNumber(det , "Μη αντιστρέψιμος πίνακας. Η διακρίνουσά του είναι 0.0");
        switch(ROWS) {
            case 1  : return inv_1x1(A, det);
            case 2  : return inv_2x2(A, det);
            case 3  : return inv_3x3(A, det);
        };
    };
    return bigInvert(A);
  }
  
  
  /**
   * Αντιστροφή με απαλοιφή Gauss και προς τα πίσω αντικατάσταση.
   * @param A τετραγωνικός πίνακας
   * @return αντίστροφος 
   */ 
  protected static ComplexMatrix bigInvert(ComplexMatrix A) {
    String msg=".invert()";
    CheckForException.checkSquare(A, msg);
    ComplexMatrix B = A.copy();
    // Generate C=identity
    ComplexMatrix C = new ComplexMatrix(A.rows(), A.rows());
    for(int i=1; i<=A.rows(); i++)
        C.put(i, i, Complex.ONE());
    
    for(int k=1; k<=A.rows()-1; k++) {
        // A zero pivot is exchanged with a lower row of B and C that has a nonzero entry in
        // column k; if there is none, A is singular and checkZeroNumber reports it.
        for(int i=k+1; i<=A.rows() && B.get(k, k).isZero(); i++)
            if (!B.get(i, k).isZero()) { B = B.swapRows(k, i); C = C.swapRows(k, i); }
        for(int i=k+1; i<=A.rows(); i++) {
            for(int s=1; s<=A.rows(); s++) {
                Complex temp=C.get(i,s).copy();
                CheckForException.checkZeroNumber(B.get(k, k),msg);
                // The right-hand side C gets the same row operation as B, and it must use B(i,k)
                // before the j-loop overwrites that row; columns j>k only, so B(i,k) itself stays
                // intact here.
                temp = temp.minus( (B.get(i,k).times(C.get(k,s))).div( B.get(k,k) ) );
                C.put(i,s,temp);
            }
            for(int j=k+1; j<=A.rows(); j++) {
               Complex temp=B.get(i,j).copy();
               CheckForException.checkZeroNumber(B.get(k,k),msg);
               temp = temp.minus( (B.get(i,k).times(B.get(k,j))).div( B.get(k,k) ) );
	       B.put(i,j,temp);
            }//for j
        }//for i  
    }//for k

    // back substitution
    ComplexMatrix result = new ComplexMatrix(A.rows(), A.rows());
    CheckForException.checkZeroNumber(B.get(A.rows(), A.rows()),msg);
    for(int s=1; s<=A.rows(); s++) {
        
        // Back substitution starts from the last row, whose pivot is checked above.
        result.put(A.rows(), s, C.get(A.rows(),s).div( B.get(A.rows(), A.rows()) ));
        
        for(int i=A.rows()-1; i>=1; i--) {
            result.put(i, s, C.get(i,s).div( B.get(i, i) ));
            for(int k=A.rows(); k>i; k--) {
                Complex temp=result.get(i, s).copy();
                CheckForException.checkZeroNumber(B.get(i,i),msg);
                // Each term subtracts B(i,k)·x(k)/B(i,i) for the already solved rows k>i, so rows
                // must be solved from the bottom up.
                temp = temp.minus( ( B.get(i,k).times(result.get(k, s)) ).div( B.get(i,i) ) );
                result.put(i, s,temp);
            } // for k   
        }// for i
    }// for s
    return result;
  }
  
 /**
  * Οριζόντια συνένωση δύο πινάκων
  * @param left  αριστερός πίνακας
  * @param right δεξιός πίνακας
  * @return  joined matrix
  */  
  public static ComplexMatrix joinHorizontal(ComplexMatrix left, ComplexMatrix right) {
    int LEFTCOLUMNS = left.columns();
    int LEFTROWS = left.rows();
    int RIGHTCOLUMNS= right.columns();
    int RIGHTROWS = right.rows();
    
    // A row mismatch only registers an exception; the result still takes the left row count.
    if (LEFTROWS != RIGHTROWS) MathSystem.setMathException(
			new MatricesDimensionsMisMatchException(".joinHorizontal()",LEFTROWS, RIGHTROWS)
    );
      
    ComplexMatrix result= new ComplexMatrix(LEFTROWS, (LEFTCOLUMNS+RIGHTCOLUMNS) );
    // left matrix
    for(int r=1; r<=LEFTROWS; r++)
        for(int c=1; c<=LEFTCOLUMNS; c++)
    	   result.put(r,c,left.get(r, c).copy());
    
    // right matrix
    for(int r=1; r<=RIGHTROWS; r++)
        for(int c=1; c<=RIGHTCOLUMNS; c++)
            result.put(r,LEFTCOLUMNS+c,right.get(r, c).copy());
    
    return result;
  }
  
  /**
   * Συνένωση κάθετη δύο πινάκων
   * @param upper πάνω τμήμα
   * @param lower το κάτω τμήμα
   * @return αποτέλεσμα συνένωσης
   */  
  public static ComplexMatrix joinVertical(ComplexMatrix upper, ComplexMatrix lower){
    int TOPCOLUMNS = upper.columns();
    int TOPROWS = upper.rows();
    int BOTTOMCOLUMNS= lower.columns();
    int BOTTOMROWS = lower.rows();
    
    // A column mismatch only registers an exception; the result still takes the upper column
    // count.
    if (TOPCOLUMNS != BOTTOMCOLUMNS) MathSystem.setMathException(
	new MatricesDimensionsMisMatchException(".joinVertical()", TOPCOLUMNS, BOTTOMCOLUMNS)
    );
    
    ComplexMatrix result= new ComplexMatrix(TOPROWS+BOTTOMROWS, TOPCOLUMNS);
    for(int r=1; r<=TOPROWS; r++)
        for(int c=1; c<=TOPCOLUMNS; c++)
    	   result.put(r,         c,upper.get(r, c).copy());
    // από κάτω πίνακας
    for(int r=1; r<=BOTTOMROWS; r++)
      for(int c=1; c<=BOTTOMCOLUMNS; c++)
          result.put(TOPROWS+r,c,lower.get(r, c).copy());
    return result;
  }
  
 /**
  * Αντίστροφος πίνακα 1 x 1
  * @param A πίνακας 1 x 1
  * @param det η διακρίνουσα του πίνακα A
  * @return η αντίστροφος του A
  */ 
  protected static ComplexMatrix inv_1x1(ComplexMatrix A, Complex det){
    ComplexMatrix result = new ComplexMatrix(1, 1);
    result.put(1, 1, A.get(1, 1).inv());
    return result;
  }
  
 /**
  * 
  * @param A πίνακας ​2 x ​2
  * @param det η διακρίνουσα για Ν=2 του πίνακα A
  * @return η αντίστροφος του A
  */  
  protected static ComplexMatrix inv_2x2(ComplexMatrix A, Complex det) {
    ComplexMatrix result = new ComplexMatrix(2, 2);
    result.put(1, 1, A.get(2, 2).copy());
    result.put(1, 2, A.get(1, 2).negative());
    result.put(2, 1, A.get(2, 1).negative());
    result.put(2, 2, A.get(1, 1).copy());
    // The 2x2 inverse swaps the diagonal, negates the off-diagonal and divides by ad-bc.
    return result.div(det);
  }
  
 /**
  * 
  * @param A πίνακας ​3 x ​3
  * @param det η διακρίνουσα για Ν=3 του πίνακα A
  * @return η αντίστροφος του A
  */  
  protected static ComplexMatrix inv_3x3(ComplexMatrix A, Complex det) {
      ComplexMatrix result = new ComplexMatrix(3, 3);
      
      // Each entry is the transposed cofactor, so result(1,2) comes from rows 1 and 3 of columns 2
      // and 3.
      Complex t1 = A.get(2, 3).negative().times(A.get(3, 2));
      Complex t2 = A.get(2, 2).times(A.get(3, 3));
      result.put(1,1, t1.plus(t2));
      
      t1 = A.get(1, 3).times(A.get(3, 2));
      t2 = A.get(1, 2).times(A.get(3, 3));
      result.put(1,2, t1.minus(t2));
      
      t1 = A.get(1, 3).negative().times(A.get(2, 2));
      t2 = A.get(1, 2).times(A.get(2, 3));
      result.put(1,3, t1.plus(t2));
      
      t1 = A.get(2, 3).times(A.get(3, 1));
      t2 = A.get(2, 1).times(A.get(3, 3));
      result.put(2,1, t1.minus(t2));
      
      t1 = A.get(1, 3).negative().times(A.get(3, 1));
      t2 = A.get(1, 1).times(A.get(3, 3));
      result.put(2,2, t1.plus(t2));
      
      t1 = A.get(1, 3).times(A.get(2, 1));
      t2 = A.get(1, 1).times(A.get(2, 3));
      result.put(2,3, t1.minus(t2));
      
      t1 = A.get(2, 2).negative().times(A.get(3, 1));
      t2 = A.get(2, 1).times(A.get(3, 2));
      result.put(3,1, t1.plus(t2));
      
      t1 = A.get(1, 2).times(A.get(3, 1));
      t2 = A.get(1, 1).times(A.get(3, 2));
      result.put(3,2, t1.minus(t2));
      
      t1 = A.get(1, 2).negative().times(A.get(2, 1));
      t2 = A.get(1, 1).times(A.get(2, 2));
      result.put(3,3, t1.plus(t2));
      
      return result.div(det);
  }
} // EoC CMatrixToolbox
