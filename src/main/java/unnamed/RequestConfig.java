package unnamed;

public final class RequestConfig {
    public String f;
}
