package unnamed;

// The sign-in API as the requests see it: backend is the REST client (an AuthApiClient).
public final class AuthApi {
    public final Object backend;

    public AuthApi(Object backend) {
        this.backend = backend;
    }
}
