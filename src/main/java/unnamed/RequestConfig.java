package unnamed;

public final class RequestConfig {
    // the language code sent with each request (X-Firebase-Locale); null sends none
    public String languageCode;
}
