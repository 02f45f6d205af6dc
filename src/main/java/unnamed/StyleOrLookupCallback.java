/*
 * Finishes a sign-in after an account lookup. A reply with users sends its first user, with the
 * values held in the fields, to onSignedIn, and an empty list fails the ResponseCallback in a with
 * "No users". The constructor stores nothing, so a and f must be set before a reply arrives.
 */
package unnamed;

import java.util.List;

public final class StyleOrLookupCallback implements ResponseCallback {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object X;

    public StyleOrLookupCallback(int first, int second) {
    }

    // sign-in role: the getAccountInfo reply for X; the account goes to f with the details
    @Override
    public void onSuccess(ApiResponse response) {
        List users = ((AccountInfoResponse) response).userList.users;
        if (users.isEmpty()) {
            ((ResponseCallback) this.a).onFailure("No users");
        } else {
            ((AuthResultCallback) this.f).onSignedIn((TokenResponse) this.X, (UserInfo) users.get(0),
                    (String) this.b, (String) this.c, (Boolean) this.d, (PendingCredential) this.e);
        }
    }

    @Override
    public void onFailure(String message) {
        ((AuthResultCallback) this.f).onError(StatusMapper.fromError(message));
    }
}
