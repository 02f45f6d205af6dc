package unnamed;

public abstract class av3 {
    public static boolean c(Object app) {
        throw new UnsupportedOperationException("TODO");
    }
}
