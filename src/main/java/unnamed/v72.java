package unnamed;

public enum v72 {
    PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT;

    public static v72 a(String value) throws NoSuchFieldException {
        return values()[y72.find(value, "DeviceOrientation.portraitUp", "DeviceOrientation.portraitDown",
                "DeviceOrientation.landscapeLeft", "DeviceOrientation.landscapeRight")];
    }
}
