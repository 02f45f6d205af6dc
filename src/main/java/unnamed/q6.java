package unnamed;

public final class q6 {
    public final String refreshToken;

    public q6(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
