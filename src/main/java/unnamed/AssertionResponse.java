/*
 * Reads a verifyAssertion reply field by field into public fields, and can turn its provider and
 * pending token into a PendingCredential.
 */
package unnamed;

import org.json.JSONObject;

public final class AssertionResponse extends ApiResponse {
    public boolean needConfirmation;
    public String errorMessage;
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public String rawUserInfo;
    public String providerId;
    public Boolean isNewUser;
    public String email;
    public String tenantId;
    public String pendingToken;

    @Override
    public void fill(JSONObject reply) {
        // Missing booleans read as false and a missing expiresIn as 0, while missing strings stay
        // null because of the null fallback.
        this.needConfirmation = reply.optBoolean("needConfirmation");
        this.errorMessage = reply.optString("errorMessage", null);
        this.idToken = reply.optString("idToken", null);
        this.refreshToken = reply.optString("refreshToken", null);
        this.expiresIn = reply.optLong("expiresIn");
        this.rawUserInfo = reply.optString("rawUserInfo", null);
        this.providerId = reply.optString("providerId", null);
        // optBoolean returns a primitive, so after fill isNewUser is always a boxed true or false,
        // never null.
        this.isNewUser = reply.optBoolean("isNewUser");
        this.email = reply.optString("email", null);
        this.tenantId = reply.optString("tenantId", null);
        this.pendingToken = reply.optString("pendingToken", null);
    }

    public PendingCredential pendingCredential() {
        // With no provider there is no credential. A provider without a pending token still yields
        // one, with a null token.
        if (this.providerId == null) {
            return null;
        }
        PendingCredential credential = new PendingCredential();
        credential.providerId = this.providerId;
        credential.pendingToken = this.pendingToken;
        return credential;
    }
}
