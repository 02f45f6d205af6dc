package unnamed;

public class s74 {
}
