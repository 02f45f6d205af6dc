/*
 * Receives a failure described only by its message string.
 */
package unnamed;

public interface ErrorSink {
    void onFailure(String message);
}
