/**
 * Three named states, paused, running and stopped, with no fields or methods.
 */
public enum Status {
    PAUSED,
    RUNNING,
    STOPPED
}
