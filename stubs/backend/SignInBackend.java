// Stand-in for the sign-in backend: a loopback HTTP server over an in-memory account table, with e-mail and SMS codes.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

// Paths /securetoken/token, /v1/<call>, /v2/accounts/<call>; a refusal is 400 {"error":{"message":CODE}}.
public final class SignInBackend {
    // the last code sent to each e-mail address or phone number, as its owner reads it
    public final Map<String, String> outbox = new HashMap<>();
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> idTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JSONObject> oobCodes = new HashMap<>();
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final HttpServer server;

    public SignInBackend() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public String url() {
        return "http://" + this.server.getAddress().getHostString() + ":" + this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    // Creates a password account, signed in as sign-up does: the session (idToken, refreshToken, localId).
    public synchronized JSONObject signUp(String email, String password) throws Exception {
        JSONObject account = link(create(email), "password");
        this.passwords.put(account.getString("localId"), password);
        return session(obj(), account, true);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            synchronized (this) {
                reply = answer(exchange.getRequestURI().getPath(), request);
            }
        } catch (Exception e) {
            status = 400;
            reply = obj("error", obj("message", e instanceof IllegalArgumentException ? e.getMessage() : e.toString()));
        }
        byte[] body = reply.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JSONObject answer(String path, JSONObject rq) throws Exception {
        boolean linking = rq.has("idToken");
        JSONObject account = this.accounts.get(this.idTokens.get(rq.optString("idToken")));
        require(account != null || !linking && !path.matches(".*(getAccountInfo|mfaEnrollment).*"), "INVALID_ID_TOKEN");
        String email = rq.optString("email");
        switch (path) {
            case "/securetoken/token": {
                account = this.accounts.get(this.refreshTokens.get(rq.optString("refreshToken")));
                require(account != null, "INVALID_REFRESH_TOKEN");
                return obj("access_token", issue(this.idTokens, account), "refresh_token", rq.get("refreshToken"), "expires_in", "3600", "token_type", "Bearer");
            }
            case "/v1/getAccountInfo":
                return obj("users", List.of(account));
            case "/v1/setAccountInfo":
                if (rq.has("code")) {
                    JSONObject code = take(this.oobCodes, rq.getString("code"), null, "INVALID_OOB_CODE");
                    this.oobCodes.remove(rq.getString("code"));
                    return find("email", code.getString("email")).put("email", code.optString("newEmail", code.getString("email")))
                            .put("emailVerified", true);
                }
                require(account != null, "INVALID_ID_TOKEN");
                JSONArray deleted = rq.getJSONObject("deleteAttributes").getJSONArray("values");
                for (int i = 0; i < deleted.length(); i++) {
                    account.remove(deleted.getString(i).equals("DISPLAY_NAME") ? "displayName" : "photoUrl");
                }
                return account.putOpt("displayName", rq.opt("displayName")).putOpt("photoUrl", rq.opt("photoUrl"));
            case "/v1/getOobConfirmationCode": {
                account = linking ? account : find("email", email(email));
                require(account != null || rq.optString("requestType").equals("EMAIL_SIGNIN"), "EMAIL_NOT_FOUND");
                email = account != null ? account.getString("email") : email;
                String code = UUID.randomUUID().toString();
                this.oobCodes.put(code, obj("requestType", rq.opt("requestType"), "email", email, "newEmail", rq.opt("newEmail")));
                this.outbox.put(rq.has("newEmail") ? email(rq.getString("newEmail")) : email, code);
                return obj("email", email);
            }
            case "/v1/resetPassword":
                return take(this.oobCodes, rq.optString("oobCode"), null, "INVALID_OOB_CODE");
            case "/v1/createAuthUri":
                account = find("email", email(rq.optString("identifier")));
                return obj("registered", account != null, "signinMethods", account == null ? List.of() : account.get("providers"));
            case "/v1/emailLinkSignin": {
                JSONObject code = take(this.oobCodes, rq.optString("oobCode"), "EMAIL_SIGNIN", "INVALID_OOB_CODE");
                require(code.getString("email").equals(email), "INVALID_EMAIL");
                this.oobCodes.remove(rq.getString("oobCode"));
                account = linking ? account.put("email", email) : find("email", email);
                return session(obj(), link(account == null ? create(email) : account, "emailLink").put("emailVerified", true), account == null);
            }
            case "/v1/verifyPassword":
                account = find("email", email(email));
                require(account != null, "EMAIL_NOT_FOUND");
                require(rq.optString("password").equals(this.passwords.get(account.getString("localId"))), "INVALID_PASSWORD");
                if (account.has("mfaPhone")) {
                    return obj("mfaPendingCredential", sendCode(account.getString("mfaPhone"), "MFA_SIGNIN", account), "email", email);
                }
                return session(obj(), account, false);
            case "/v2/accounts/mfaSignIn:finalize":
                account = this.accounts.get(check(rq, "mfaPendingCredential", "MFA_SIGNIN").getString("localId"));
                return session(obj(), account, false);
            case "/v2/accounts/mfaEnrollment:start":
                return obj("sessionInfo", sendCode(phone(rq), "MFA_ENROLL", account));
            case "/v2/accounts/mfaEnrollment:finalize": {
                JSONObject session = check(rq, "sessionInfo", "MFA_ENROLL");
                require(session.get("localId").equals(account.get("localId")), "INVALID_SESSION_INFO");
                return session(obj(), account.put("mfaPhone", session.get("phone")), false);
            }
            case "/v1/sendVerificationCode":
                return obj("sessionInfo", sendCode(phone(rq), "PHONE", null));
            case "/v1/verifyPhoneNumber": {
                String phone = check(rq, "sessionInfo", "PHONE").getString("phone");
                JSONObject holder = find("phoneNumber", phone);
                account = linking ? account : holder;
                if (holder != null && holder != account) {
                    return obj("temporaryProof", UUID.randomUUID().toString(), "phoneNumber", phone);
                }
                return session(obj("phoneNumber", phone), link(account == null ? create(null) : account, "phone").put("phoneNumber", phone), account == null);
            }
            case "/v1/verifyAssertion": {
                // the identity provider's account: providerId and its e-mail address
                String provider = rq.optString("providerId");
                JSONObject holder = find("email", email(email));
                JSONObject reply = obj("email", email, "providerId", provider, "pendingToken", UUID.randomUUID().toString(),
                        "rawUserInfo", obj("email", email).toString());
                account = linking ? account : holder;
                if (holder != null && holder != account) {
                    return reply.put("errorMessage", "FEDERATED_USER_ID_ALREADY_LINKED");
                }
                if (account != null && !linking && !linked(account, provider)) {
                    return reply.put("needConfirmation", true);
                }
                return session(reply, link(account == null ? create(email) : account.put("email", email), provider), account == null);
            }
            default:
                throw new IllegalArgumentException("NOT_FOUND");
        }
    }

    private static JSONObject obj(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return new JSONObject(map);
    }

    private static void require(boolean holds, String refusal) {
        if (!holds) {
            throw new IllegalArgumentException(refusal);
        }
    }

    private JSONObject create(String email) {
        JSONObject account = obj("localId", "u" + (this.accounts.size() + 1), "email", email, "providers", new JSONArray());
        this.accounts.put(account.optString("localId"), account);
        return account;
    }

    private static boolean linked(JSONObject account, String provider) {
        return account.optJSONArray("providers").toString().contains('"' + provider + '"');
    }

    private static JSONObject link(JSONObject account, String provider) {
        if (!linked(account, provider)) {
            account.optJSONArray("providers").put(provider);
        }
        return account;
    }

    private JSONObject find(String key, String value) {
        return this.accounts.values().stream().filter(account -> value.equals(account.optString(key, null))).findFirst().orElse(null);
    }

    private static String email(String email) {
        require(email.matches("[^@\\s]+@[^@\\s]+"), "INVALID_EMAIL");
        return email;
    }

    private static String phone(JSONObject rq) {
        require(rq.optString("phoneNumber").matches("\\+[0-9]{6,15}"), "INVALID_PHONE_NUMBER");
        return rq.optString("phoneNumber");
    }

    private String issue(Map<String, String> tokens, JSONObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.optString("localId"));
        return token;
    }

