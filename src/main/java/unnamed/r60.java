package unnamed;

public interface r60 {
    void accept(Object value);
}
