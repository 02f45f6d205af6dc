/*
 * Holds one mutable token string, null until it is assigned.
 */
package unnamed;

public final class TokenResult {
    public String token;
}
