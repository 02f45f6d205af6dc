/*
 * Parses a wire name by its position, so the names must follow the constant order.
 */
package unnamed;

public enum SystemSoundType {
    CLICK, ALERT;

    public static SystemSoundType fromValue(String value) throws NoSuchFieldException {
        return values()[SystemUiMode.find(value, "SystemSoundType.click", "SystemSoundType.alert")];
    }
}
