package unnamed;

import com.google.android.gms.common.api.Status;

public final class ze1 {
    public final Status status;
    public final s74 credential;
    public final String email;
    public final String tenantId;

    public ze1(Status status, s74 credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }
}
