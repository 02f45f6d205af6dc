package unnamed;

public final class ki {
    public String mfaPendingCredential;
    public String code;
}
