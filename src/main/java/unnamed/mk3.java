package unnamed;

public abstract class mk3 {
    public static int b;
}
