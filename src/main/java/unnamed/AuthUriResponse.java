package unnamed;

import java.util.List;

public final class AuthUriResponse extends ApiResponse {
    public List signInMethods;
}
