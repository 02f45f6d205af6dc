package unnamed;

import java.util.List;

public final class Quirks {
    public final List<Object> a;

    public Quirks(List<Object> quirks) {
        this.a = quirks;
    }

    // The quirk of exactly that class, or null.
    public Object b(Class quirkClass) {
        for (Object quirk : this.a) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
