package unnamed;

import android.util.Log;

// Hands a reply on to the request's AuthContext; a failure is logged under the client's tag first.
public final class AuthCallback implements ResponseCallback {
    public final AuthContext context;
    public final String tag;

    public AuthCallback(AuthContext context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        this.context.deliver(response);
    }

    @Override
    public void onFailure(String message) {
        Log.w(this.tag, message);
        this.context.fail(StatusMapper.fromError(message));
    }
}
