/*
 * A final class that declares no fields and no methods of its own.
 */
package unnamed;

public final class PlayServicesApi {
}
