package unnamed;

public enum y72 {
    LEAN_BACK("SystemUiMode.leanBack"),
    IMMERSIVE("SystemUiMode.immersive"),
    IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
    EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

    public final String value;

    y72(String value) {
        this.value = value;
    }

    public static y72 a(String value) throws NoSuchFieldException {
        for (y72 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new NoSuchFieldException("No such SystemUiMode: " + value);
    }
}
