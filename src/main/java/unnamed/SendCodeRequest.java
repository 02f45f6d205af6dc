package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SendCodeRequest extends ActionRequest {
    public final String idToken;
    public final String newEmail;
    public final ActionCodeConfig config;

    public SendCodeRequest(String idToken, String newEmail, ActionCodeConfig config) {
        super(7);
        this.idToken = idToken;
        this.newEmail = newEmail;
        this.config = config;
    }

    @Override
    public String getOperationName() {
        return "verifyBeforeUpdateEmail";
    }

    @Override
    public void doRequest(TaskCompletionSource source, AuthClient client) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public void execute() {
        throw new UnsupportedOperationException("TODO");
    }
}
