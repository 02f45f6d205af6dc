/*
 * Base for Kotlin lambdas; it passes the arity up to Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
