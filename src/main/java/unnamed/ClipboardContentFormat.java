/*
 * Parses a clipboard format string; the index find returns picks the constant, so text/plain gives
 * PLAIN_TEXT.
 */
package unnamed;

public enum ClipboardContentFormat {
    PLAIN_TEXT;

    public static ClipboardContentFormat fromValue(String value) throws NoSuchFieldException {
        return values()[SystemUiMode.find(value, "text/plain")];
    }
}
