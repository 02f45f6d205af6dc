/*
 * Receives the outcome of a request: the filled response, or a failure message.
 */
package unnamed;

public interface ResponseCallback {
    void onSuccess(ApiResponse response);

    void onFailure(String message);
}
