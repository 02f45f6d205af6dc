package unnamed;

// The mfaInfo record of a /resetPassword reply: one enrolled second factor.
public final class ActionCodeSettings {
    public String mfaEnrollmentId;
    public String displayName;
    public String phoneInfo;
}
