package unnamed;

import android.text.TextUtils;

public abstract class ActionCodeUrlParser {
    // Only phone factors are known; any other enrollment gives null.
    public static ParsedActionCode parse(ActionCodeSettings enrollment) {
        if (TextUtils.isEmpty(enrollment.phoneInfo)) {
            return null;
        }
        return new ParsedActionCode(enrollment.mfaEnrollmentId, enrollment.displayName, enrollment.phoneInfo);
    }
}
