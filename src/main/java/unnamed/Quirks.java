/*
 * Finds a quirk object by its exact class in the list given at construction.
 */
package unnamed;

import java.util.List;

public final class Quirks {
    public final List<Object> quirks;

    public Quirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    // The quirk of exactly that class, or null.
    public Object get(Class quirkClass) {
        for (Object quirk : this.quirks) {
            // Matches the exact class only, so a subclass instance never matches its superclass.
            // With duplicates, the first in the list wins.
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
