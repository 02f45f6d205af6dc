package unnamed;

import com.google.android.gms.tasks.Task;

public final class AuthClient {
    public static final Object SHARED_STATE = new Object();
    public AuthApi api;

    public void sendActionCode(String code, String tenantId, AuthContext context) {
        throw new UnsupportedOperationException("TODO");
    }

    public Task submit(ActionRequest request) {
        throw new UnsupportedOperationException("TODO");
    }
}
