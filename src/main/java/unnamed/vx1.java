package unnamed;
public final class vx1 { public vx1(l90 m, String n, Object c, Object t){} public void b(MethodCallHandler h){} }
