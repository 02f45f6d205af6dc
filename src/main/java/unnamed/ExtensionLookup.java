package unnamed;

// An extension registry; no message here has extensions, so it is empty.
public final class ExtensionLookup {
}
