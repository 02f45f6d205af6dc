package unnamed;

// Base of message builders: a is the message being built.
public abstract class eq3 {
    public final ProtoMessage a;

    public eq3(ProtoMessage instance) {
        this.a = instance;
    }
}
