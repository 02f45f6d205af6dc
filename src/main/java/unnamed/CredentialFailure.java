/*
 * Immutable report of a failed sign-in: the failure Status with the pending credential, email and
 * tenant that go with it; nothing here rejects null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class CredentialFailure {
    public final Status status;
    public final PendingCredential credential;
    public final String email;
    public final String tenantId;

    public CredentialFailure(Status status, PendingCredential credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }
}
