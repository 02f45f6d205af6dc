package unnamed;

public interface hj3 {
    void d(Object listener);
}
