package unnamed;

public final class uv3 {
    public s74 d;
}
