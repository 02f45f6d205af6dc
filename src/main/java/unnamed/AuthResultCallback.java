package unnamed;

import com.google.android.gms.common.api.Status;

public interface AuthResultCallback {
    void k(ze1 failure);

    void onCredentialFailure(Status status, PhoneCredentialInfo credential);

    void onError(Status status);

    void onUserLoaded(TokenResponse token, UserInfo user);

    // an MFA enrollment's code went out by SMS; sessionInfo names it
    void onCodeSent(String sessionInfo);

    // a sign-in's account, loaded; by default only token and account are kept
    default void onSignedIn(TokenResponse token, UserInfo user, String providerId, String rawUserInfo, Boolean isNewUser, s74 credential) {
        onUserLoaded(token, user);
    }
}
