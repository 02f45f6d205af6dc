package unnamed;

public final class ki {
}
