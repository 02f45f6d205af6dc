/*
 * Declares no fields or methods, so an instance carries no data.
 */
package unnamed;

public final class SampleInfo {
}
