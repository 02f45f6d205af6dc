package unnamed;

public abstract class ActionCodeUrlParser {
    public static ParsedActionCode parse(ActionCodeSettings settings) {
        throw new UnsupportedOperationException("TODO");
    }
}
