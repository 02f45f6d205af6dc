package unnamed;

import java.security.GeneralSecurityException;

public final class j23 implements ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public j23(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // keyset handle role: the keyset
    public hq3 v() throws GeneralSecurityException {
        throw new UnsupportedOperationException("TODO");
    }

    // kind 14: the mfaEnrollment:start reply; c is the AuthResultCallback
    @Override
    public void onSuccess(ApiResponse response) {
        ((AuthResultCallback) this.c).onCodeSent(((mw3) response).sessionInfo);
    }

    @Override
    public void onFailure(String message) {
        ((AuthResultCallback) this.c).onError(StatusMapper.fromError(message));
    }
}
