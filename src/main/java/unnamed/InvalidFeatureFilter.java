/*
 * Predicate, usable as a one-argument function, that reports whether a sidecar display feature has
 * the wrong type or an empty bounding rectangle.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import java.util.Objects;

public final class InvalidFeatureFilter extends ArityLambda implements SingleArgFunction {
    /**
     * Shared instance with arity 1, matching the single argument that invoke takes.
     */
    public static final InvalidFeatureFilter INSTANCE = new InvalidFeatureFilter(1);

    public InvalidFeatureFilter(int arity) {
        super(arity);
    }

    // true for features of another type than 1 or with an empty bound
    public final Boolean isInvalid(SidecarDisplayFeature sidecarDisplayFeature) {
        Objects.requireNonNull(sidecarDisplayFeature);
        return Boolean.valueOf(sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0 || sidecarDisplayFeature.getRect().height() == 0);
    }

    @Override
    public final Object invoke(Object feature) {
        // Casts its argument, so a value of any other type throws ClassCastException before the
        // check.
        return isInvalid((SidecarDisplayFeature) feature);
    }
}
