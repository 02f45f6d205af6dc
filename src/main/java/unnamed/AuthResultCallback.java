package unnamed;

import com.google.android.gms.common.api.Status;

public interface AuthResultCallback {
    void onSignInFailure(CredentialFailure failure);

    void onCredentialFailure(Status status, PhoneCredentialInfo credential);

    void onError(Status status);

    void onUserLoaded(TokenResponse token, UserInfo user);

    // an MFA enrollment's SMS code went out
    void onCodeSent(String sessionInfo);

    // a sign-in's account; by default only token and account are kept
    default void onSignedIn(TokenResponse token, UserInfo user, String providerId, String rawUserInfo, Boolean isNewUser, PendingCredential credential) {
        onUserLoaded(token, user);
    }
}
