/*
 * A Kotlin one-argument function type under its own name; it adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1 {
}
