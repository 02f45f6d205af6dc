package unnamed;
public abstract class ProtoMessage { public static void registerDefaultInstance(Class c, ProtoMessage m){} public Object createBuilder(){return dynamicMethod(5);} public abstract Object dynamicMethod(int i); }
