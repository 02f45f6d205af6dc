package unnamed;

import java.util.ArrayList;
import java.util.List;

// A keyset: the primary key id and the keys.
public final class Keyset extends ProtoMessage {
    public int primaryKeyId;
    public final List<Object> keys = new ArrayList<>();

    @Override
    public Object dynamicMethod(int method) {
        return method == 5 ? new KeysetBuilder() : null;
    }
}
