package unnamed;

public enum w72 {
    STANDARD("HapticFeedbackType.vibrate"),
    LIGHT_IMPACT("HapticFeedbackType.lightImpact"),
    MEDIUM_IMPACT("HapticFeedbackType.mediumImpact"),
    HEAVY_IMPACT("HapticFeedbackType.heavyImpact"),
    SELECTION_CLICK("HapticFeedbackType.selectionClick");

    public final String value;

    w72(String value) {
        this.value = value;
    }

    public static w72 a(String value) throws NoSuchFieldException {
        for (w72 item : values()) {
            if (item.value.equals(value)) {
                return item;
            }
        }
        throw new NoSuchFieldException("No such HapticFeedbackType: " + value);
    }
}
