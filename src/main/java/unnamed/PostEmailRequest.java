/*
 * Immutable pair of an identifier and a tenant id, both set at construction.
 */
package unnamed;

public final class PostEmailRequest {
    public final String identifier;
    public final String tenantId;

    public PostEmailRequest(String identifier, String tenantId) {
        this.identifier = identifier;
        this.tenantId = tenantId;
    }
}
