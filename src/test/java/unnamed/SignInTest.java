/*
 * Runs the sign-in client end to end against a loopback SignInBackend that is started fresh for
 * each test. The test object itself is registered as every callback, and each callback pushes what
 * it receives onto one queue. next() and post() take the following event from that queue, so
 * assertions read results in the order the callbacks fired.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import backend.SignInBackend;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// The test is each callback; a sign-in lands as [token, user, providerId, rawUserInfo, isNewUser, credential]
public class SignInTest implements AuthResultCallback, ResponseCallback, PhoneVerificationCallback {
    /**
     * A blocking queue lets the test thread wait for callbacks that arrive after an HTTP round
     * trip; when next() times out it yields null, so a missing callback shows up as a failed
     * assertion or a null dereference rather than a hang.
     */
    final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
        SignInBackend backend;
    AuthApiClient client;
    MultiChannelHandler auth;

    public void onSignInFailure(CredentialFailure f) { events.add(f); }
    public void onCredentialFailure(Status s, PhoneCredentialInfo c) { events.add(s); }
    public void onError(Status s) { events.add(s); }
    public void onUserLoaded(TokenResponse t, UserInfo u) { events.add(u); }
    public void onCodeSent(String s) { events.add(s); }
    public void onSignedIn(TokenResponse t, UserInfo u, String p, String r, Boolean n, PendingCredential c) { events.add(asList(t, u, p, r, n, c)); }
    public void onSuccess(ApiResponse r) { events.add(r); }
    public void onFailure(String m) { events.add(m); }
    public void onVerificationFailed(Status s) { events.add(s); }

    @Before
    public void start() throws Exception {
        backend = new SignInBackend();
        auth = new MultiChannelHandler(client = new AuthApiClient(backend.url(), "key"), 0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    Object next() throws Exception {
        return events.poll(10, TimeUnit.SECONDS);
    }

    Object post(String path, Map<String, ?> body, ResponseCallback to, ApiResponse into) throws Exception {
        RequestSender.send(backend.url() + path + "?key=k", body, to, into, null);
        return next();
    }

    int code(Object f) {
        // Failures arrive either as a CredentialFailure wrapping a Status or as a bare Status, and
        // this reduces both to the numeric status code.
        return (f instanceof CredentialFailure ? ((CredentialFailure) f).status : (Status) f).getStatusCode();
    }

    @Test
    public void refreshToken() throws Exception {
        // The stored-token text uses unquoted keys, and issued_at is in milliseconds: the current
        // time gives a token still inside its 3600-second life, while 1 gives one long expired.
        String stored = "{access_token:A,refresh_token:%s,expires_in:3600,issued_at:%d}";
        auth.refreshToken(String.format(stored, "R", System.currentTimeMillis()), this);
        // poll() does not wait here, so this shows a still-valid token comes back synchronously
        // without any refresh of the unknown token "R".
        assertEquals("A", ((TokenResponse) events.poll()).accessToken);
        auth.refreshToken(String.format(stored, backend.signUp("a@x.io", "pw").get("refreshToken"), 1), this);
        TokenResponse fresh = (TokenResponse) next();
        assertTrue(fresh.isValid() && !fresh.accessToken.equals("A"));
        // The token is expired again, but "R" was never issued by the backend, so the backend
        // refuses with INVALID_REFRESH_TOKEN and that message arrives as a bare string.
        auth.refreshToken(String.format(stored, "R", 1), this);
        assertEquals("INVALID_REFRESH_TOKEN", next());
    }

    @Test
    public void emailLinkAndMfa() throws Exception {
        // EMAIL_SIGNIN is the one request type the backend accepts for an address that has no
        // account; the code lands in outbox under that address.
        post("/v1/getOobConfirmationCode", Map.of("requestType", "EMAIL_SIGNIN", "email", "l@x.io"), this, new SessionInfoResponse());
        EmailLinkSignInRequest link = new EmailLinkSignInRequest();
        link.oobCode = backend.outbox.get(link.email = "l@x.io");
        auth.signInWithEmailLink(link, this);
        List<?> signIn = (List<?>) next();
        assertEquals(asList("password", null, true), signIn.subList(2, 5));
        LocalizedMfaEnrollmentStartRequest enroll = new LocalizedMfaEnrollmentStartRequest();
        enroll.idToken = ((TokenResponse) signIn.get(0)).accessToken;
        enroll.phoneNumber = "+15550100";
        enroll.languageCode = "fr";
        auth.startMfaEnrollment(enroll, this);
        // The language code is already in the client settings when startMfaEnrollment returns,
        // since this check runs before waiting on next().
        assertEquals("fr", client.settings().languageCode);
        assertEquals(String.class, next().getClass());
        // An empty finalize request has no pending credential, so the backend refuses it as
        // INVALID_SESSION_INFO, which reaches this test as status 17046.
        auth.finalizeMfaSignIn(new MfaSignInFinalizeRequest(), this);
        assertEquals(17046, code(next()));
    }

    @Test
    public void accountRequests() throws Exception {
        TokenResponse token = new TokenResponse(backend.signUp("p@x.io", "pw").getString("idToken"), null, 3600L, "Bearer");
        PendingCredential credential = new PendingCredential();
        auth.sendAuthRequest(token, "{}", "password", false, credential, this, this);
        List<?> signIn = (List<?>) next();
        // Only the user at index 1 is fetched from the backend; the token, provider, raw info,
        // new-user flag and credential are passed through unchanged.
        assertEquals(asList(token, signIn.get(1), "password", "{}", false, credential), signIn);
        assertEquals("p@x.io", ((UserInfo) signIn.get(1)).email);
        AccountUpdateRequest update = new AccountUpdateRequest(3);
        update.displayName = "Pat";
        MultiChannelHandler.sendAccountRequest(update, auth, this, this, token);
        assertEquals("Pat", ((UserInfo) ((List<?>) next()).get(1)).displayName);
    }

    Object assertion(Map<String, ?> body) throws Exception {
        // The backend answers needConfirmation and already-linked cases with status 200, so post()
        // gets an AssertionResponse through onSuccess, and handleSignInResult turns it into a
        // failure or a sign-in.
        MultiChannelHandler.handleSignInResult(auth, (AssertionResponse) post("/v1/verifyAssertion", body, this, new AssertionResponse()), this, this);
        return next();
    }

    @Test
    public void handleSignInResult() throws Exception {
        backend.signUp("c@x.io", "pw");
        String other = backend.signUp("d@x.io", "pw").getString("idToken");
        CredentialFailure confirm = (CredentialFailure) assertion(Map.of("providerId", "google.com", "email", "c@x.io"));
        CredentialFailure taken = (CredentialFailure) assertion(Map.of("providerId", "google.com", "email", "c@x.io", "idToken", other));
        assertEquals(asList(17012, "c@x.io", "google.com", 17025, "c@x.io", "google.com"),
                asList(code(confirm), confirm.email, confirm.credential.providerId, code(taken), taken.email, taken.credential.providerId));
        assertEquals(asList("google.com", "{\"email\":\"g@x.io\"}", true), ((List<?>) assertion(Map.of("providerId", "google.com", "email", "g@x.io"))).subList(2, 5));
    }

    @Test
    public void verificationCallback() throws Exception {
        MultiChannelHandler verify = new MultiChannelHandler(auth, this);
        assertTrue(post("/v1/sendVerificationCode", Map.of("phoneNumber", "+15550123"), verify, new SendVerificationCodeResponse()) instanceof String);
        // "555" lacks the leading plus, so it fails the backend's phone check with
        // INVALID_PHONE_NUMBER, which is reported as 17042.
        assertEquals(17042, code(post("/v1/sendVerificationCode", Map.of("phoneNumber", "555"), verify, new SendVerificationCodeResponse())));
    }

    @Test
    public void pendingCredential() throws Exception {
        AuthResultSource source = new AuthResultSource();
        MultiChannelHandler attach = new MultiChannelHandler(source, 0);
        Task<?> result = Tasks.forResult(new AuthResult(null, null, null));
        // When the source has no pending credential, then() returns the very task it was given;
        // once a credential is set, then() gives a new task whose AuthResult carries it.
        assertSame(result, attach.then(result));
        source.credential = new PendingCredential();
        assertSame(source.credential, ((AuthResult) ((Task<?>) attach.then(result)).getResult()).credential);
        CollisionException collision = new CollisionException();
        attach.then(Tasks.forException(collision));
        assertSame(source.credential, collision.credential);
        TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
        new MultiChannelHandler(new zz0(), completion).onSuccess("token");
        assertEquals("token", ((SuccessResult) completion.getTask().getResult()).value);
    }

    @Test
    public void newProviderCredential() {
        FirebaseAuth firebase = new FirebaseAuth(null);
        assertEquals("github.com", MultiChannelHandler.newProviderCredential("github.com", firebase).a);
        assertNull(MultiChannelHandler.newProviderCredential("facebook.com", firebase));
    }
}
