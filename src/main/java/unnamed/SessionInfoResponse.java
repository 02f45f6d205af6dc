/*
 * A response holding only a sessionInfo string field.
 */
package unnamed;

public final class SessionInfoResponse extends ApiResponse {
    public String sessionInfo;
}
