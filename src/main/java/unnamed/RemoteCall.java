/*
 * Takes a client and a completion object, both untyped, in one call.
 */
package unnamed;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
