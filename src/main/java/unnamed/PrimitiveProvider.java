/*
 * Wraps a keyset into a primitive of a requested class, and looks up extensions by class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveProvider {
    Object wrap(CompositeHandler keyset, Class primitiveClass) throws GeneralSecurityException;

    Object getExtension(Class extensionClass);
}
