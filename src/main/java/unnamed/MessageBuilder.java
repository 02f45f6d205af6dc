package unnamed;

// Base of message builders: a is the message being built.
public abstract class MessageBuilder {
    public final ProtoMessage a;

    public MessageBuilder(ProtoMessage instance) {
        this.a = instance;
    }
}
