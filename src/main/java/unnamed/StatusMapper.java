package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusMapper {
    public static Status fromError(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
