/*
 * Stores one Wrapper, whose wrap turns a CompositeHandler and BoundFactory into an object or
 * throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class WrapperEntry {
    public interface Wrapper {
        Object wrap(CompositeHandler keyset, BoundFactory factory) throws GeneralSecurityException;
    }

    public final Wrapper wrapper;

    public WrapperEntry(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
