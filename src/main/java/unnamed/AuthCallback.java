package unnamed;

public final class AuthCallback {
    public final AuthContext context;
    public final Object sharedState;

    public AuthCallback(AuthContext context, Object sharedState) {
        this.context = context;
        this.sharedState = sharedState;
    }
}
