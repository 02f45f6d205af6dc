package unnamed;

import com.google.android.gms.common.api.Status;

public interface wu3 {
    void l(Status status);

    void zzb(String verificationId);
}
