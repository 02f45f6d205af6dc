package unnamed;

public final class ow3 extends lw3 {
    // replaces the client's language setting; not sent
    public transient String c;
}
