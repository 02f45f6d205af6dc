package unnamed;

public final class hq3 extends ProtoMessage {
    public Object p(int method) {
        return dynamicMethod(method);
    }

    @Override
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException("TODO");
    }
}
