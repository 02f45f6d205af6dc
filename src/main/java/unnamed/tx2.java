package unnamed;
public final class tx2 { public static final tx2 b = new tx2(); }
