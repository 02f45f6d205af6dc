/*
 * Multiplexes unrelated roles in one class: kind chooses the role, and the untyped slots primary,
 * secondary and tertiary hold that role's state. Each method casts the slots to the types its role
 * stores, so it only works on instances of the matching kind. Auth kinds 0 to 7 are response
 * callbacks; on success they turn a token into the next request and chain a fresh handler for its
 * reply, while then runs after a token Task. Key builders check parameters against key material
 * and ID requirement, then pick an output prefix. Kind 17 with kind-16 nodes backs toString, the
 * default kind registers encoders, and kind 18 wraps primitives.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MultiHandler implements ResponseCallback, EncoderRegistrar, Continuation, PrimitiveProvider {
    // Selects which role the shared callbacks and builders play for this instance.
    public final int kind;
    /**
     * What each slot holds depends on kind. For kinds 2, 4, 5 and 7 it is callback, request and
     * MultiChannelHandler. The key builders read parameters, KeyMaterial and an optional Integer
     * ID. Kind 17 keeps a name and the list head and tail.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 20 sets up the AES-CMAC parameter builder with no key or tag size and the NO_PREFIX
     * variant. Every other kind gets two empty maps plus FallbackEncoder.DEFAULT, the layout
     * registerEncoder expects.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = FallbackEncoder.DEFAULT;
                return;
            case 20:
                this.primary = null;
                this.secondary = null;
                this.tertiary = CmacVariant.NO_PREFIX;
                return;
        }
    }

    /**
     * Kind 18: primary holds an unmodifiable copy of instance, secondary an immutable copy of
     * deferrals (the map wrap looks up by primitive class), and tertiary the extension
     * getExtension returns.
     */
    public MultiHandler(HashMap encodables, HashMap instance, HashMap deferrals, RegistryExtension registry) {
        this.kind = 18;
        Collections.unmodifiableMap(new HashMap(encodables));
        this.primary = Collections.unmodifiableMap(new HashMap(instance));
        this.secondary = CollectionHelpers.immutableCopy(deferrals);
        this.tertiary = registry;
    }

    /**
     * Kind 0, password sign-in. The handler check runs before handler is stored, so a null handler
     * throws NullPointerException and construction fails.
     */
    public MultiHandler(MultiChannelHandler handler, AuthResultCallback callback, ErrorSink errorSink) {
        this.kind = 0;
        this.primary = callback;
        this.secondary = errorSink;
        Objects.requireNonNull(handler);
        this.tertiary = handler;
    }

    /**
     * Kind 2: onSuccess puts the fresh access token into request and sends it to
     * /verifyPhoneNumber.
     */
    public MultiHandler(MultiChannelHandler handler, PhoneVerifyRequest request, AuthResultCallback callback) {
        this.kind = 2;
        this.secondary = request;
        this.primary = callback;
        Objects.requireNonNull(handler);
        this.tertiary = handler;
    }

    /**
     * Kind 10. fromPrintableAscii checks typeUrl before reaching this.
     */
    public MultiHandler(String typeUrl, ProtoValue value, PrefixType prefixType) {
        this.kind = 10;
        this.primary = value;
        this.secondary = typeUrl;
        this.tertiary = prefixType;
    }

    public MultiHandler(ErrorListener listener, ErrorListener errorListener, AuthResultCallback callback, TokenResponse token) {
        this.kind = 6;
        this.secondary = errorListener;
        this.primary = callback;
        this.tertiary = token;
    }

    public MultiHandler(int kind, boolean z) {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Kind 4: onSuccess completes request with the fresh token and sends it to /verifyAssertion.
     */
    public MultiHandler(MultiChannelHandler handler, AssertionRequest request, AuthResultCallback callback) {
        this.kind = 4;
        this.secondary = request;
        this.primary = callback;
        Objects.requireNonNull(handler);
        this.tertiary = handler;
    }

    /**
     * Kind 7 has no case of its own, so both onSuccess and onFailure handle it in their default
     * branches.
     */
    public MultiHandler(MultiChannelHandler handler, ProfileUpdate update, AuthResultCallback callback) {
        this.kind = 7;
        this.secondary = update;
        this.primary = callback;
        Objects.requireNonNull(handler);
        this.tertiary = handler;
    }

    /**
     * Kind 5: onSuccess completes request with the fresh token and sends it to the MFA enrollment
     * finalize endpoint.
     */
    public MultiHandler(MultiChannelHandler handler, MfaFinalizeRequest request, AuthResultCallback callback) {
        this.kind = 5;
        this.secondary = request;
        this.primary = callback;
        Objects.requireNonNull(handler);
        this.tertiary = handler;
    }

    /**
     * Kind 17 is the head of a string chain. secondary and tertiary both start at one empty
     * kind-16 sentinel; secondary stays at the list start while tertiary follows the tail that
     * appendEntry extends.
     */
    public MultiHandler(String name) {
        this.kind = 17;
        MultiHandler multiHandler = new MultiHandler(16, (byte) 0);
        this.secondary = multiHandler;
        this.tertiary = multiHandler;
        this.primary = name;
    }

    /**
     * Leaves all slots null; this is how the kind-16 list nodes are made.
     */
    public MultiHandler(int kind, byte b) {
        this.kind = kind;
    }

    /**
     * Note the slot order: obj goes to tertiary, obj2 to primary and obj3 to secondary. onSuccess
     * builds kinds 1 and 3 this way, passing the parent handler as both obj and obj3.
     */
    public MultiHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj;
    }

    /**
     * Each char must lie between '!' and '~', so a space, a control char or any non-ASCII char
     * throws. For example "a/b.C" passes, while "a b" throws at the space. An empty string passes.
     */
    public static MultiHandler fromPrintableAscii(String typeUrl, ProtoValue value, PrefixType prefixType) throws GeneralSecurityException {
        byte[] bytes = new byte[typeUrl.length()];
        for (int i = 0; i < typeUrl.length(); i++) {
            char ch = typeUrl.charAt(i);
            if (ch < '!' || ch > '~') {
                throw new GeneralSecurityException("Not a printable ASCII character: " + ch);
            }
            bytes[i] = (byte) ch;
        }
        ByteSequence.copyFrom(bytes);
        return new MultiHandler(typeUrl, value, prefixType);
    }

    @Override
    public Object then(Task task) {
        TokenResult tokenResult = (TokenResult) task.getResult();
        FirebaseAuth instance = FirebaseAuth.getInstance(ConnectivityMonitor.appFor(((AuthRequestContext) this.tertiary).appName));
        String token = tokenResult.token;
        Checks.checkNotNull(token);
        String requestValue = (String) this.primary;
        ActionCodeConfig config = (ActionCodeConfig) this.secondary;
        // A null FirebaseAuth fails here with a NullPointerException.
        Objects.requireNonNull(instance);
        Checks.requireNotEmpty(token);
        Checks.requireNotEmpty(requestValue);
        // A missing config is replaced by a default one, so the tenant id and request type below
        // always have somewhere to go.
        if (config == null) {
            config = new ActionCodeConfig(new ActionCodeConfigBuilder());
        }
        String tenantId = instance.tenantId;
        // The instance's tenant id overrides the config's only when it is set.
        if (tenantId != null) {
            config.tenantId = tenantId;
        }
        config.requestType = 7;
        return instance.client.submit(new SendCodeRequest(token, requestValue, config));
    }

    @Override
    public void onSuccess(ApiResponse response) {
        switch (this.kind) {
            // Repackages id token, refresh token and expiry as a Bearer TokenResponse. this is
            // passed as the failure handler, so errors reach the ErrorSink through onFailure.
            case 0:
                PasswordSignInResponse signInResponse = (PasswordSignInResponse) response;
                ((MultiChannelHandler) this.tertiary).sendAuthRequest(new TokenResponse(signInResponse.idToken, signInResponse.refreshToken, Long.valueOf(signInResponse.expiresIn), "Bearer"), null, "password", Boolean.FALSE, null, (AuthResultCallback) this.primary, this);
                return;
            case 1:
                PhoneVerifyResponse phoneResponse = (PhoneVerifyResponse) response;
                AuthResultCallback phoneResultCallback = (AuthResultCallback) this.primary;
                // A non-empty temporaryProof ends the flow: the callback gets status 17025 and a
                // PhoneCredentialInfo holding the phone number and proof, and no sign-in request
                // is sent.
                if (!TextUtils.isEmpty(phoneResponse.temporaryProof)) {
                    phoneResultCallback.onCredentialFailure(new Status(17025, null, null, null), new PhoneCredentialInfo(null, null, phoneResponse.phoneNumber, phoneResponse.temporaryProof, true));
                    return;
                }
                TokenResponse phoneToken = new TokenResponse(phoneResponse.idToken, phoneResponse.refreshToken, Long.valueOf(phoneResponse.expiresIn), "Bearer");
                Boolean isNewUser = phoneResponse.isNewUser;
                // tertiary and secondary are both the kind-2 parent. Its tertiary supplies the
                // MultiChannelHandler, and it serves as the failure handler, so errors reach the
                // callback through the parent's onFailure.
                MultiHandler failureHandler = (MultiHandler) this.secondary;
                ((MultiChannelHandler) ((MultiHandler) this.tertiary).tertiary).sendAuthRequest(phoneToken, null, "phone", isNewUser, null, phoneResultCallback, failureHandler);
                return;
            case 2:
                PhoneVerifyRequest phoneRequest = (PhoneVerifyRequest) this.secondary;
                // The stored request object is mutated in place before it is sent. The reply is
                // parsed into a new PhoneVerifyResponse and handled by the kind-1 instance built
                // below.
                phoneRequest.idToken = ((TokenResponse) response).accessToken;
                AuthResultCallback phoneCallback = (AuthResultCallback) this.primary;
                AuthApiClient phoneClient = (AuthApiClient) ((MultiChannelHandler) this.tertiary).delegate;
                MultiHandler phoneHandler = new MultiHandler(this, phoneCallback, this, 1);
                Objects.requireNonNull(phoneClient);
                EndpointConfig phoneEndpoint = phoneClient.v1Endpoint;
                RequestSender.send(phoneEndpoint.buildUrl("/verifyPhoneNumber", phoneClient.apiKey), phoneRequest, phoneHandler, new PhoneVerifyResponse(), phoneEndpoint.requestConfig);
                return;
            case 3:
                // Kind 3 is built in case 4. Its tertiary is the kind-4 parent, which supplies the
                // MultiChannelHandler for handleSignInResult.
                AssertionResponse assertionResponse = (AssertionResponse) response;
                AuthResultCallback signInCallback = (AuthResultCallback) this.primary;
                MultiHandler parentHandler = (MultiHandler) this.tertiary;
                MultiChannelHandler.handleSignInResult((MultiChannelHandler) parentHandler.tertiary, assertionResponse, signInCallback, this);
                return;
            case 4:
                AssertionRequest assertionRequest = (AssertionRequest) this.secondary;
                TokenResponse assertionToken = (TokenResponse) response;
                // returnSecureToken is forced on, and the access token must be non-empty before it
                // goes into idToken and the request is sent.
                assertionRequest.returnSecureToken = true;
                String assertionIdToken = assertionToken.accessToken;
                Checks.requireNotEmpty(assertionIdToken);
                assertionRequest.idToken = assertionIdToken;
                AuthResultCallback assertionCallback = (AuthResultCallback) this.primary;
                AuthApiClient assertionClient = (AuthApiClient) ((MultiChannelHandler) this.tertiary).delegate;
                MultiHandler assertionHandler = new MultiHandler(this, assertionCallback, this, 3);
                Objects.requireNonNull(assertionClient);
                EndpointConfig assertionEndpoint = assertionClient.v1Endpoint;
                RequestSender.send(assertionEndpoint.buildUrl("/verifyAssertion", assertionClient.apiKey), assertionRequest, assertionHandler, new AssertionResponse(), assertionEndpoint.requestConfig);
                return;
            case 5:
                String mfaIdToken = ((TokenResponse) response).accessToken;
                MfaFinalizeRequest mfaRequest = (MfaFinalizeRequest) this.secondary;
                // Every type receives the same idToken, so mfaRequest.type does not change what is
                // sent.
                switch (mfaRequest.type) {
                    case 0:
                        mfaRequest.idToken = mfaIdToken;
                        break;
                    default:
                        mfaRequest.idToken = mfaIdToken;
                        break;
                }
                AuthResultCallback mfaCallback = (AuthResultCallback) this.primary;
                AuthApiClient mfaClient = (AuthApiClient) ((MultiChannelHandler) this.tertiary).delegate;
                // Unlike the other chains, the finalize reply goes to a kind-15 CompositeHandler,
                // and the request uses the v2 endpoint.
                CompositeHandler mfaHandler = new CompositeHandler(15, this, mfaCallback);
                Objects.requireNonNull(mfaClient);
                EndpointConfig mfaEndpoint = mfaClient.v2Endpoint;
                RequestSender.send(mfaEndpoint.buildUrl("/accounts/mfaEnrollment:finalize", mfaClient.apiKey), mfaRequest, mfaHandler, new MfaFinalizeResponse(), mfaEndpoint.requestConfig);
                return;
            case 6:
                List list = ((AccountInfoResponse) response).userList.users;
                // Only the first user is reported, together with the token stored in tertiary. A
                // null or empty list sends "No users" to the ErrorListener instead.
                if (list != null && !list.isEmpty()) {
                    ((AuthResultCallback) this.primary).onUserLoaded((TokenResponse) this.tertiary, (UserInfo) list.get(0));
                    return;
                } else {
                    ((ErrorListener) this.secondary).onFailure("No users");
                    return;
                }
            // Kind 7 and any unlisted kind build an AccountUpdateRequest. A value that is set is
            // copied; a field marked changed but null is added to deleteAttributes. For example,
            // displayNameChanged with a null name adds DISPLAY_NAME, while the name "Ann" is set
            // whatever the flag says.
            default:
                TokenResponse profileToken = (TokenResponse) response;
                AccountUpdateRequest updateRequest = new AccountUpdateRequest(3);
                AttributeList deletedAttributes = (AttributeList) updateRequest.deleteAttributes;
                String profileIdToken = profileToken.accessToken;
                Checks.requireNotEmpty(profileIdToken);
                updateRequest.idToken = profileIdToken;
                ProfileUpdate profileUpdate = (ProfileUpdate) this.secondary;
                boolean displayNameChanged = profileUpdate.displayNameChanged;
                String displayName = profileUpdate.displayName;
                if (displayNameChanged || displayName != null) {
                    if (displayName != null) {
                        updateRequest.displayName = displayName;
                    } else {
                        deletedAttributes.values.add("DISPLAY_NAME");
                    }
                }
                if (profileUpdate.photoChanged || profileUpdate.photoUri != null) {
                    String photoUrl = profileUpdate.photoUrl;
                    if (photoUrl != null) {
                        updateRequest.photoUrl = photoUrl;
                    } else {
                        deletedAttributes.values.add("PHOTO_URL");
                    }
                }
                // this goes in as the failure handler and profileToken as the token, so
                // account-update errors come back through onFailure's default branch.
                MultiChannelHandler.sendAccountRequest(updateRequest, (MultiChannelHandler) this.tertiary, (AuthResultCallback) this.primary, this, profileToken);
                return;
        }
    }

    /**
     * Kind 20 builder. primary is the key size, secondary the tag size and tertiary the variant.
     * Each missing size is reported through KeyErrors.raise, and null is returned after it.
     */
    public CmacParams buildAesCmacParameters() {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            KeyErrors.raise("key size not set");
            return null;
        }
        Integer tagSize = (Integer) this.secondary;
        if (tagSize != null) {
            return new CmacParams(keySize, tagSize, (CmacVariant) this.tertiary);
        }
        KeyErrors.raise("tag size not set");
        return null;
    }

    /**
     * All five key builders share this shape. primary holds the parameters, secondary the
     * KeyMaterial and tertiary an optional Integer ID. The checks run in order: both present,
     * material length equals keySize, and an ID present exactly when the parameters require one.
     * For example, keySize 32 with 16 bytes of material fails as a size mismatch before the ID is
     * looked at.
     */
    public CmacKeyData buildAesCmacKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        CmacParams params = (CmacParams) this.primary;
        // keySize is compared with the byte length of the material, for example 16 for a 128-bit
        // key.
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((CmacParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            CmacVariant variant = ((CmacParams) this.primary).variant;
            // For CMAC, LEGACY and CRUNCHY share the legacy prefix, TINK uses the tink prefix and
            // NO_PREFIX the empty one. Both prefix helpers take the ID checked above.
            ByteSequence prefix = variant == CmacVariant.NO_PREFIX ? OutputPrefixes.EMPTY : (variant == CmacVariant.LEGACY || variant == CmacVariant.CRUNCHY) ? OutputPrefixes.legacyPrefix((Integer) this.tertiary) : variant == CmacVariant.TINK ? OutputPrefixes.tinkPrefix((Integer) this.tertiary) : null;
            // An unknown variant leaves prefix null and is reported through StateErrors.raise
            // instead of building a key.
            if (prefix == null) {
                StateErrors.raise("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(((CmacParams) this.primary).variant)));
                return null;
            }
            return new CmacKeyData((CmacParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Same checks as the CMAC builder. SIV has only NO_PREFIX, CRUNCHY and TINK, so there is no
     * separate legacy branch.
     */
    public SivKeyData buildAesSivKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        SivParams params = (SivParams) this.primary;
        ByteSequence prefix = null;
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((SivParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            SivVariant variant = ((SivParams) this.primary).variant;
            if (variant == SivVariant.SIV_NO_PREFIX) {
                prefix = OutputPrefixes.EMPTY;
            } else if (variant == SivVariant.SIV_CRUNCHY) {
                prefix = OutputPrefixes.legacyPrefix((Integer) this.tertiary);
            } else if (variant == SivVariant.SIV_TINK) {
                prefix = OutputPrefixes.tinkPrefix((Integer) this.tertiary);
            }
            if (prefix == null) {
                StateErrors.raise("Unknown AesSivParameters.Variant: ".concat(String.valueOf(((SivParams) this.primary).variant)));
                return null;
            }
            return new SivKeyData((SivParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Same checks as the CMAC builder, with three GCM variants: NO_PREFIX, CRUNCHY and TINK.
     */
    public GcmKeyData buildAesGcmKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        GcmParams params = (GcmParams) this.primary;
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((GcmParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            GcmVariant variant = ((GcmParams) this.primary).variant;
            ByteSequence prefix = variant == GcmVariant.NO_PREFIX ? OutputPrefixes.EMPTY : variant == GcmVariant.CRUNCHY ? OutputPrefixes.legacyPrefix((Integer) this.tertiary) : variant == GcmVariant.TINK ? OutputPrefixes.tinkPrefix((Integer) this.tertiary) : null;
            if (prefix == null) {
                StateErrors.raise("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(((GcmParams) this.primary).variant)));
                return null;
            }
            return new GcmKeyData((GcmParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Same checks as the CMAC builder; its variants are the GCM_SIV constants of SivVariant.
     */
    public GcmSivKeyData buildAesGcmSivKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        GcmSivParams params = (GcmSivParams) this.primary;
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((GcmSivParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            SivVariant variant = ((GcmSivParams) this.primary).variant;
            ByteSequence prefix = variant == SivVariant.GCM_SIV_NO_PREFIX ? OutputPrefixes.EMPTY : variant == SivVariant.GCM_SIV_CRUNCHY ? OutputPrefixes.legacyPrefix((Integer) this.tertiary) : variant == SivVariant.GCM_SIV_TINK ? OutputPrefixes.tinkPrefix((Integer) this.tertiary) : null;
            if (prefix == null) {
                StateErrors.raise("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(((GcmSivParams) this.primary).variant)));
                return null;
            }
            return new GcmSivKeyData((GcmSivParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Same checks as the CMAC builder. As with CMAC, HMAC_LEGACY and HMAC_CRUNCHY both map to the
     * legacy prefix.
     */
    public HmacKeyData buildHmacKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        HmacParams params = (HmacParams) this.primary;
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((HmacParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            KeyVariant variant = ((HmacParams) this.primary).variant;
            ByteSequence prefix = variant == KeyVariant.HMAC_NO_PREFIX ? OutputPrefixes.EMPTY : (variant == KeyVariant.HMAC_LEGACY || variant == KeyVariant.HMAC_CRUNCHY) ? OutputPrefixes.legacyPrefix((Integer) this.tertiary) : variant == KeyVariant.HMAC_TINK ? OutputPrefixes.tinkPrefix((Integer) this.tertiary) : null;
            if (prefix == null) {
                StateErrors.raise("Unknown HmacParameters.Variant: ".concat(String.valueOf(((HmacParams) this.primary).variant)));
                return null;
            }
            return new HmacKeyData((HmacParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Same checks as the CMAC builder, with three EAX variants: no prefix, crunchy and tink.
     */
    public EaxKeyData buildAesEaxKey() {
        if (this.primary == null || this.secondary == null) {
            KeyErrors.raise("Cannot build without parameters and/or key material");
            return null;
        }
        EaxParams params = (EaxParams) this.primary;
        if (params.keySize != ((ByteSequence) ((KeyMaterial) this.secondary).value).data.length) {
            KeyErrors.raise("Key size mismatch");
            return null;
        } else if (params.hasIdRequirement() && ((Integer) this.tertiary) == null) {
            KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        } else if (!((EaxParams) this.primary).hasIdRequirement() && ((Integer) this.tertiary) != null) {
            KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        } else {
            KeyVariant variant = ((EaxParams) this.primary).variant;
            ByteSequence prefix = variant == KeyVariant.EAX_NO_PREFIX ? OutputPrefixes.EMPTY : variant == KeyVariant.EAX_CRUNCHY ? OutputPrefixes.legacyPrefix((Integer) this.tertiary) : variant == KeyVariant.EAX_TINK ? OutputPrefixes.tinkPrefix((Integer) this.tertiary) : null;
            if (prefix == null) {
                StateErrors.raise("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(((EaxParams) this.primary).variant)));
                return null;
            }
            return new EaxKeyData((EaxParams) this.primary, (KeyMaterial) this.secondary, prefix, (Integer) this.tertiary);
        }
    }

    /**
     * Called on a kind-17 head. It links a new kind-16 node after the current tail, makes that
     * node the tail, and stores name in primary and value in secondary. toString therefore prints
     * entries in the order they were appended.
     */
    public void appendEntry(java.lang.Object value, java.lang.String name) {
        MultiHandler newEntry = new MultiHandler(16, (byte) 0);
        ((MultiHandler) this.tertiary).tertiary = newEntry;
        this.tertiary = newEntry;
        newEntry.secondary = value;
        newEntry.primary = name;
    }

    @Override
    public EncoderRegistrar registerEncoder(Class tClazz, Encoder encoder) {
        ((HashMap) this.primary).put(tClazz, encoder);
        ((HashMap) this.secondary).remove(tClazz);
        return this;
    }

    @Override
    public Object wrap(CompositeHandler primaryClass, Class secondaryClass) throws GeneralSecurityException {
        WrapperEntry entry = (WrapperEntry) ((Map) this.secondary).get(secondaryClass);
        if (entry == null) {
            throw new GeneralSecurityException("No wrapper registered for primitive class: ".concat(secondaryClass.getName()));
        }
        return entry.wrapper.wrap(primaryClass, new BoundFactory(this, entry, 6, false));
    }

    /**
     * Only byte sizes 16 or 32 are accepted; the error message reports bits, so 24 shows as 192.
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size == 16 || size == 32) {
            this.primary = Integer.valueOf(size);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(size * 8)));
    }

    public void setTagSize(int size) throws GeneralSecurityException {
        // Tag sizes 10 through 16 inclusive are accepted, so 9 and 17 throw. The accepted value
        // goes into secondary for buildAesCmacParameters.
        if (size < 10 || size > 16) {
            throw new GeneralSecurityException(EncoderRegistry.messageWith(size, "Invalid tag size for AesCmacParameters: "));
        }
        this.secondary = Integer.valueOf(size);
    }

    @Override
    public Object getExtension(Class cls) {
        if (cls.equals(ExtensionType.class)) {
            return cls.cast((RegistryExtension) this.tertiary);
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                MultiHandler handler = (MultiHandler) ((MultiHandler) this.secondary).tertiary;
                String separator = "";
                while (handler != null) {
                    Object value = handler.secondary;
                    sb.append(separator);
                    String name = (String) handler.primary;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    // A null value prints as "null". An array is wrapped in a one-element Object[]
                    // so deepToString handles primitive and nested arrays, and the outer brackets
                    // are then cut: int[]{1,2} gives "[[1, 2]]", appended as "[1, 2]".
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    }
                    handler = (MultiHandler) handler.tertiary;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(String message) {
        switch (this.kind) {
            case 0:
                ((ErrorSink) this.secondary).onFailure(message);
                return;
            case 1:
                ((MultiHandler) this.secondary).onFailure(message);
                return;
            case 2:
                ((AuthResultCallback) this.primary).onError(StatusMapper.fromError(message));
                return;
            case 3:
                ((MultiHandler) this.secondary).onFailure(message);
                return;
            case 4:
                ((AuthResultCallback) this.primary).onError(StatusMapper.fromError(message));
                return;
            case 5:
                ((AuthResultCallback) this.primary).onError(StatusMapper.fromError(message));
                return;
            case 6:
                ((ErrorListener) this.secondary).onFailure(message);
                return;
            default:
                ((AuthResultCallback) this.primary).onError(StatusMapper.fromError(message));
                return;
        }
    }
}
