/*
 * Carries a tenant ID and a request type for an action code.
 */
package unnamed;

public final class ActionCodeConfig {
    public String tenantId;
    public int requestType;

    public ActionCodeConfig(ActionCodeConfigBuilder builder) {
    }
}
