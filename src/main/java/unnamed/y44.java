package unnamed;

public final class y44 {
    public final String idToken;

    public y44(String idToken) {
        this.idToken = idToken;
    }
}
