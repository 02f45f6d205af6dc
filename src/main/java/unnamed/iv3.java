package unnamed;

public final class iv3 {
}
