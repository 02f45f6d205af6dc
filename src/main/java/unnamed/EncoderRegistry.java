/*
 * Builds field descriptors that pair a type with its EncoderConfig. register appends descriptors
 * to one shared list, and messageWith joins a prefix and an int.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Static helpers, and the field descriptor they build: an annotated type with its config.
public final class EncoderRegistry {
    /**
     * Copy-on-write, so readers can iterate while another thread registers; duplicates are kept.
     */
    public static final List<EncoderRegistry> REGISTERED = new CopyOnWriteArrayList<>();
    public final Class type;
    public final EncoderConfig config;

    private EncoderRegistry(Class type, EncoderConfig config) {
        this.type = type;
        this.config = config;
    }

    public static EncoderRegistry describe(Class type, EncoderConfig config) {
        return new EncoderRegistry(type, config);
    }

    public static void register(EncoderRegistry descriptor) {
        REGISTERED.add(descriptor);
    }

    public static String messageWith(int value, String prefix) {
        // For example, messageWith(7, "tag ") gives "tag 7".
        return prefix + value;
    }
}
