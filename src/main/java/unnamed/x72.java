package unnamed;

public enum x72 {
    CLICK, ALERT;

    public static x72 a(String value) throws NoSuchFieldException {
        return values()[y72.find(value, "SystemSoundType.click", "SystemSoundType.alert")];
    }
}
