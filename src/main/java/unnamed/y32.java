package unnamed;

public interface y32 {
    void accept(Object client, Object completion);
}
