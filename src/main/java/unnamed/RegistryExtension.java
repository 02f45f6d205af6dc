/*
 * A final ExtensionType subclass that adds no members of its own.
 */
package unnamed;

public final class RegistryExtension extends ExtensionType {
}
