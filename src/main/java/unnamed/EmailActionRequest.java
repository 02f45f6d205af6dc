/*
 * Request for one of four email auth actions, chosen by type: 0 applies an action code, 1 checks
 * one, 2 fetches sign-in methods for an email, and any other value verifies a password reset code.
 * doRequest installs a SuccessRequest callback tied to the task source, then sends the call either
 * as a POST built here against the v1 endpoint or through AuthClient.sendActionCode. execute
 * builds the task result from the inherited info or authUriResponse fields: nothing, an
 * ActionCodeResult, a SignInMethodsResult, or the reset code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EmailActionRequest extends ActionRequest {
  public final String extra;
  
  public final String code;
  
  public final int type;
  
  public EmailActionRequest(String code, String extra, int type) {
    // Maps type to the superclass code: type 2 gives 3, types 1 and 3 give 4, and every other
    // type, including 0, gives 7; e.g. type 0 passes 7.
    super((type == 2) ? 3 : ((type == 1 || type == 3) ? 4 : 7));
    this.type = type;
    // For type 2 the code field carries an email address, which is why the message differs.
    Checks.checkNotEmpty(code, (type == 2) ? "email cannot be null or empty" : "code cannot be null or empty");
    this.code = code;
    this.extra = extra;
  }
  
  public final String getOperationName() {
    // Any type outside 0 to 2, such as 3 or a negative value, reaches the default and names
    // verifyPasswordResetCode.
    switch (this.type) {
      default:
        return "verifyPasswordResetCode";
      case 2:
        return "fetchSignInMethodsForEmail";
      case 1:
        return "checkActionCode";
      case 0:
        break;
    } 
    return "applyActionCode";
  }
  
  public final void doRequest(TaskCompletionSource source, AuthClient authClient) {
    int type = this.type;
    AuthContext authContext = this.auth;
    String extra = this.extra;
    String code = this.code;
    switch (type) {
      case 0: {
        // Type 0 posts an AccountUpdateRequest carrying the code and extra to /setAccountInfo,
        // with the reply parsed into an AccountInfoResponse and routed to the AuthCallback
        // wrapping the auth context.
        this.callback = new SuccessRequest(this, source, 18, false);
        Checks.requireNotEmpty(code);
        Checks.checkNotNull(authContext);
        AuthCallback authCallback = new AuthCallback(authContext, AuthClient.SHARED_STATE);
        AuthApi api = authClient.api;
        Checks.requireNotEmpty(code);
        AccountUpdateRequest request = new AccountUpdateRequest(3);
        Checks.requireNotEmpty(code);
        request.code = code;
        request.extra = extra;
        AccountInfoCallback accountInfoCallback = new AccountInfoCallback(api, authCallback, 2);
        AuthApiClient apiClient = (AuthApiClient) api.backend;
        EndpointConfig urlBuilder = apiClient.v1Endpoint;
        RequestSender.send(urlBuilder.buildUrl("/setAccountInfo", apiClient.apiKey), request, accountInfoCallback, new AccountInfoResponse(), urlBuilder.requestConfig);
        return;
      }
      case 1:
        // Type 1 and the default share this path; only the operation name and execute's handling
        // differ.
        this.callback = new SuccessRequest(this, source, 18, false);
        authClient.sendActionCode(code, extra, authContext);
        return;
      case 2: {
        this.callback = new SuccessRequest(this, source, 18, false);
        // Type 2 sends the email held in code, plus extra, to /createAuthUri, with the reply
        // parsed into an AuthUriResponse.
        Checks.requireNotEmpty(code);
        AuthCallback authCallback = new AuthCallback(authContext, AuthClient.SHARED_STATE);
        AuthApi api = authClient.api;
        Checks.requireNotEmpty(code);
        PostEmailRequest request = new PostEmailRequest(code, extra);
        AccountInfoCallback postEmailCallback = new AccountInfoCallback(api, authCallback, 0);
        AuthApiClient apiClient = (AuthApiClient) api.backend;
        EndpointConfig urlBuilder = apiClient.v1Endpoint;
        String url = urlBuilder.buildUrl("/createAuthUri", apiClient.apiKey);
        AuthUriResponse response = new AuthUriResponse();
        new ArrayList<>();
        RequestSender.send(url, request, postEmailCallback, response, urlBuilder.requestConfig);
        return;
      }
      default:
        this.callback = new SuccessRequest(this, source, 18, false);
        authClient.sendActionCode(code, extra, authContext);
        return;
    } 
  }
  
  public final void execute() {
    switch (this.type) {
      case 0:
        complete(null);
        return;
      case 1: {
        ActionCodeInfo actionCodeInfo = this.info;
        complete(new ActionCodeResult(actionCodeInfo));
        return;
      }
      case 2: {
        // A missing method list becomes EmptyList.INSTANCE, so the result never wraps null.
        List methods = this.authUriResponse.signInMethods;
        if (methods == null) {
          methods = EmptyList.INSTANCE;
        }
        complete(new SignInMethodsResult(methods));
        return;
      }
      default: {
        ActionCodeInfo actionCodeInfo = this.info;
        Objects.requireNonNull(actionCodeInfo);
        String mode = actionCodeInfo.mode;
        // Maps the code's mode to an operation number, with null or unknown modes staying at 3;
        // e.g. "VERIFY_EMAIL" gives 1.
        int operation = 3;
        if (mode != null) {
          switch (mode) {
            case "REVERT_SECOND_FACTOR_ADDITION":
              operation = 6;
              break;
            case "PASSWORD_RESET":
              operation = 0;
              break;
            case "VERIFY_EMAIL":
              operation = 1;
              break;
            case "VERIFY_AND_CHANGE_EMAIL":
              operation = 5;
              break;
            case "EMAIL_SIGNIN":
              operation = 4;
              break;
            case "RECOVER_EMAIL":
              operation = 2;
              break;
            default:
              operation = 3;
              break;
          }
          // validates the action code fields; the results are not kept
          if (operation != 4 && operation != 3) {
            ActionCodeSettings actionCodeSettings = actionCodeInfo.settings;
            if (actionCodeSettings != null) {
              String oobCode = actionCodeInfo.oobCode;
              ParsedActionCode parsedActionCode = ActionCodeUrlParser.parse(actionCodeSettings);
              Checks.requireNotEmpty(oobCode);
              Checks.checkNotNull(parsedActionCode);
            } else {
              // Without settings, a tenant id requires a non-empty oob code as well; with neither
              // settings nor tenant id, the oob code is checked only if present.
              String tenantId = actionCodeInfo.tenantId;
              String oobCode = actionCodeInfo.oobCode;
              if (tenantId != null) {
                Checks.requireNotEmpty(tenantId);
                Checks.requireNotEmpty(oobCode);
              } else if (oobCode != null) {
                Checks.requireNotEmpty(oobCode);
              }
            }
          }
        }
        // Only a PASSWORD_RESET mode (operation 0) completes, with the oob code as the result;
        // every other mode, including null, fails with status 17499, so a VERIFY_EMAIL code is
        // rejected here.
        if (operation != 0) {
          fail(new Status(17499, null, null, null));
        } else {
          complete(this.info.oobCode);
        }
        return;
      }
    }
  }
}
