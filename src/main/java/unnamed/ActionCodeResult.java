package unnamed;

import java.util.Arrays;
import java.util.List;

// What an action code does (operation, by the index of its mode below) and whom it concerns.
public final class ActionCodeResult {
    static final List<String> MODES = Arrays.asList("PASSWORD_RESET", "VERIFY_EMAIL", "RECOVER_EMAIL", "ERROR",
            "EMAIL_SIGNIN", "VERIFY_AND_CHANGE_EMAIL", "REVERT_SECOND_FACTOR_ADDITION");
    public final int operation;
    public String email;
    public String newEmail;
    public ParsedActionCode factor;

    public ActionCodeResult(ActionCodeInfo info) {
        int operation = MODES.indexOf(info.mode);
        this.operation = operation < 0 ? 3 : operation;
        if (this.operation != 3 && this.operation != 4) {
            // ActionCodeInfo's names are not its contents: oobCode holds the email, tenantId the new email.
            this.email = info.oobCode;
            this.newEmail = info.tenantId;
            this.factor = info.settings == null ? null : ActionCodeUrlParser.parse(info.settings);
        }
    }
}
