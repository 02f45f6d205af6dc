/*
 * Request body for getAccountInfo: the ID token of the account to look up.
 */
package unnamed;

public final class AccountLookupRequest {
    public final String idToken;

    public AccountLookupRequest(String idToken) {
        this.idToken = idToken;
    }
}
