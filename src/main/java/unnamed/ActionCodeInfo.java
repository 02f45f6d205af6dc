package unnamed;

public final class ActionCodeInfo extends ApiResponse {
    public String mode;
    public ActionCodeSettings settings;
    public String oobCode;
    public String tenantId;
}
