/*
 * One class whose behaviour is chosen by the final type field and the untyped delegate object,
 * both set by its constructors. It serves as a camera stream-configuration reader, a caller of
 * Firebase Auth REST endpoints, a Flutter method-channel handler for mouse cursors, platform
 * services, platform views and stylus handwriting, a renderer-surface switch, a MediaCodec input
 * sink and a location-availability check. Each method casts delegate to the one type it expects,
 * so a method only works on an instance built with the matching constructor; any other pairing
 * throws ClassCastException. Auth calls build a request, pick an endpoint from the AuthApiClient
 * in delegate and hand the reply to a callback object that holds this instance and the caller's
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiChannelHandler implements MethodCallHandler, RemoteCall, RenderSurface, Observer, StreamSink, LocationClientListener, mh2, ResponseCallback, Continuation, OnSuccessListener, qn1 {
    /**
     * Stores delegate and type as given. Both fromKeysetHandle (type 27) and callers building
     * handlers for onMethodCall use this form, so the caller must pick a delegate whose runtime
     * class matches what the methods used with that type cast it to.
     */
    public MultiChannelHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 17 leaves delegate null. Every other type stores the ExtraCroppingQuirk looked up
     * through DeviceQuirks.get().
     */
    public MultiChannelHandler(int type) {
        this.type = type;
        switch (type) {
            case 17:
                return;
            default:
                {
                    this.delegate = (ExtraCroppingQuirk) DeviceQuirks.get().get(ExtraCroppingQuirk.class);
                    return;
                }
        }
    }

    /**
     * Reads delegate as a StreamConfigurationMap and returns its output sizes for imageFormat. A
     * null delegate yields null rather than an empty array, so callers must check for null before
     * iterating.
     */
    public Size[] getSupportedSizes(int imageFormat) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
        return map != null ? map.getOutputSizes(imageFormat) : null;
    }

    /**
     * Boxes the int[] from the map into an Integer[] of the same length and order; a three-element
     * {1, 2, 3} becomes Integer[]{1, 2, 3}. A NullPointerException or IllegalArgumentException
     * thrown by the map is logged under the StreamConfigurationMapCompatBaseImpl tag and not
     * rethrown, leaving formats null.
     */
    public Integer[] getOutputFormats() {
        int[] formats = null;
        try {
            StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
            if (map != null) {
                formats = map.getOutputFormats();
            }
        } catch (NullPointerException e) {
            Logger.w(
                    "StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        } catch (IllegalArgumentException e) {
            Logger.w(
                    "StreamConfigurationMapCompatBaseImpl",
                    "Failed to get output formats from StreamConfigurationMap", e);
        }

        // A zero-length formats array still takes this branch and returns an empty Integer[], so
        // null is returned only for a null map or a caught exception.
        if (formats != null) {
            Integer[] boxed = new Integer[formats.length];
            for (int index = 0; index < formats.length; index++) {
                boxed[index] = formats[index];
            }
            return boxed;
        }

        return null;
    }

    /**
     * The size argument is null-checked first, so a null size throws NullPointerException even
     * when delegate is null. With a null map the result is 0L instead of a duration from
     * getOutputMinFrameDuration.
     */
    public long getMinFrameDuration(int nativeClass,
                                    Size nativeContext) {
        Objects.requireNonNull(nativeContext);

        StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
        return map != null ? map.getOutputMinFrameDuration(
                nativeClass, nativeContext) : 0L;
    }

    /**
     * Set exactly once by each constructor. onMethodCall switches on it with separate branches for
     * 1, 4 and 5 and a default branch for every other value, while the dedicated constructors fix
     * it at 19, 21, 23 or 28.
     */
    public final int type;
    /**
     * Public and mutable, with no declared type. Each method casts it to the single type it needs,
     * so replacing it at runtime changes which methods can run without a ClassCastException.
     */
    public Object delegate;

    /**
     * Builds a type 23 instance whose delegate is the PhoneVerificationCallback that onFailure and
     * onSuccess(ApiResponse) report to. parent is only null-checked; it is not kept.
     */
    public MultiChannelHandler(MultiChannelHandler parent, PhoneVerificationCallback callback) {
        this.type = 23;
        this.delegate = callback;
        Objects.requireNonNull(parent);
    }

    /**
     * Builds a type 28 instance holding the TaskCompletionSource that onSuccess(Object) completes.
     * owner is null-checked and then dropped.
     */
    public MultiChannelHandler(zz0 owner, TaskCompletionSource completion) {
        this.type = 28;
        this.delegate = completion;
        Objects.requireNonNull(owner);
    }

    /**
     * Builds a type 21 instance whose delegate is the ServiceRequest that accept() writes into the
     * outgoing Parcel. api is not stored.
     */
    public MultiChannelHandler(PlayServicesApi api, ServiceRequest request) {
        this.type = 21;
        this.delegate = request;
    }

    /**
     * The error-code string is mapped to a Status by StatusMapper.fromError, and that Status alone
     * goes to onVerificationFailed on the stored callback.
     */
    @Override
    public void onFailure(String errorCode) {
        Status error = StatusMapper.fromError(errorCode);
        ((PhoneVerificationCallback) this.delegate).onVerificationFailed(error);
    }

    /**
     * The response's sessionInfo is what the callback receives as the verification id through
     * onCodeSent.
     */
    @Override
    public void onSuccess(ApiResponse response) {
        SendVerificationCodeResponse authWireResult = (SendVerificationCodeResponse) response;
        // Only SendVerificationCodeResponse responses are accepted; any other ApiResponse throws ClassCastException.
        String verificationId = authWireResult.sessionInfo;
        ((PhoneVerificationCallback) this.delegate).onCodeSent(verificationId);
    }

    /**
     * When token.isValid() holds, the parsed token goes to the listener at once and no request is made.
     * Otherwise a request built from token.refreshToken is posted to /token through auth.tokenEndpoint, and ForwardingHandler
     * receives the reply.
     */
    public void refreshToken(String serializedToken,
                             ResponseCallback listener) {
        Checks.requireNotEmpty(serializedToken);
        TokenResponse token = TokenResponse.parse(serializedToken);
        if (token.isValid()) {
            listener.onSuccess(token);
        } else {
            RefreshTokenRequest request = new RefreshTokenRequest(token.refreshToken);
            AuthApiClient auth = (AuthApiClient) this.delegate;

            // The ForwardingHandler is given this instance and the caller's listener, so the
            // refreshed token can reach the same listener that an already valid token reaches
            // directly.
            ForwardingHandler callback =
                    new ForwardingHandler(15, this, listener);
            // A new, empty TokenResponse is passed to RequestSender.send together with the request
            // and the callback, next to the tokenEndpoint's own requestConfig.
            EndpointConfig endpoint = auth.tokenEndpoint;
            RequestSender.send(
                    endpoint.buildUrl("/token", auth.apiKey),
                    request,
                    callback,
                    new TokenResponse(),
                    endpoint.requestConfig);
        }
    }

    /**
     * Builds a type 19 instance that keeps source as its delegate.
     */
    public MultiChannelHandler(zi3 source) {
        this.type = 19;
        this.delegate = source;
    }

    /**
     * Reads the keyset, obtains a KeysetBuilder from keyset.dynamicMethod(5), merges the whole
     * keyset into it and wraps that builder as the delegate of a type 27 instance.
     */
    public static MultiChannelHandler fromKeysetHandle(
            final KeysetOrEnrollmentCallback handle) {
        try {
            Keyset keyset = handle.getKeyset();
            KeysetBuilder builder = (KeysetBuilder) keyset.dynamicMethod(5);
            builder.mergeFrom(keyset);
            return new MultiChannelHandler((MessageBuilder) builder, 27);
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException from reading the keyset is rethrown as an unchecked
            // IllegalArgumentException that keeps the original as its cause.
            throw new IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e);
        }
    }

    /**
     * Both arguments are checked before the provider id is compared. Every id other than
     * facebook.com, and facebook.com itself when the policy allows it, yields a new
     * ProviderOrChannel built from the id and auth.
     */
    public static ProviderOrChannel newProviderCredential(String providerId, FirebaseAuth auth) {
        Checks.requireNotEmpty(providerId);
        Checks.checkNotNull(auth);
        // facebook.com is refused unless GenericSignInPolicy.allowsFacebook(auth.app) holds. In that case the method logs and
        // returns null, so callers must handle a null credential.
        if ("facebook.com".equals(providerId) && !GenericSignInPolicy.allowsFacebook(auth.app)) {
            OAuthLog.w("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.");
            return null;
        } else {
            return new ProviderOrChannel(providerId, auth);
        }
    }

    /**
     * Posts the request to the v2 /accounts/mfaEnrollment:start endpoint, keyed with auth.apiKey,
     * with a new SessionInfoResponse passed alongside it. The null check runs first, so a null
     * request throws before any setting is touched.
     */
    public void startMfaEnrollment(MfaEnrollmentStartRequest request,
                                   AuthResultCallback callback) {
        Checks.checkNotNull(request);

        // The reply is routed to this KeysetOrEnrollmentCallback, which holds this instance, the
        // original request and the caller's callback, so the continuation has all three when the
        // response arrives.
        KeysetOrEnrollmentCallback next =
                new KeysetOrEnrollmentCallback(
                        this, request, callback, 14);
        AuthApiClient auth = (AuthApiClient) this.delegate;
        // Only LocalizedMfaEnrollmentStartRequest requests with a non-empty languageCode overwrite auth.settings().languageCode, and they do so before the
        // request is sent. A null or empty value keeps the current setting.
        if (request instanceof LocalizedMfaEnrollmentStartRequest) {
            String settingValue = ((LocalizedMfaEnrollmentStartRequest) request).languageCode;
            if (!TextUtils.isEmpty(settingValue)) {
                auth.settings().languageCode = settingValue;
            }
        }

        // The MFA endpoints go through auth.v2Endpoint, while email-link sign-in uses auth.v1Endpoint and
        // token refresh uses auth.tokenEndpoint.
        EndpointConfig endpoint = auth.v2Endpoint;

        // The URL is built from the v2 endpoint config and the API key, and the same config's
        // requestConfig is passed to RequestSender.send.
        RequestSender.send(
                endpoint.buildUrl("/accounts/mfaEnrollment:start", auth.apiKey),
                request,
                next,
                new SessionInfoResponse(),
                endpoint.requestConfig);
    }

    /**
     * Posts the request to the v2 /accounts/mfaSignIn:finalize endpoint with a new IdTokenResponse
     * passed alongside it. The reply goes to a SignInReplyCallback built with this instance, the
     * callback, 6 and false.
     */
    public void finalizeMfaSignIn(MfaSignInFinalizeRequest request,
                                  AuthResultCallback callback) {

        SignInReplyCallback next =
                new SignInReplyCallback(
                        this, callback, 6, false);
        AuthApiClient auth = (AuthApiClient) this.delegate;
        EndpointConfig endpoint = auth.v2Endpoint;

        RequestSender.send(
                endpoint.buildUrl("/accounts/mfaSignIn:finalize", auth.apiKey),
                request,
                next,
                new IdTokenResponse(),
                endpoint.requestConfig);
    }

    /**
     * Posts the request to the v1 /emailLinkSignin endpoint with a new EmailLinkSignInResponse
     * passed alongside it. The reply goes to a SignInReplyCallback built with this instance, the
     * callback, 2 and false.
     */
    public void signInWithEmailLink(EmailLinkSignInRequest request,
                                    AuthResultCallback callback) {

        SignInReplyCallback next =
                new SignInReplyCallback(this, callback, 2, false);
        AuthApiClient auth = (AuthApiClient) this.delegate;
        EndpointConfig endpoint = auth.v1Endpoint;

        RequestSender.send(
                endpoint.buildUrl("/emailLinkSignin", auth.apiKey),
                request,
                next,
                new EmailLinkSignInResponse(),
                endpoint.requestConfig);
    }

    /**
     * With no info on the source, the task passes through untouched. Otherwise a successful result
     * is rebuilt with info attached, and a CollisionException failure gets info set on it. Other exceptions are
     * forwarded as they are.
     */
    @Override
    public Object then(Task task) {

        AuthResultSource source = (AuthResultSource) this.delegate;
        PendingCredential info = source.credential;

        if (info != null) {
            if (task.isSuccessful()) {
                AuthResult authResult = (AuthResult) task.getResult();
                // A completed task wrapping a new AuthResult is returned; the original result
                // object is not modified.
                return Tasks.forResult(
                        new AuthResult(
                                authResult.a,
                                authResult.b,
                                info));
            } else {
                // The CollisionException is changed in place, then the same exception object is
                // wrapped in a failed task, so code that catches it later sees the attached
                // credential.
                Exception exception = task.getException();
                if (exception instanceof CollisionException) {
                    ((CollisionException) exception).credential = info;
                }

                return Tasks.forException(exception);
            }
        } else {
            // The incoming task object itself is returned, so its result or failure reaches the
            // caller exactly as it was.
            return task;
        }
    }

    /**
     * Builds a handler that registers itself on a Flutter channel during construction, so the
     * channel can deliver calls as soon as this constructor returns.
     */
    public MultiChannelHandler(BinaryMessenger binaryMessenger, int type) {
        this.type = type;
        switch (type) {
            case 11:
                {
                    // For type 11 the ForwardingHandler, built with this instance and 4, is
                    // registered on flutter/sensitivecontent with the standard binary codec.
                    // delegate stays null on this path.
                    ForwardingHandler methodCallHandler =
                            new ForwardingHandler(
                                    this, 4);
                    MethodChannel channel =
                            new MethodChannel(binaryMessenger, "flutter/sensitivecontent", StandardMethodCodec.INSTANCE, null);
                    channel.setMethodCallHandler(methodCallHandler);
                    return;
                }
            default:
                {
                    // Every type other than 11 registers a NavigationHandler built with 21 on
                    // flutter/navigation using the JSON codec, and keeps the channel in delegate
                    // so later code can send on it.
                    NavigationHandler navigationHandler = new NavigationHandler(21);
                    MethodChannel channel =
                            new MethodChannel(binaryMessenger, "flutter/navigation", JSONMethodCodec.INSTANCE, null);
                    this.delegate = channel;
                    channel.setMethodCallHandler(navigationHandler);
                    return;
                }
        }
    }

    /**
     * Nothing happens, not even a reply, while viewsHandler.handler is null. An IllegalStateException
     * from the controller becomes an "error" reply carrying the stack trace, but a failing
     * argument cast throws instead.
     */
    private void handleViewMethodCall(MethodCall call, MethodResult result) {
        ProviderOrChannel viewsHandler = (ProviderOrChannel) this.delegate;
        PlatformViewsHandler controller = (PlatformViewsHandler) viewsHandler.handler;
        if (controller != null) {

            ByteBuffer params = null;
            String methodName = call.method;
            Object arguments = call.arguments;
            Map argMap;
            // Each case replies exactly once on its normal path, except where a cast or a missing
            // list element throws before the try block is reached.
            switch (methodName) {
                // params is optional. Without a "params" key the request carries a null buffer,
                // and the four 0.0 values and the null argument are fixed for every create call.
                case "create" -> {
                    argMap = (Map) arguments;
                    if (argMap.containsKey("params")) {
                        // ByteBuffer.wrap shares the byte array from the call arguments rather
                        // than copying it.
                        params = ByteBuffer.wrap((byte[]) argMap.get("params"));
                    }

                    try {
                        PlatformViewCreationRequest request =
                                new PlatformViewCreationRequest(
                                        (Integer) argMap.get("id"),
                                        (String) argMap.get("viewType"),
                                        0.0,
                                        0.0,
                                        0.0,
                                        0.0,
                                        (Integer) argMap.get("direction"),
                                        null,
                                        params);
                        controller.create(request);
                        result.success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        result.error("error", stackTrace, null);
                    }
                }

                case "dispose" -> {
                    argMap = (Map) arguments;

                    int viewId;
                    try {
                        // The id is unboxed inside the try block, but only IllegalStateException
                        // is caught, so a missing "id" key throws NullPointerException instead of
                        // sending an error reply.
                        viewId = (Integer) argMap.get("id");
                        controller.dispose(viewId);
                        result.success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        result.error("error", stackTrace, null);
                    }
                }

                case "setDirection" -> {
                    argMap = (Map) arguments;
                    // Both ints are unboxed before the try block, so only an IllegalStateException
                    // from setDirection itself is turned into an error reply.
                    int viewId = (Integer) argMap.get("id");
                    int direction = (Integer) argMap.get("direction");

                    try {
                        controller.setDirection(viewId, direction);
                        result.success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        result.error("error", stackTrace, null);
                    }
                }

                case "clearFocus" -> {
                    // clearFocus takes the view id as the bare argument, not inside a map as
                    // create, dispose and setDirection do.
                    int viewId = (Integer) arguments;

                    try {
                        controller.clearFocus(viewId);
                        result.success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        result.error("error", stackTrace, null);
                    }
                }

                case "touch" -> {

                    // The touch arguments are a positional list of at least 16 elements. Elements
                    // 9 and 10 must be Double and are narrowed to float, element 15 may be any
                    // Number and is widened to long, and elements 5 and 6 pass on uncast. A
                    // shorter list throws IndexOutOfBoundsException while the PlatformViewTouch is
                    // built, before the try block.
                    List<Object> touchArgs = (List) arguments;
                    PlatformViewTouch touch =
                            new PlatformViewTouch(
                                    (Integer) touchArgs.get(0),
                                    (Number) touchArgs.get(1),
                                    (Number) touchArgs.get(2),
                                    (Integer) touchArgs.get(3),
                                    (Integer) touchArgs.get(4),
                                    touchArgs.get(5),
                                    touchArgs.get(6),
                                    (Integer) touchArgs.get(7),
                                    (Integer) touchArgs.get(8),
                                    (float) ((Double) touchArgs.get(9)).doubleValue(),
                                    (float) ((Double) touchArgs.get(10)).doubleValue(),
                                    (Integer) touchArgs.get(11),
                                    (Integer) touchArgs.get(12),
                                    (Integer) touchArgs.get(13),
                                    (Integer) touchArgs.get(14),
                                    ((Number) touchArgs.get(15)).longValue());
                    try {
                        controller.onTouch(touch);
                        result.success(null);
                    } catch (IllegalStateException e) {
                        String stackTrace = Log.getStackTraceString(e);
                        result.error("error", stackTrace, null);
                    }
                }

                // Reads the FlutterJNI from the controller's target, cast to
                // PlatformViewsController. A null FlutterJNI replies false. This case has no try
                // block, so a failing cast throws.
                case "isSurfaceControlEnabled" -> {
                    FlutterJNI jni =
                            ((PlatformViewsController) controller.target).flutterJNI;
                    Boolean enabled =
                            jni != null ? jni.IsSurfaceControlEnabled() : false;
                    result.success(enabled);
                }

                // Any method name not listed above replies notImplemented.
                default -> result.notImplemented();
            }
        }
    }

    public static void sendAccountRequest(final AccountUpdateRequest taskReceiver,
                                          final MultiChannelHandler handler,
                                          final AuthResultCallback callback,
                                          final ResponseCallback listener,
                                          TokenResponse wireAccount) {
        // The lookup request is built from wireAccount.accessToken. AccountUpdateCallback carries both callbacks and the
        // account for the reply.
        Checks.checkNotNull(wireAccount);
        AccountLookupRequest request = new AccountLookupRequest(wireAccount.accessToken);

        // The reply to the lookup goes to this AccountUpdateCallback. The lookup itself goes
        // through the AuthApiClient held in handler.delegate, not this class's own instance.
        AccountUpdateCallback next =
                new AccountUpdateCallback(
                        taskReceiver, handler, callback, listener, wireAccount);
        ((AuthApiClient) handler.delegate).getAccountInfo(request, next);
    }

    /**
     * Serves a remote call for a type 21 instance: client must be a PlayServicesClient and
     * completion a TaskCompletionSource, and delegate holds the ServiceRequest to send.
     */
    @Override
    public void accept(Object client, Object completion) {
        ServiceRequest request = (ServiceRequest) this.delegate;
        PlayServicesClient remoteClient = (PlayServicesClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;

        // The binder written into the parcel holds source, the TaskCompletionSource passed in as
        // completion, and is built with 0.
        ResultCallbackBinder callback =
                new ResultCallbackBinder(
                        0, source);
        RemoteProxy service = remoteClient.getService();
        // The parcel is written in a fixed order: interface token, callback binder, then the
        // request, and that order is what the receiving side reads.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        data.writeStrongBinder(callback);
        ParcelValues.writeParcelable(data, request);
        // The parcel is sent as a one-way transaction with code 2, so this method returns without
        // waiting for a reply.
        service.transactOneway(2, data);
    }

    /**
     * firstText goes to field c and secondText to b. handleSignInResult relies on this, passing
     * response.rawUserInfo first and response.providerId second.
     */
    public void sendAuthRequest(TokenResponse token, String firstText, String secondText, Boolean flag,
                                PendingCredential info, final AuthResultCallback callback,
                                final ResponseCallback listener) {

        // The account lookup uses only the token's access token; the rest of the token travels on
        // the callback.
        AccountLookupRequest request = new AccountLookupRequest(token.accessToken);

        // The callback is built with 0, 0, and every one of its fields is assigned before it is
        // handed to getAccountInfo.
        StyleOrLookupCallback next =
                new StyleOrLookupCallback(0, 0);

        next.a = listener;
        next.b = secondText;
        next.c = firstText;
        next.d = flag;
        next.e =
                info;

        next.f = callback;
        next.X =
                token;

        ((AuthApiClient) this.delegate).getAccountInfo(request, next);
    }

    /**
     * Completes a type 28 instance: the result must be a String, and it becomes the third
     * constructor argument of a SuccessResult whose first two are null.
     */
    @Override
    public void onSuccess(Object result) {
        String value = (String) result;
        // trySetResult leaves an already completed TaskCompletionSource unchanged and returns
        // false instead of throwing, so a repeated success is ignored.
        SuccessResult response = new SuccessResult(null, null, value);

        ((TaskCompletionSource) this.delegate).trySetResult(response);
    }

    /**
     * The success path runs only when needConfirmation is false and errorMessage is empty; it builds
     * a "Bearer" token from idToken, refreshToken and expiresIn. When needConfirmation is set, status
     * code 17012 is reported whatever errorMessage holds. Otherwise errorMessage is turned into a
     * Status by StatusMapper.fromError. Both failures carry info, email and tenantId.
     */
    public static void handleSignInResult(MultiChannelHandler handler,
                                          final AssertionResponse response,
                                          final AuthResultCallback callback,
                                          final ResponseCallback listener) {
        // TextUtils.isEmpty counts null as empty, so needConfirmation false with a null
        // errorMessage takes the success path, while needConfirmation false with errorMessage "X"
        // is passed to StatusMapper.fromError("X").
        if (!response.needConfirmation && TextUtils.isEmpty(response.errorMessage)) {
            handler.sendAuthRequest(
                    new TokenResponse(
                            response.idToken,
                            response.refreshToken,
                            Long.valueOf(response.expiresIn),
                            "Bearer"),
                    response.rawUserInfo,
                    response.providerId,
                    response.isNewUser,
                    response.pendingCredential(),
                    callback,
                    listener);
        } else {
            // response.pendingCredential() is called on the failure path too, so a failed sign-in
            // still carries the pending credential to the callback.
            PendingCredential info = response.pendingCredential();
            String email = response.email;
            String tenantId = response.tenantId;
            if (response.needConfirmation) {
                Status status = new Status(17012, null, null, null);
                callback.onSignInFailure(new CredentialFailure(status, info, email, tenantId));
            } else {
                Status status = StatusMapper.fromError(response.errorMessage);
                CredentialFailure failure = new CredentialFailure(status, info, email, tenantId);
                callback.onSignInFailure(failure);
            }
        }
    }

    /**
     * The listener is removed from the old renderer before the swap, so it does not stay attached
     * to a renderer this surface no longer uses.
     */
    @Override
    public void attachToRenderer(FlutterRenderer rendererEngine) {
        RenderSurfaceState surface = (RenderSurfaceState) this.delegate;
        if (surface.renderer != null) {
            surface.renderer.removeIsDisplayingFlutterUiListener(surface.listener);
        }

        // The listener is not added to the new renderer here; resume() does that, so callers
        // attach first and resume afterwards.
        surface.renderer = rendererEngine;
    }

    /**
     * Adds the surface's listener to the current renderer. It does nothing when no renderer is
     * attached.
     */
    @Override
    public void resume() {
        RenderSurfaceState surface = (RenderSurfaceState) this.delegate;
        if (surface.renderer != null) surface.renderer.addIsDisplayingFlutterUiListener(surface.listener);
    }

    @Override
    public void detachFromRenderer() {
        // Zero alpha hides the view. The listener is detached and the renderer cleared, so a later
        // resume() does nothing until attachToRenderer supplies a renderer.
        RenderSurfaceState surface = (RenderSurfaceState) this.delegate;
        surface.view.setAlpha(0.0F);
        if (surface.renderer != null) {
            surface.renderer.removeIsDisplayingFlutterUiListener(surface.listener);
        }

        surface.renderer = null;
    }

    /**
     * Passes each observed value straight to the ValueConsumer held in delegate.
     */
    @Override
    public void onNext(Object value) {
        ((ValueConsumer) this.delegate).accept(value);
    }

    /**
     * Errors are only logged under the ObserverToConsumerAdapter tag; the consumer is not told and
     * nothing is rethrown.
     */
    @Override
    public void onError(Throwable throwable) {
        Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", throwable);
    }

    /**
     * Dispatches on type: 1 serves mouse cursor calls, 4 platform service calls, 5 platform view
     * calls, and any other value Scribe calls. Each branch reads delegate as a different type.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (this.type) {
            case 1:
                // While cursorHandler.target is null, calls get no reply. Unknown method names also get
                // no reply.
                PlatformHandler cursorHandler = (PlatformHandler) this.delegate;
                if (cursorHandler.target != null) {
                    String method = call.method;

                    try {
                        switch (method) {
                            // The cursor kind comes from the "kind" entry of the argument map. A
                            // failing cast of the arguments is caught by the outer handler and
                            // replied as "Unhandled error".
                            case "activateSystemCursor":
                                Map<String, Object> args = (HashMap) call.arguments;

                                String type = (String) args.get("kind");
                                try {
                                    ((MouseCursorHandler) cursorHandler.target).setPointerIcon(type);
                                } catch (Exception e) {
                                    String err = "Error when setting cursors: " + e.getMessage();
                                    result.error("error", err, null);
                                    // The break ends the inner switch so the success reply below
                                    // is not also sent after an error reply.
                                    break;
                                }

                                // A successful cursor change replies true rather than null.
                                Boolean activated = Boolean.TRUE;
                                result.success(activated);
                                break;
                            default:
                        }
                    } catch (Exception e) {
                        // This catch covers failures outside setPointerIcon, such as a wrong
                        // argument type, and replies with the exception message.
                        String err = "Unhandled error: " + e.getMessage();
                        result.error("error", err, null);
                    }
                }

                return;

            // Every call on the platform channel needs platformHandler.handler. When it is null
            // the call gets no reply at all.
            case 4:
                ProviderOrChannel platformHandler = (ProviderOrChannel) this.delegate;
                if (platformHandler.handler != null) {

                    String methodName = call.method;
                    Object arguments = call.arguments;

                    try {
                        String value;
                        ClipboardContentFormat format;
                        switch (methodName) {
                            // Only the CLICK sound plays an effect, on the activity's decor view.
                            // Other known sound types still reply success, and an unknown value
                            // replies an error with the lookup exception's message.
                            case "SystemSound.play":
                                value = (String) arguments;

                                try {
                                    SystemSoundType sound = SystemSoundType.fromValue(value);
                                    PlatformPlugin platform = (PlatformPlugin) ((PlatformHandler) platformHandler.handler).target;
                                    // The PlatformPlugin is reached through the handler's target;
                                    // the activity comes from that plugin.
                                    if (sound == SystemSoundType.CLICK) {
                                        platform.activity.getWindow().getDecorView().playSoundEffect(SoundEffectConstants.CLICK);
                                    }

                                    result.success(null);
                                } catch (NoSuchFieldException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            // An unknown feedback type value makes fromValue throw
                            // NoSuchFieldException, which becomes an error reply with its message.
                            case "HapticFeedback.vibrate":
                                value = (String) arguments;

                                try {
                                    HapticFeedbackType feedback = HapticFeedbackType.fromValue(value);
                                    ((PlatformHandler) platformHandler.handler).vibrateHapticFeedback(feedback);
                                    result.success(null);
                                } catch (NoSuchFieldException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            // Ordinals 0, 1, 2 and 3 set bits 1, 4, 2 and 8. firstMask keeps the
                            // bits from the first entry: for ordinals [2, 0] it is 2, the final
                            // mask is 3 and the result is SCREEN_ORIENTATION_LANDSCAPE. For [0, 2]
                            // firstMask is 1 and the result is portrait. An empty array leaves
                            // mask 0, which gives unspecified.
                            case "SystemChrome.setPreferredOrientations":

                                try {
                                    JSONArray orientations = (JSONArray) arguments;
                                    int mask = 0;
                                    int firstMask = 0;

                                    // Collect the requested orientations as a bit mask
                                    for (int index = 0; index < orientations.length(); ++index) {
                                        switch (DeviceOrientation.fromValue(orientations.getString(index)).ordinal()) {
                                            case 0 -> mask |= 1;
                                            case 1 -> mask |= 4;
                                            case 2 -> mask |= 2;
                                            case 3 -> mask |= 8;
                                        }

                                        // Bits are only ever ORed in, so once mask is non-zero
                                        // firstMask is never reassigned.
                                        if (firstMask == 0) {
                                            firstMask = mask;
                                        }
                                    }

                                    // Map the mask to a screen orientation constant
                                    int requested = switch (mask) {
                                        case 0 -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                                        case 2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                        // These masks combine bits whose single orientations have
                                        // no shared constant, so the first requested orientation
                                        // decides. A firstMask of 1 falls to the default and gives
                                        // portrait.
                                        case 3, 6, 7, 9, 12, 13, 14 -> switch (firstMask) {
                                            case 2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                            case 4 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                            case 8 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                            default -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                        };
                                        case 4 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                                        case 5 -> ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                                        case 8 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                                        case 10 -> ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                                        case 11 -> ActivityInfo.SCREEN_ORIENTATION_USER;
                                        case 15 -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                                        default -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                    };

                                    Activity activity = ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).activity;
                                    activity.setRequestedOrientation(requested);
                                    result.success(null);
                                } catch (NoSuchFieldException | JSONException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            case "SystemChrome.setApplicationSwitcherDescription":

                                try {
                                    JSONObject description = (JSONObject) arguments;
                                    // getInt throws JSONException when primaryColor is missing,
                                    // and the catch below turns that into an error reply.
                                    int color = description.getInt("primaryColor");
                                    if (color != 0) {
                                        // A non-zero color gets its top eight bits set, so
                                        // 0x00112233 becomes 0xFF112233. A zero color stays zero.
                                        color |= -16777216;
                                    }

                                    String label = description.getString("label");
                                    Activity taskActivity = ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).activity;
                                    // Below API 28 the TaskDescription constructor taking a label,
                                    // an icon and a color is used. From 28 on, TaskDescriptionBuilder.build builds it.
                                    if (Build.VERSION.SDK_INT < 28) {
                                        taskActivity.setTaskDescription(new ActivityManager.TaskDescription(label, null, color));
                                    } else {
                                        taskActivity.setTaskDescription(TaskDescriptionBuilder.build(color, label));
                                    }

                                    result.success(null);
                                } catch (JSONException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            // The flag must be a Boolean; any other argument throws
                            // ClassCastException, which none of the catches in this branch handle.
                            case "SystemNavigator.setFrameworkHandlesBack":
                                boolean handlesBack = (Boolean) arguments;
                                PlatformPluginHost host = ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).host;
                                // The back-handling flag is applied only when the host exists and
                                // its arguments bundle has should_automatically_handle_on_back_pressed
                                // set. The call replies success either way.
                                if (host != null && host.arguments.getBoolean("should_automatically_handle_on_back_pressed", false)) {
                                    host.onBackPressedCallback.setEnabled(handlesBack);
                                }

                                result.success(null);
                                break;

                            // ProviderOrChannel.decodeStyle reads the JSON style; an unknown enum
                            // value or a JSON error becomes an error reply with the exception
                            // message.
                            case "SystemChrome.setSystemUIOverlayStyle":

                                try {
                                    StyleOrLookupCallback style = ProviderOrChannel.decodeStyle(platformHandler, (JSONObject) arguments);
                                    ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).setSystemChromeSystemUIOverlayStyle(style);
                                    result.success(null);
                                } catch (NoSuchFieldException | JSONException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            case "SystemNavigator.pop":
                                ((PlatformHandler) platformHandler.handler).popSystemNavigator();
                                result.success(null);
                                break;

                            // Any string argument is shared as plain text through a chooser with
                            // no title, started from the plugin's activity.
                            case "Share.invoke":
                                String url = (String) arguments;
                                PlatformPlugin sharePlatform = (PlatformPlugin) ((PlatformHandler) platformHandler.handler).target;

                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, url);
                                sharePlatform.activity.startActivity(Intent.createChooser(intent, null));

                                result.success(null);
                                break;

                            // Replies {"value": true} only when a primary clip exists and its
                            // description has a text MIME type. No clip or a null description
                            // gives false.
                            case "Clipboard.hasStrings":
                                ClipboardManager clipboard = (ClipboardManager) ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).activity.getSystemService("clipboard");
                                boolean hasText = false;
                                if (clipboard.hasPrimaryClip()) {
                                    ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
                                    if (clipDescription != null) {
                                        hasText = clipDescription.hasMimeType("text/*");
                                    }
                                }

                                // JSONObject.put can throw JSONException here; that reaches the
                                // outer catch and is replied as a JSON error.
                                JSONObject hasStringsResult = new JSONObject();
                                hasStringsResult.put("value", hasText);
                                result.success(hasStringsResult);
                                break;

                            // A null argument keeps format null and reads the clipboard without a
                            // format. A value that is not a known format replies an error that
                            // names the value.
                            case "Clipboard.getData":
                                value = (String) arguments;
                                format = null;
                                if (value != null) {
                                    try {
                                        format = ClipboardContentFormat.fromValue(value);
                                    } catch (NoSuchFieldException e) {
                                        value = "No such clipboard content format: " + value;
                                        result.error("error", value, null);
                                        break;
                                    }
                                }

                                // Null clipboard text replies null, not an object with a null
                                // "text" entry.
                                CharSequence clipText = ((PlatformHandler) platformHandler.handler).getClipboardData(format);
                                if (clipText != null) {
                                    JSONObject data = new JSONObject();
                                    data.put("text", clipText);
                                    result.success(data);
                                } else {
                                    result.success(null);
                                }
                                break;

                            // A missing "text" key makes getString throw JSONException, which the
                            // outer catch replies as "JSON error: ...".
                            case "Clipboard.setData":
                                value = ((JSONObject) arguments).getString("text");
                                ClipboardManager targetClipboard = (ClipboardManager) ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).activity.getSystemService("clipboard");
                                // Every clip set from here uses the same fixed label.
                                ClipData clip = ClipData.newPlainText("text label?", value);
                                targetClipboard.setPrimaryClip(clip);
                                result.success(null);
                                break;

                            case "SystemChrome.restoreSystemUIOverlays":
                                ((PlatformPlugin) ((PlatformHandler) platformHandler.handler).target).updateSystemUiOverlays();
                                result.success(null);
                                break;

                            // A new SystemUiVisibilityListener bound to the plugin and the decor
                            // view is installed on each call, taking the place of the one
                            // installed before.
                            case "SystemChrome.setSystemUIChangeListener":
                                PlatformPlugin listenerPlatform = (PlatformPlugin) ((PlatformHandler) platformHandler.handler).target;
                                View decorView = listenerPlatform.activity.getWindow().getDecorView();
                                decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(listenerPlatform, decorView));
                                result.success(null);
                                break;

                            // Mode ordinals 0, 1 and 2 pass through as LEAN_BACK, IMMERSIVE and
                            // IMMERSIVE_STICKY. Every other ordinal, such as 3, becomes
                            // EDGE_TO_EDGE.
                            case "SystemChrome.setEnabledSystemUIMode":

                                try {
                                    SystemUiMode requestedMode = SystemUiMode.fromValue((String) arguments);
                                    SystemUiMode mode = switch (requestedMode.ordinal()) {
                                        case 0 -> SystemUiMode.LEAN_BACK;
                                        case 1 -> SystemUiMode.IMMERSIVE;
                                        case 2 -> SystemUiMode.IMMERSIVE_STICKY;
                                        default -> SystemUiMode.EDGE_TO_EDGE;
                                    };

                                    ((PlatformHandler) platformHandler.handler).showSystemUiMode(mode);
                                    result.success(null);
                                } catch (NoSuchFieldException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            // ProviderOrChannel.decodeOverlays turns the JSON array into the
                            // overlay list; a bad value or a JSON error is replied as an error
                            // with its message.
                            case "SystemChrome.setEnabledSystemUIOverlays":

                                try {
                                    ArrayList overlays = ProviderOrChannel.decodeOverlays(platformHandler, (JSONArray) arguments);
                                    ((PlatformHandler) platformHandler.handler).showSystemOverlays(overlays);
                                    result.success(null);
                                } catch (NoSuchFieldException | JSONException e) {
                                    value = e.getMessage();
                                    result.error("error", value, null);
                                }
                                break;

                            // Method names not matched above reply notImplemented.
                            default:
                                result.notImplemented();
                        }
                        // This break leaves the switch on type, so the method ends just as the
                        // return below would.
                        break;
                    } catch (JSONException e) {
                        String err = "JSON error: " + e.getMessage();
                        result.error("error", err, null);
                    }
                }

                return;

            // Platform view calls go to handleViewMethodCall, which reads delegate as a
            // ProviderOrChannel.
            case 5:
                this.handleViewMethodCall(call, result);

                return;

            default:
                // Any type other than 1, 4 and 5 treats delegate as PlatformViewsHandler whose target is the Scribe
                // handler. With no handler set, calls get no reply.
                ScribeHandler scribe = (ScribeHandler) ((PlatformViewsHandler) this.delegate).target;
                if (scribe != null) {
                    switch (call.method) {
                        case "Scribe.isFeatureAvailable":
                            try {
                                Boolean available = scribe.isFeatureAvailable();
                                result.success(available);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;

                        case "Scribe.startStylusHandwriting":
                            // Below API 33 startStylusHandwriting is never called, and the error
                            // names the required level.
                            if (Build.VERSION.SDK_INT < 33) {
                                result.error("error", "Requires API level 33 or higher.", null);
                                break;
                            }

                            try {
                                scribe.startStylusHandwriting();
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;

                        case "Scribe.isStylusHandwritingAvailable":
                            // isStylusHandwritingAvailable needs API 34, one level higher than
                            // starting handwriting, while isFeatureAvailable has no version check.
                            if (Build.VERSION.SDK_INT < 34) {
                                result.error("error", "Requires API level 34 or higher.", null);
                                break;
                            }

                            try {
                                Boolean available = scribe.isStylusHandwritingAvailable();
                                result.success(available);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;

                        default:
                            result.notImplemented();
                    }
                }

                return;
        }
    }

    /**
     * Queues an encrypted input buffer on the MediaCodec in delegate, always at offset 0, using
     * the crypto info carried by the frame.
     */
    @Override
    public void writeFrame(int index, FrameData info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags);
    }

    /**
     * Queues a plain input buffer of size bytes from offset 0 on the MediaCodec in delegate.
     */
    @Override
    public void writeBatch(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Passes the bundle straight to the codec's setParameters.
     */
    @Override
    public void setParameters(Bundle parameters) {
        ((MediaCodec) this.delegate).setParameters(parameters);
    }

    /**
     * These four lifecycle calls do nothing here; the codec held in delegate is not flushed,
     * stopped, started or prepared by this class.
     */
    @Override
    public void flush() {}

    @Override
    public void shutdown() {}

    @Override
    public void start() {}

    @Override
    public void prepare() {}

    /**
     * value must be a LocationClient and delegate a LocationAvailability, or the casts throw
     * before the lock is taken.
     */
    @Override
    public void d(Object value) {
        LocationClient locationClient = (LocationClient) value;
        LocationAvailability availability = (LocationAvailability) this.delegate;
        // The check and the callback run while holding locationClient's monitor. Nothing is
        // reported when the error callback is null.
        synchronized (locationClient) {
            // Report disabled location services through the client's error callback
            if (availability.d >= 1000 && !LocationServiceChecks.isLocationEnabled(locationClient.context)) {
                LocationErrorCallback errorCallback = locationClient.c.errorCallback;
                if (errorCallback != null) {
                    errorCallback.onError(LocationErrorCode.locationServicesDisabled);
                }
            }
        }
    }

}
