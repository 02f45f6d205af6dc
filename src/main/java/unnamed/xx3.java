package unnamed;

public final class xx3 extends eq3 {
    public xx3() {
        super(new hq3());
    }

    // Merge: a set primary key id replaces ours; the keys are appended.
    public void a(hq3 keyset) {
        hq3 target = (hq3) this.a;
        if (keyset.a != 0) {
            target.a = keyset.a;
        }
        target.b.addAll(keyset.b);
    }
}
