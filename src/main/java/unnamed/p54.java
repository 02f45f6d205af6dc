package unnamed;
public final class p54 { public static final p54 d = new p54(); }
