/*
 * An empty configuration type with one shared DEFAULT instance.
 */
package unnamed;

public final class Config {
    public static final Config DEFAULT = new Config();
}