    private JSONObject session(JSONObject reply, JSONObject account, boolean isNewUser) throws Exception {
        return reply.put("idToken", issue(this.idTokens, account)).put("refreshToken", issue(this.refreshTokens, account))
                .put("expiresIn", "3600").put("localId", account.get("localId")).putOpt("email", account.opt("email")).put("isNewUser", isNewUser);
    }

    // texts a code; the key returned (session info or pending credential) names it
    private String sendCode(String phone, String type, JSONObject account) {
        String code = String.format("%06d", (int) (Math.random() * 1e6));
        String key = UUID.randomUUID().toString();
        this.sessions.put(key, obj("requestType", type, "phone", phone, "code", code, "localId", account == null ? null : account.opt("localId")));
        this.outbox.put(phone, code);
        return key;
    }

    private JSONObject check(JSONObject rq, String keyName, String type) {
        JSONObject session = take(this.sessions, rq.optString(keyName), type, "INVALID_SESSION_INFO");
        require(session.optString("code").equals(rq.optString("code")), "INVALID_CODE");
        this.sessions.remove(rq.optString(keyName));
        return session;
    }

    private static JSONObject take(Map<String, JSONObject> records, String key, String type, String refusal) {
        JSONObject record = records.get(key);
        require(record != null && (type == null || type.equals(record.optString("requestType"))), refusal);
        return record;
    }
}
