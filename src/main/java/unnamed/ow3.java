package unnamed;

public final class ow3 extends lw3 {
    public String c;
}
