package unnamed;

public final class ActionCodeResult {
    public final ActionCodeInfo info;

    public ActionCodeResult(ActionCodeInfo info) {
        this.info = info;
    }
}
