/*
 * IOException subtype thrown for malformed or truncated protocol message input.
 */
package unnamed;

import java.io.IOException;

public final class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
