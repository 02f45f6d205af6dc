/*
 * Callback told of a location failure through a LocationErrorCode.
 */
package unnamed;

public interface LocationErrorCallback {
    void onError(LocationErrorCode errorCode);
}
