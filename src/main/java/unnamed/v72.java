package unnamed;

public enum v72 {
    PORTRAIT_UP("DeviceOrientation.portraitUp"),
    PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
    LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
    LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

    public final String value;

    v72(String value) {
        this.value = value;
    }

    public static v72 a(String value) throws NoSuchFieldException {
        for (v72 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new NoSuchFieldException("No such DeviceOrientation: " + value);
    }
}
