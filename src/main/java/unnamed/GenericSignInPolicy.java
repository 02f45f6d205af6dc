package unnamed;

public abstract class GenericSignInPolicy {
    // whether the app may use the generic flow for facebook.com: none may (its terms ask for its SDK)
    public static boolean allowsFacebook(Object app) {
        return false;
    }
}
