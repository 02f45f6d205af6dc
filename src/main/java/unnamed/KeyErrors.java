package unnamed;

import java.security.GeneralSecurityException;

public final class KeyErrors {
    // Throws a GeneralSecurityException, though the build methods that call this declare none.
    public static void raise(String message) {
        KeyErrors.<RuntimeException>sneaky(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
