/*
 * Location error codes; locationServicesDisabled is the only one defined.
 */
package unnamed;

public enum LocationErrorCode {
    locationServicesDisabled
}
