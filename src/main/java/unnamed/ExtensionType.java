/*
 * Empty non-final class that other types may extend; it declares nothing.
 */
package unnamed;

public class ExtensionType {
}
