package unnamed;

public interface Observer {
    void t(Object value);

    void onError(Throwable throwable);
}
