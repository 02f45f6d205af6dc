/*
 * Parses DeviceOrientation strings; the index find returns picks the constant, so the string list
 * must stay in enum order.
 */
package unnamed;

public enum DeviceOrientation {
    PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT;

    /**
     * For example, DeviceOrientation.landscapeLeft is at index 2 and gives LANDSCAPE_LEFT.
     */
    public static DeviceOrientation fromValue(String value) throws NoSuchFieldException {
        return values()[SystemUiMode.find(value, "DeviceOrientation.portraitUp", "DeviceOrientation.portraitDown",
                "DeviceOrientation.landscapeLeft", "DeviceOrientation.landscapeRight")];
    }
}
