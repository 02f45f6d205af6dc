package unnamed;

public enum x72 {
    CLICK("SystemSoundType.click"),
    ALERT("SystemSoundType.alert");

    public final String value;

    x72(String value) {
        this.value = value;
    }

    public static x72 a(String value) throws NoSuchFieldException {
        for (x72 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new NoSuchFieldException("No such SoundType: " + value);
    }
}
