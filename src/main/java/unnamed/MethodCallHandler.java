/*
 * Handles one incoming method call and answers through the supplied MethodResult.
 */
package unnamed;

public interface MethodCallHandler {

    void onMethodCall(MethodCall call, MethodResult result);
}
