package unnamed;

public final class AuthApiClient {
    public EndpointConfig v1Endpoint;
    public EndpointConfig v2Endpoint;
    public EndpointConfig c;
    public String apiKey;

    public RequestConfig a() {
        throw new UnsupportedOperationException("TODO");
    }

    public void b(y44 request, ResponseCallback callback) {
        throw new UnsupportedOperationException("TODO");
    }
}
