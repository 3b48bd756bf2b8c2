package matrices;

import CydaVan.CheckForException;
import CydaVan.VectorCrossProductException;
import CydaVan.VectorDimensionsException;
import CydaVan.VectorIndexOutOfRange;

import zennoren.Copiable;

import java.text.DecimalFormat;
import java.util.Arrays;

import preliminary.MathSystem;
import preliminary.MyMath;

/**
 * The class represents a Vector.
 */
public class Vector implements Copiable<Vector> {
	/**
	 * The internal data of the vector.
	 */
	private double[] data;

	/**
	 * The dimension of the vector.
	 */
	private int  dim;
	
	/**
	 * Constructs a {@code Vector} with the specified components.
	 * @param coordinates
	 */
	public Vector(double... coordinates) {
		// The array is copied, so later changes to the caller's array do not reach this vector. An
		// empty argument list gives a vector of dimension 0.
		dim = coordinates.length;
		data = new double[dim];
		System.arraycopy(coordinates, 0, data, 0, dim);
	}
	
	/**
	 * Constructs a {@code null Vector} (0,0,...) with the specified dimension.
	 * @param dim the spacial dimension of the vector.
	 */
	public Vector(int dim) {
		// Dimensions below 1 are raised to 1, so new Vector(0) and new Vector(-3) both give a
		// one-component zero vector.
		this.dim = (dim > 1 ? dim : 1);
		data = new double[this.dim];
	}
	
	/**
	 * Constructs a R².
	 */
	public Vector() {
		// Two components, all zero.
		this(2);
	}
	
	/**
	 * Copy constructor.
	 * @param v
	 */
	public Vector(Vector v) {
		dim = v.dim();
		data = new double[dim];
		// Reads v.data directly, so the copy shares no storage with v.
		System.arraycopy(v.data, 0, data, 0, dim);
	}
	
	/**
	 * Returns a vector with the specified spacial dimension and with all coordinates set
	 * to Not-A-Number(NaN).
	 * @param dim
	 * @return
	 */
	public static final Vector nanVector(int dim) {
		Vector result = new Vector(dim);
		// Loops to the requested dim, not the clamped one, so nanVector(0) leaves its single
		// component at 0 rather than NaN.
		for (int i = 0; i < dim; i++)
			result.data[i] = Double.NaN;
		return result;
	}

	@Override
	public Vector copy() {
		return new Vector(this);
	}
	
	/**
	 * Returns the spacial dimension of this vector.
	 * @return
	 */
	public int dim() {
		return dim;
	}
	
	/**
	 * Returns a column-matrix representing this vector.
	 * @return
	 */
	public Matrix toMatrix() {
		Matrix result = new Matrix(dim, 1);
		// Components are 1-based, matching get and the matrix put.
		for (int i = 1; i <= dim; i++)
			result.put(i, 1, this.get(i));
		return result;
	}
	
	/**
	 * Returns {@code true} if this vector is equal to the specified vector,
	 * otherwise {@code false}.
	 * <br> NOTE: two vectors are considered equals if they have
	 * the same dimension and all the their components are equal.
	 * @param v
	 * @return
	 */
	public boolean isEqual(Vector v) {
		// Vectors of different dimension are never equal; components are then compared with
		// MyMath.isEqual rather than ==.
		if (dim != v.dim) return false;
		for (int i = 1; i <= dim; i++)
			if (!MyMath.isEqual(this.get(i), v.get(i)))
				return false;
		return true;
	}
	
	public double getX() {
		return this.get(1);
	}
	
	public double getY() {
		return this.get(2);
	}
	
	public double getZ() {
		return this.get(3);
	}
	
	public void putX(double value) {
		put(1, value);
	}
	
	public void putY(double value) {
		put(2, value);
	}
	
	public void putZ(double value) {
		put(3, value);
	}
	
	/**
	 * Returns the i-th element of this Vector. 
	 * @param i index of the element, normalized, should be {@code i ∈ [1, this.dim()]}.
	 * @return the i-th element of this Vector.
	 */
	public double get(int i) {
		checkIndex(i, "Vector.get()");
		// checkIndex only records a math exception through MathSystem, so if that call returns, a
		// bad index still reaches the array and throws ArrayIndexOutOfBoundsException.
		return data[i - 1];
	}
	
