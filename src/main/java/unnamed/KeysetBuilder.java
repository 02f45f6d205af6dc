package unnamed;

public final class KeysetBuilder extends MessageBuilder {
    public KeysetBuilder() {
        super(new Keyset());
    }

    // Merge: a set primary key id replaces ours; the keys are appended.
    public void mergeFrom(Keyset keyset) {
        Keyset target = (Keyset) this.instance;
        if (keyset.primaryKeyId != 0) {
            target.primaryKeyId = keyset.primaryKeyId;
        }
        target.keys.addAll(keyset.keys);
    }
}
