package unnamed;

import com.google.android.gms.common.api.Status;

public interface AuthResultCallback {
    void k(ze1 failure);

    void onCredentialFailure(Status status, PhoneCredentialInfo credential);

    void onError(Status status);

    void onUserLoaded(TokenResponse token, UserInfo user);
}
