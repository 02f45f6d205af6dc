package unnamed;
public interface MethodResult { void success(Object r); void error(String c, String m, Object d); void notImplemented(); }
