package unnamed;

import com.google.android.gms.common.api.Status;

public interface PhoneVerificationCallback {
    void l(Status status);

    void zzb(String verificationId);
}
