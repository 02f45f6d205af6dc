package unnamed;

public final class EndpointConfig {
    public Object requestConfig;

    public String buildUrl(String path, String apiKey) {
        throw new UnsupportedOperationException("TODO");
    }
}
