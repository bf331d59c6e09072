package unnamed;

/** The builder of ProtoMessage. */
public final class ProtoMessageBuilder extends GeneratedBuilder<ProtoMessage, ProtoMessageBuilder> {
    ProtoMessageBuilder(AccessMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
