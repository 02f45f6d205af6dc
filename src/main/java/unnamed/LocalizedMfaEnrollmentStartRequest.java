package unnamed;

public final class LocalizedMfaEnrollmentStartRequest extends MfaEnrollmentStartRequest {
    // replaces the client's language setting; not sent
    public transient String languageCode;
}
