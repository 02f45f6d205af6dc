package unnamed;

// The annotation type that keys a field descriptor's config.
public @interface AnnotatedClass {
}
