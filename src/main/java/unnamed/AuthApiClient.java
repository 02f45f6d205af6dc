/*
 * REST client for the sign-in backend. It holds three endpoints under one base URL and the API key
 * that buildUrl adds to each request's URL.
 */
package unnamed;

public final class AuthApiClient {
    public final EndpointConfig v1Endpoint;
    public final EndpointConfig v2Endpoint;
    // the token service
    public final EndpointConfig tokenEndpoint;
    public final String apiKey;

    // baseUrl: where the sign-in backend listens, a setting
    public AuthApiClient(String baseUrl, String apiKey) {
        // The same settings object is handed to all three endpoints.
        RequestConfig settings = new RequestConfig();
        // For a base URL b, the endpoints are b + "/v1", b + "/v2" and b + "/securetoken".
        this.v1Endpoint = new EndpointConfig(baseUrl + "/v1", settings);
        this.v2Endpoint = new EndpointConfig(baseUrl + "/v2", settings);
        this.tokenEndpoint = new EndpointConfig(baseUrl + "/securetoken", settings);
        this.apiKey = apiKey;
    }

    public RequestConfig settings() {
        return this.tokenEndpoint.requestConfig;
    }

    /**
     * The reply is read as an AccountInfoResponse, whose userList holds the users found.
     */
    public void getAccountInfo(AccountLookupRequest request, ResponseCallback callback) {
        RequestSender.send(this.v1Endpoint.buildUrl("/getAccountInfo", this.apiKey), request, callback,
                new AccountInfoResponse(), this.v1Endpoint.requestConfig);
    }
}