	/**
	 * Sets the i-th element of this vector to the specified value.
	 * @param i
	 * @param value
	 */
	public void put(int i, double value) {
		checkIndex(i, "Vector.put()");
		data[i - 1] = value;
	}

	/**
	 * Returns the norm of this vector.
	 * @return
	 */
	public double norm() {
		double sum = 0;
		// Sum of squares under a square root: (3, 4) gives sqrt(9 + 16) = 5.
		for (double d : data)
			sum += d * d;
		return Math.sqrt(sum);
	}
	
	/**
	 * Returns the dot product of this vector with the specified vector.
	 * @param v
	 * @return
	 */
	public double dot(Vector v) {
		checkDimension(v);
		double result = 0;
		for (int i = 0; i < dim; i++)
			result += data[i] * v.data[i];
		return result;
	}
	
	/**
	 * Returns the cross product of this vector with the specified vector, if their
	 * dimension is not equal to 3, an exception is set.
	 * @param v
	 * @return
	 */
	public Vector cross(Vector v) {
		// The exception reports this vector's dimension when it is not 3, otherwise v's.
		if (dim != 3 || v.dim != 3)
			MathSystem.setMathException(new VectorCrossProductException(dim != 3 ? dim : v.dim, "Vector.cross()"));
		// The result is always three-dimensional. For example (1,0,0) x (0,1,0) gives (0,0,1).
		Vector result = new Vector(3);
		result.data[0] = data[1] * v.data[2] - data[2] * v.data[1];
		result.data[1] = data[2] * v.data[0] - data[0] * v.data[2];
		result.data[2] = data[0] * v.data[1] - data[1] * v.data[0];
		return result;
	}
	
	/**
	 * Returns the distance bewteen this vector and the specified vector.
	 * @param v
	 * @return
	 */
	public double distance(Vector v) {
		return minus(v).norm();
	}
	
	/**
	 * Returns the angle between this vector and the specified vector.
	 * @param v
	 * @return
	 */
	public double angle(Vector v) {
		// The cosine is clamped to [-1, 1], since rounding can push it just outside and Math.acos
		// then returns NaN.
		return Math.acos(Math.max(-1, Math.min(1, cos(v))));
	}
	
	/**
	 * Returns the cosine of the angle between this vector and the specified vector.
	 * @param v
	 * @return
	 */
	public double cos(Vector v) {
		// A zero-length vector on either side makes the divisor 0, giving NaN or infinity.
		return this.dot(v) / (this.norm() * v.norm());
	}
	
	/**
	 * Returns the sum of this vector to the specified vector.
	 * @param v
	 * @return
	 */
	public Vector plus(Vector v) {
		checkDimension(v);
		Vector result = this.copy();
		for (int i =1; i <= dim; i++)
			result.data[i - 1] += v.get(i);
		return result;
	}
	
	/**
	 * Returns the subtract between this vector and the specified vector.
	 * @param v
	 * @return
	 */
	public Vector minus(Vector v) {
		checkDimension(v);
		Vector result = this.copy();
		for (int i =1; i <= dim; i++)
			result.data[i - 1] -= v.get(i);
		return result;
	}
		
	/**
	 * Returns the product of this vector with the specified scalar.
	 * @param scalar
	 * @return
	 */
	public Vector times(double scalar) {
		Vector result = this.copy();
		for (int i =1; i <= dim; i++)
			result.data[i - 1] *= scalar;
		return result;
	}
	
	/**
	 * Returns the division of this vector with the specified scalar.
	 * @param scalar
	 * @return
	 */
	public Vector div(double scalar) {
		CheckForException.checkZeroNumber(scalar, "Vector.divide()");
		// Division is done as multiplication by the reciprocal, for example dividing by 4
		// multiplies by 0.25.
		return times(1/scalar);
	}
	
	/**
	 * Returns the normalization of this vector.
	 * @return
	 */
	public Vector normalize() {
		// A zero vector has norm 0, so this goes through the zero check in div.
		return div(norm());
	}
			
	/**
	 * Returns a new array with all the component of this vector. 
	 * @return
	 */
	public double[] toArray() {
		double[] result = new double[dim];
		// Returns a copy, so writing to the result leaves this vector unchanged.
		System.arraycopy(data, 0, result, 0, dim);
		return result;
	}
	
	/**
	 * Returns the Vector in the opposite direction(i.e with opposite sign),
	 * the same has taking the product with -1.
	 * @return
	 */
	public Vector negative() {
		Vector result = this.copy();
		for (int i = 1; i <= dim; i++)
			result.data[i - 1] = -get(i);
		return result;
	}
		
