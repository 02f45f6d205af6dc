/*
 * Turns a backend error string into a Status, using 17499 for any code not listed.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusMapper {
    // "CODE" or "CODE : detail" from the backend; a known code keeps the detail as the message.
    public static Status fromError(String message) {
        // Splits at the first " : ", so "INVALID_PASSWORD : too short" gives the code
        // INVALID_PASSWORD and the detail "too short".
        int cut = message.indexOf(" : ");
        String code = cut < 0 ? message : message.substring(0, cut);
        String detail = cut < 0 ? null : message.substring(cut + 3);
        int status = switch (code) {
            case "INVALID_EMAIL" -> 17008;
            case "INVALID_PASSWORD" -> 17009;
            case "EMAIL_NOT_FOUND", "USER_NOT_FOUND" -> 17011;
            case "INVALID_ID_TOKEN" -> 17017;
            case "TOKEN_EXPIRED", "INVALID_REFRESH_TOKEN" -> 17021;
            case "FEDERATED_USER_ID_ALREADY_LINKED" -> 17025;
            case "INVALID_PHONE_NUMBER" -> 17042;
            case "INVALID_CODE" -> 17044;
            case "INVALID_SESSION_INFO" -> 17046;
            default -> 17499;
        };
        // An unlisted code uses its own text as the message; a listed code with no " : " part gets
        // a null message.
        return new Status(status, status == 17499 ? code : detail, null, null);
    }
}
