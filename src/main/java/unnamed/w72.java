package unnamed;

public enum w72 {
    STANDARD, LIGHT_IMPACT, MEDIUM_IMPACT, HEAVY_IMPACT, SELECTION_CLICK;

    public static w72 a(String value) throws NoSuchFieldException {
        return values()[y72.find(value, "HapticFeedbackType.vibrate", "HapticFeedbackType.lightImpact",
                "HapticFeedbackType.mediumImpact", "HapticFeedbackType.heavyImpact", "HapticFeedbackType.selectionClick")];
    }
}
