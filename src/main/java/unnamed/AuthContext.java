package unnamed;

public final class AuthContext {

}
