/*
 * A token with a lifetime in seconds and the time it was obtained. fill reads snake_case keys, and
 * parse rebuilds a token from such JSON, turning a parse error into IllegalArgumentException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse extends ApiResponse {
    public String accessToken;
    public String refreshToken;
    public Long expiresIn;
    public String type;
    public long issuedAt = System.currentTimeMillis();

    public TokenResponse() {
    }

    public TokenResponse(String accessToken, String refreshToken, Long expiresIn, String type) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.type = type;
    }

    // the token service's reply, and a stored token
    @Override
    public void fill(JSONObject json) {
        this.accessToken = json.optString("access_token", null);
        this.refreshToken = json.optString("refresh_token", null);
        // Checking has() keeps a missing expiry as null, where optLong alone would give 0, so
        // isValid then returns false.
        this.expiresIn = json.has("expires_in") ? json.optLong("expires_in") : null;
        this.type = json.optString("token_type", null);
        // A missing issued_at keeps the time at which this object was created.
        this.issuedAt = json.optLong("issued_at", this.issuedAt);
    }

    public static TokenResponse parse(String serialized) {
        TokenResponse token = new TokenResponse();
        try {
            token.fill(new JSONObject(serialized));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return token;
    }

    // Valid for at least five more minutes.
    public boolean isValid() {
        // Seconds are multiplied by 1000 to compare with milliseconds; a token issued at t with
        // expiresIn 3600 counts as valid until t plus 3,300,000 ms.
        return this.expiresIn != null && this.issuedAt + this.expiresIn * 1000 > System.currentTimeMillis() + 300_000;
    }
}
