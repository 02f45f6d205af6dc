/*
 * Delegates to Kotlin's isBlank, which is true for empty or whitespace-only text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }
}
