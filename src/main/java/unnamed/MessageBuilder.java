package unnamed;

// Base of message builders: instance is the message being built.
public abstract class MessageBuilder {
    public final ProtoMessage instance;

    public MessageBuilder(ProtoMessage instance) {
        this.instance = instance;
    }
}
