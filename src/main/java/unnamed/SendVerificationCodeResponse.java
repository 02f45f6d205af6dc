package unnamed;

import org.json.JSONObject;

public final class SendVerificationCodeResponse extends ApiResponse {
    // the session info naming the code sent
    public String a;

    @Override
    public void fill(JSONObject reply) {
        this.a = reply.optString("sessionInfo", null);
    }
}
