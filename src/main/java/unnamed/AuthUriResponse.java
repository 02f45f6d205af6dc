package unnamed;

import java.util.List;
import org.json.JSONObject;

// Reply of createAuthUri: the ways the address can sign in, null when it has none.
public final class AuthUriResponse extends ApiResponse {
    public List signInMethods;

    @Override
    public void fill(JSONObject reply) throws Exception {
        RequestSender.fill(this, new JSONObject().putOpt("signInMethods", reply.opt("signinMethods")));
    }
}
