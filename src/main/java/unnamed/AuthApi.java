package unnamed;

public final class AuthApi {
    public Object backend;
}
