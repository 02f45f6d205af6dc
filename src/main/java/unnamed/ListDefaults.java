package unnamed;

public final class ListDefaults {
    public static int marker;
}