	protected String makeString() {
		String[] s = new String[dim];
		for (int i = 1; i <= dim; i++)
			s[i - 1] = format(get(i));

		// Gives something like [1, 2.5], using the matrix number formatter for each component.
		return Arrays.toString(s);
	}
	
	@Override
	public String toString() {
		return "Vector = " + "{" + makeString() + "}";
	}
	
	protected String format(double value) {
		DecimalFormat f = MathSystem.getMatrixNumberFormatter();
		return MathSystem.formatNumber(value, f);
	}
	
	/**
	 * Returns a formatted string for this Vector, each element of this vector
	 * is written in a new line.
	 * @return
	 */
	public String toFString() {
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= dim; i++)
			s.append(format(get(i))).append("\n");
		return s.toString();
	}
	
	/**
	 * Returns {@code true} if this vector is a unit vector,
	 * for example in R², (1,0),(0,1), are unit vectors, generic (a,b) aren't.
	 * @return
	 */
	public boolean isUnitary() {
		// Compares with MyMath.isEqual, so a norm very close to 1 also counts.
		return MyMath.isEqual(norm(), 1);
	}
	
	/**
	 * Returns {@code true} if this vector is perpendicular to the specified vector,
	 * if the dot product is equals to zero the vectors are considered perpendicular.
	 * @param v
	 * @return
	 */
	public boolean isPerpedicularTo(Vector v) {
		return MyMath.isEqual(dot(v), 0);
	}
	
	/**
	 * Returns {@code true} if this vector is parallel to the specified vector,
	 * if the cos(a) = ±1 the vectors are considered parallel.
	 * @param v
	 * @return
	 */
	public boolean isParallelTo(Vector v) {
		// Passes for both same and opposite directions, since the absolute value of the cosine is
		// taken.
		return MyMath.isEqual(Math.abs(cos(v)), 1);
	}
	
	/**
	 * Returns {@code true} if the index is valid for this vector.
	 * @param i
	 * @return
	 */
	public boolean isValidIndex(int i) {
		return i >= 1 && i <= dim;
	}
	
	/**
	 * Checks if the index is valid for this vector, if not an exception is set.
	 * @param i
	 * @param msg
	 */
	public void checkIndex(int i, String msg) {
		// Valid indices are 1 through dim inclusive.
		if (!isValidIndex(i))
			MathSystem.setMathException(new VectorIndexOutOfRange(msg, 1, i, dim));
	}
	
	/**
	 * Checks if the specified vector has the same dimension as this vector,
	 * if not an exception is set.
	 * @param v
	 */
	public void checkDimension(Vector v) {
		if (v.dim != dim)
			MathSystem.setMathException(new VectorDimensionsException("Vector."));
	}
	
	/**
	 * Returns the component of this vector ¦¦ to the specified vector,
	 * v¦¦ = (a·b/|b|²)b.
	 * @param v
	 * @return
	 */
	public Vector component(Vector v) {
		// Divides by |v|², for example a = (2,2), v = (1,0) gives p = 2 and the result (2,0).
		double p = this.dot(v) / (v.norm() * v.norm());
		return v.times(p);
	}
	
	/**
	 * Returns the projection of this vector to the specified vector,
	 * p = a·b/|b|.
	 * @param v
	 * @return
	 */
	public double projection(Vector v) {
		// Normalizing v first means the result does not depend on the length of v.
		Vector ev = v.normalize();
		return this.dot(ev);
	}
	
	/**
	 * Returns a unit vector with the specified dimension along the specified axis.
	 * @param dim
	 * the dimension of the vector.
	 * @param i
	 * the axis of the unit vector.
	 * @return 
	 * a unit vector with the specified dimension.
	 */
	public Vector unitVector(int dim, int i) {
		Vector result = new Vector(dim);
		// An axis outside 1 through dim throws ArrayIndexOutOfBoundsException here, because data
		// is accessed directly without checkIndex.
		result.data[i - 1] = 1;
		return result;
	}
	
	public Vector x0(int dim) {
		return this.unitVector(dim, 1);
	}
	
	public Vector y0(int dim) {
		return this.unitVector(dim, 2);
	}
	
	public Vector z0(int dim) {
		return this.unitVector(dim, 3);
	}
}
