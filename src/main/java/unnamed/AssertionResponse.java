package unnamed;

import org.json.JSONObject;

public final class AssertionResponse extends ApiResponse {
    public boolean a;
    public String t0;
    public String c;
    public String b;
    public long d;
    public String X;
    public String f;
    public Boolean Y;
    public String e;
    public String v0;
    public String pendingToken;

    @Override
    public void fill(JSONObject reply) {
        this.a = reply.optBoolean("needConfirmation");
        this.t0 = reply.optString("errorMessage", null);
        this.c = reply.optString("idToken", null);
        this.b = reply.optString("refreshToken", null);
        this.d = reply.optLong("expiresIn");
        this.X = reply.optString("rawUserInfo", null);
        this.f = reply.optString("providerId", null);
        this.Y = reply.optBoolean("isNewUser");
        this.e = reply.optString("email", null);
        this.v0 = reply.optString("tenantId", null);
        this.pendingToken = reply.optString("pendingToken", null);
    }

    public PendingCredential a() {
        if (this.f == null) {
            return null;
        }
        PendingCredential credential = new PendingCredential();
        credential.providerId = this.f;
        credential.pendingToken = this.pendingToken;
        return credential;
    }
}
