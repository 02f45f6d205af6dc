package unnamed;

public interface an0 {
    void b(cn0 errorCode);
}
