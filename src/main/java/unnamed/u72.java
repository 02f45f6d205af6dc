package unnamed;

public enum u72 {
    PLAIN_TEXT("text/plain");

    public final String value;

    u72(String value) {
        this.value = value;
    }

    public static u72 a(String value) throws NoSuchFieldException {
        for (u72 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new NoSuchFieldException("No such ClipboardContentFormat: " + value);
    }
}
