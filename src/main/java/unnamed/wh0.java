package unnamed;

public abstract class wh0 {
    public static final we2 a = null;

    public static we2 a() {
        return a;
    }
}
