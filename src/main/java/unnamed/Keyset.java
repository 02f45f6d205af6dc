package unnamed;

import java.util.ArrayList;
import java.util.List;

// A keyset: a the primary key id, b the keys.
public final class Keyset extends ProtoMessage {
    public int a;
    public final List<Object> b = new ArrayList<>();

    public Object p(int method) {
        return dynamicMethod(method);
    }

    @Override
    public Object dynamicMethod(int method) {
        return method == 5 ? new KeysetBuilder() : null;
    }
}
