package unnamed;

public final class KeysetBuilder extends MessageBuilder {
    public KeysetBuilder() {
        super(new Keyset());
    }

    // Merge: a set primary key id replaces ours; the keys are appended.
    public void a(Keyset keyset) {
        Keyset target = (Keyset) this.a;
        if (keyset.a != 0) {
            target.a = keyset.a;
        }
        target.b.addAll(keyset.b);
    }
}
