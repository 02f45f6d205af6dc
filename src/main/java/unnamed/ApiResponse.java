package unnamed;

import org.json.JSONObject;

public abstract class ApiResponse {
    // RequestSender's rule; a class whose fields are named otherwise overrides this
    public void fill(JSONObject reply) throws Exception {
        RequestSender.fill(this, reply);
    }
}
