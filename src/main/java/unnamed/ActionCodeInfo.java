package unnamed;

import org.json.JSONObject;

// Reply of resetPassword for an action code. The names are not the contents: mode is the requestType, oobCode the
// email, tenantId the newEmail, settings the mfaInfo.
public final class ActionCodeInfo extends ApiResponse {
    public String mode;
    public ActionCodeSettings settings;
    public String oobCode;
    public String tenantId;

    @Override
    public void fill(JSONObject reply) throws Exception {
        this.mode = reply.optString("requestType", null);
        this.oobCode = reply.optString("email", null);
        this.tenantId = reply.optString("newEmail", null);
        JSONObject mfaInfo = reply.optJSONObject("mfaInfo");
        if (mfaInfo != null) {
            this.settings = new ActionCodeSettings();
            RequestSender.fill(this.settings, mfaInfo);
        }
    }
}
