/*
 * Immutable record that ties a MultiHandler registry and a WrapperEntry to a kind number and a
 * flag. It only stores them, all set in the constructor.
 */
package unnamed;

public final class BoundFactory {
    public final MultiHandler registry;
    public final WrapperEntry entry;
    public final int kind;
    public final boolean flag;

    public BoundFactory(MultiHandler registry, WrapperEntry entry, int kind, boolean flag) {
        this.registry = registry;
        this.entry = entry;
        this.kind = kind;
        this.flag = flag;
    }
}
