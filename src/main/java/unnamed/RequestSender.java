package unnamed;

public abstract class RequestSender {
    public static void send(String url, Object request, ResponseCallback callback, ApiResponse response, RequestConfig config) {
        throw new UnsupportedOperationException("TODO");
    }
}
