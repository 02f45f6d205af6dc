/*
 * Holds the list of sign-in methods passed to the constructor, as given.
 */
package unnamed;

import java.util.List;

public final class SignInMethodsResult {
    public final List signInMethods;

    public SignInMethodsResult(List signInMethods) {
        this.signInMethods = signInMethods;
    }
}
