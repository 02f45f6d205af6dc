package unnamed;

public final class ActionCodeSettings {

}
