/*
 * A method name with its arguments; argument(key) reads one entry when the arguments are a Map.
 */
package unnamed;

import java.util.Map;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (this.arguments instanceof Map) {
            // Unchecked cast, so a wrong T fails at the caller's assignment; a missing key or
            // non-Map arguments give null.
            return (T) ((Map<?, ?>) this.arguments).get(key);
        }
        return null;
    }
}
