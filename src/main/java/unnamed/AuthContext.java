package unnamed;

import com.google.android.gms.common.api.Status;

// Takes the backend's answer for its request: kind 4 keeps an ActionCodeInfo, kind 3 an AuthUriResponse.
public final class AuthContext {
    public final ActionRequest request;

    public AuthContext(ActionRequest request) {
        this.request = request;
    }

    public void deliver(ApiResponse response) {
        if (this.request.kind == 4) {
            this.request.info = (ActionCodeInfo) response;
        } else if (this.request.kind == 3) {
            this.request.authUriResponse = (AuthUriResponse) response;
        }
        this.request.execute();
    }

    public void fail(Status status) {
        this.request.fail(status);
    }
}
