/*
 * A mutable list of attribute names, the type of AccountUpdateRequest's deleteAttributes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AttributeList {
    public final List<String> values = new ArrayList<>();
}
