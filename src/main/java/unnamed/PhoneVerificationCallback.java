/*
 * Phone verification callbacks, one for a failure status and one for the id of a sent code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface PhoneVerificationCallback {
    void onVerificationFailed(Status status);

    void onCodeSent(String verificationId);
}
