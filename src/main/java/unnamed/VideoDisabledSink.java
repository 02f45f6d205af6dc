/*
 * A single clear() method that takes no arguments and returns nothing.
 */
package unnamed;

public interface VideoDisabledSink {
    void clear();
}
