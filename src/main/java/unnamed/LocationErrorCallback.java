package unnamed;

public interface LocationErrorCallback {
    void b(LocationErrorCode errorCode);
}
