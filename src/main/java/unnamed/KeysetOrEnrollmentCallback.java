/*
 * Holds three untyped slots a, b and c and a kind, and serves two roles. getKeyset reads a as a
 * Keyset, and the response callbacks report an mfaEnrollment:start reply to c as an
 * AuthResultCallback.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetOrEnrollmentCallback implements ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public KeysetOrEnrollmentCallback(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Keyset handle role: a is the keyset, which must hold a key.
    public Keyset getKeyset() throws GeneralSecurityException {
        // The cast throws ClassCastException if a is not a Keyset.
        Keyset keyset = (Keyset) this.a;
        if (keyset.keys.isEmpty()) {
            throw new GeneralSecurityException("keyset has no keys");
        }
        return keyset;
    }

    // kind 14: the mfaEnrollment:start reply; c is the AuthResultCallback
    @Override
    public void onSuccess(ApiResponse response) {
        ((AuthResultCallback) this.c).onCodeSent(((SessionInfoResponse) response).sessionInfo);
    }

    /**
     * The failure message becomes a status through StatusMapper.fromError before it reaches c.
     */
    @Override
    public void onFailure(String message) {
        ((AuthResultCallback) this.c).onError(StatusMapper.fromError(message));
    }
}
