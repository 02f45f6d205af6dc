/*
 * An empty builder type, taken by the ActionCodeConfig constructor.
 */
package unnamed;

public final class ActionCodeConfigBuilder {

}
