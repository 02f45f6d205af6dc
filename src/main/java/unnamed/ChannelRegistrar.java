/*
 * Declares no members of its own and only extends RegistrarBase.
 */
package unnamed;

public interface ChannelRegistrar extends RegistrarBase {
}
