/*
 * Pairs a base URL with request settings; buildUrl concatenates base, path and key, so base B,
 * path /p and key k give B/p?key=k.
 */
package unnamed;

public final class EndpointConfig {
    public final String baseUrl;
    public final RequestConfig requestConfig;

    public EndpointConfig(String baseUrl, RequestConfig requestConfig) {
        this.baseUrl = baseUrl;
        this.requestConfig = requestConfig;
    }

    public String buildUrl(String path, String apiKey) {
        return this.baseUrl + path + "?key=" + apiKey;
    }
}
