package unnamed;

public final class pt0 extends Exception {
    public s74 b;
}
