package unnamed;

public abstract class eq3 {
}
