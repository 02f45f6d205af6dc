/*
 * Gives implementing types the shared Config.DEFAULT under an inherited constant name.
 */
package unnamed;

public interface ConfigConstants {
    public static final Config DEFAULT = Config.DEFAULT;
}
