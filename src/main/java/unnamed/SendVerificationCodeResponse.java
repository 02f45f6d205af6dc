package unnamed;

import org.json.JSONObject;

public final class SendVerificationCodeResponse extends ApiResponse {
    // the session info naming the code sent
    public String sessionInfo;

    @Override
    public void fill(JSONObject reply) {
        this.sessionInfo = reply.optString("sessionInfo", null);
    }
}
