/*
 * Declares a Matrix subtype that adds nothing to Matrix.
 */
package matrices;

public class Transforms2D extends Matrix {

}
