/*
 * Flutter haptic feedback types, which fromValue parses from their Dart names.
 */
package unnamed;

public enum HapticFeedbackType {
    STANDARD, LIGHT_IMPACT, MEDIUM_IMPACT, HEAVY_IMPACT, SELECTION_CLICK;

    public static HapticFeedbackType fromValue(String value) throws NoSuchFieldException {
        // The result of find indexes values(), so the names keep declaration order: lightImpact,
        // the second name, gives LIGHT_IMPACT.
        return values()[SystemUiMode.find(value, "HapticFeedbackType.vibrate", "HapticFeedbackType.lightImpact",
                "HapticFeedbackType.mediumImpact", "HapticFeedbackType.heavyImpact", "HapticFeedbackType.selectionClick")];
    }
}
