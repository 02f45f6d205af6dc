/*
 * Runs sign-in flows of MultiHandler and MultiChannelHandler against a local SignInBackend through
 * AuthApiClient. Rec collects every callback's arguments. setUp starts a fresh backend, signs up
 * a@x and builds the client and handler against it; stop shuts the backend down after each test.
 * Many flows go through refreshToken with a stored refresh token, so the test's request is sent
 * after a fresh token is obtained, and the outcome is then read from Rec. Verification and action
 * codes are taken from the backend's outbox by phone number or address.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import backend.SignInBackend;
import com.google.android.gms.common.api.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    // each callback call's arguments
    static class Rec extends LinkedBlockingQueue<Object[]> implements AuthResultCallback, ErrorSink, ErrorListener, ResponseCallback {
        public void onSignInFailure(CredentialFailure f) { a(f); }
        public void onCredentialFailure(Status s, PhoneCredentialInfo c) { a(s, c); }
        public void onError(Status s) { a(s); }
        public void onUserLoaded(TokenResponse t, UserInfo u) { a(t, u); }
        public void onCodeSent(String s) { a(s); }
        public void onSuccess(ApiResponse r) { a(r); }
        public void onFailure(String m) { a(m); }
        void a(Object... call) { add(call); }
        Object[] next() throws Exception { return poll(5, TimeUnit.SECONDS); }
    }

    SignInBackend backend;
    AuthApiClient client;
    MultiChannelHandler mch;
    Rec rec = new Rec();
    JSONObject s;

    @Before
    public void setUp() throws Exception {
        backend = new SignInBackend();
        client = new AuthApiClient(backend.url(), "k");
        mch = new MultiChannelHandler(client, 0);
        s = backend.signUp("a@x", "pw");
    }

    @After
    public void stop() { backend.stop(); }

    /**
     * Sends body directly to a v1 endpoint built with key k, parsing the answer into reply and
     * reporting to cb.
     */
    void post(String path, Object body, ResponseCallback cb, ApiResponse reply) {
        RequestSender.send(client.v1Endpoint.buildUrl(path, "k"), body, cb, reply, null);
    }

    // a stored token that has expired: a fresh one comes from /token
    String stored() throws Exception { return new JSONObject().put("refresh_token", s.get("refreshToken")).toString(); }

    /**
     * Pops the next call and takes its second argument, where onUserLoaded puts the user.
     */
    UserInfo user() throws Exception { return (UserInfo) rec.next()[1]; }

    static Object await(Task t) throws Exception {
        // Polls up to 500 times at 9 ms, about 4.5 seconds; an unfinished task fails the
        // assertion, and a failed one yields its exception instead of throwing.
        for (int i = 0; i < 500 && !t.isComplete(); i++) Thread.sleep(9);
        assertTrue(t.isComplete());
        return t.isSuccessful() ? t.getResult() : t.getException();
    }

    @Test
    public void passwordSignIn() throws Exception {
        MultiHandler h = new MultiHandler(mch, rec, rec);
        // A correct password is reported through onUserLoaded with the token and the user.
        post("/verifyPassword", Map.of("email", "a@x", "password", "pw"), h, new PasswordSignInResponse());
        Object[] r = rec.next();
        assertNotNull(((TokenResponse) r[0]).accessToken);
        assertEquals("a@x", ((UserInfo) r[1]).email);
        post("/verifyPassword", Map.of("email", "a@x", "password", "no"), h, new PasswordSignInResponse());
        // A wrong password delivers the backend's error code as the first argument.
        assertEquals("INVALID_PASSWORD", rec.next()[0]);
    }

    PhoneVerifyRequest linkPhone(String phone) throws Exception {
        // Requests a code for phone, takes the session from the reply and the code from the
        // outbox, then links the phone after a token refresh, leaving the outcome in rec.
        post("/sendVerificationCode", Map.of("phoneNumber", phone), rec, new SendVerificationCodeResponse());
        var rq = new PhoneVerifyRequest();
        rq.sessionInfo = ((SendVerificationCodeResponse) rec.next()[0]).sessionInfo;
        rq.code = backend.outbox.get(phone);
        mch.refreshToken(stored(), new MultiHandler(mch, rq, rec));
        return rq;
    }

    @Test
    public void phone() throws Exception {
        PhoneVerifyRequest rq = linkPhone("+155501");
        assertEquals("+155501", user().phoneNumber);
        assertNotEquals(s.get("idToken"), rq.idToken);
        s = backend.signUp("b@x", "pw");
        // A second account linking the same number fails: onCredentialFailure gets status 17025
        // and the number already in use.
        linkPhone("+155501");
        Object[] r = rec.next();
        assertEquals(17025, ((Status) r[0]).getStatusCode());
        assertEquals("+155501", ((PhoneCredentialInfo) r[1]).phoneNumber);
    }

    @Test
    public void assertion() throws Exception {
        var rq = new AssertionRequest();
        rq.providerId = "google.com";
        rq.email = "a@x";
        mch.refreshToken(stored(), new MultiHandler(mch, rq, rec));
        // The assertion resolves to the signed-up account, and sending it sets returnSecureToken
        // on the request.
        assertEquals(s.get("localId"), user().localId);
        assertTrue(rq.returnSecureToken);
    }

    @Test
    public void mfaEnrollment() throws Exception {
        MfaEnrollmentStartRequest start = new MfaEnrollmentStartRequest();
        start.idToken = s.getString("idToken");
        start.phoneNumber = "+155502";
        mch.startMfaEnrollment(start, rec);
        var rq = new MfaFinalizeRequest();
        rq.sessionInfo = (String) rec.next()[0];
        rq.code = backend.outbox.get("+155502");
        mch.refreshToken(stored(), new MultiHandler(mch, rq, rec));
        // The finalize reply arrives through rec as a token response.
        assertNotEquals(rq.idToken, ((TokenResponse) rec.next()[0]).accessToken);
    }

    @Test
    public void profileUpdate() throws Exception {
        var p = new ProfileUpdate();
        p.displayName = "Ann";
        p.photoChanged = true;
        p.photoUrl = "p1";
        // A non-null display name is applied even though displayNameChanged was left false.
        mch.refreshToken(stored(), new MultiHandler(mch, p, rec));
        UserInfo u = user();
        assertEquals("Ann", u.displayName);
        assertEquals("p1", u.photoUrl);
        p = new ProfileUpdate();
        p.displayNameChanged = p.photoChanged = true;
        // Both change flags with null values clear the name and the photo.
        mch.refreshToken(stored(), new MultiHandler(mch, p, rec));
        u = user();
        assertNull(u.displayName);
        assertNull(u.photoUrl);
    }

    @Test
    public void accountLookup() throws Exception {
        TokenResponse t = new TokenResponse(s.getString("idToken"), null, null, null);
        // The token given as the fourth argument is the same object passed to onUserLoaded with
        // the user looked up.
        client.getAccountInfo(new AccountLookupRequest(t.accessToken), new MultiHandler(rec, rec, rec, t));
        Object[] r = rec.next();
        assertSame(t, r[0]);
        assertEquals("a@x", ((UserInfo) r[1]).email);
        new MultiHandler(rec, rec, rec, t).onSuccess(new AccountInfoResponse());
        // A response with no users reports No users as the failure.
        assertEquals("No users", rec.next()[0]);
    }

    /**
     * Submits an email action of the given type through a fresh AuthClient and waits for its
     * result or exception.
     */
    Object act(String code, int type) throws Exception { return await(new AuthClient(new AuthApi(client)).submit(new EmailActionRequest(code, null, type))); }

    @Test
    public void verifyBeforeUpdate() throws Exception {
        FirebaseAuth f = FirebaseAuth.getInstance(new ConnectivityMonitor("app49"));
        f.client = new AuthClient(new AuthApi(client));
        f.tenantId = "t1";
        var user = new AuthRequestContext();
        user.appName = "app49";
        var config = new ActionCodeConfig(new ActionCodeConfigBuilder());
        var token = new TokenResult();
        token.token = s.getString("idToken");
        // The update resolves to null once the code is mailed, and the action code config takes
        // the tenant ID of the FirebaseAuth instance for the user's app name.
        assertNull(await((Task) new MultiHandler(user, "n@x", config, 0).then(Tasks.forResult(token))));
        assertEquals("t1", config.tenantId);
        // the code mailed to the new address is for VERIFY_AND_CHANGE_EMAIL (operation 5)
        String code = backend.outbox.get("n@x");
        assertEquals(5, ((ActionCodeResult) act(code, 1)).operation);
        // Submitting the same code as type 3 fails with status 17499.
        assertEquals(17499, ((ApiException) act(code, 3)).getStatusCode());
    }

    @Test
    public void emailActions() throws Exception {
        post("/getOobConfirmationCode", Map.of("requestType", "PASSWORD_RESET", "email", "a@x"), rec, new AccountInfoResponse());
        rec.next();
        String code = backend.outbox.get("a@x");
        // Type 3 gives the email the reset code is for, type 1 its operation, 0 for this reset,
        // type 2 an email's sign-in methods, and type 0 resolves to null.
        assertEquals("a@x", act(code, 3));
        assertEquals(0, ((ActionCodeResult) act(code, 1)).operation);
        assertEquals(List.of("password"), ((SignInMethodsResult) act("a@x", 2)).signInMethods);
        assertEquals(List.of(), ((SignInMethodsResult) act("b@x", 2)).signInMethods);
        assertNull(act(code, 0));
        // An empty code is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new EmailActionRequest("", null, 1));
    }

    @Test
    public void cleanupReceiver() {
        var c = RuntimeEnvironment.getApplication();
        ConnectivityMonitor app = new ConnectivityMonitor("app51");
        Intent intent = new Intent(Intent.ACTION_USER_UNLOCKED);
        c.registerReceiver(new CleanupReceiver(c), new IntentFilter(intent.getAction()), Context.RECEIVER_NOT_EXPORTED);
        c.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Receiving USER_UNLOCKED stops the app's connectivity monitor, and the receiver
        // unregisters itself.
        assertTrue(app.stopped);
        assertTrue(shadowOf(c).getReceiversForIntent(intent).isEmpty());
    }
}
