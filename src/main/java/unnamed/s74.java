package unnamed;

public class s74 {
    public String providerId;
    public String pendingToken;
}
