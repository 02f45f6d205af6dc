package unnamed;

public final class eo3 extends nl3 {
    public eo3(String descriptor) {
        super(descriptor);
    }
}
