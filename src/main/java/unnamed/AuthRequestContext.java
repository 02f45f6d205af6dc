/*
 * Holds one mutable string, appName, for an auth request.
 */
package unnamed;

public final class AuthRequestContext {
    public String appName;
}
