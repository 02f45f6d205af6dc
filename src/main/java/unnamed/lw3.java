package unnamed;

public class lw3 {
}
