package unnamed;

public interface ms1 {
    void t(Object value);

    void onError(Throwable throwable);
}
