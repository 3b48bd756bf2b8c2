/*
 * Says whether a set's limit is included (CLOSE) or excluded (OPEN).
 */
package ralrafen;

public enum RangeClosure {
    CLOSE, OPEN;
}
