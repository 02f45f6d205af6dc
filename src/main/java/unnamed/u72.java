package unnamed;

public enum u72 {
    PLAIN_TEXT;

    public static u72 a(String value) throws NoSuchFieldException {
        return values()[y72.find(value, "text/plain")];
    }
}
