/*
 * Lite protobuf message with a repeated bytes field, one bytes field and two enum-like ints.
 * Static helpers mutate an instance directly and set presence bits for the singular fields they
 * touch. dynamicMethod answers the base class's requests for initialization state, schema info,
 * new instances, builders and the default instance. The shared default instance is registered with
 * LiteMessageBase when the class loads.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase<ProtoMessage, ProtoMessageBuilder> implements MessageContract {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private int mode;
    private int type;
    private ByteData defaultBytes;
    private ProtoList<ByteData> items;

    public ProtoMessage() {
        // New messages start with an empty item list and empty bytes, and both type and mode set
        // to 1.
        this.items = emptyList();
        this.defaultBytes = ByteData.EMPTY;

        this.type = 1;

        this.mode = 1;
    }

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ProtoMessage message, ByteData item) {
        ProtoList<ByteData> currentItems = message.items;
        // Copy-on-write: an unmodifiable list, such as the initial empty one, is replaced by a
        // mutable copy before the first add, so a shared list is never changed.
        if (!currentItems.isModifiable()) {
            message.items = LiteMessageBase.mutableCopy(currentItems);
        }

        message.items.add(item);
    }

    public static ProtoMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDefaultBytes(ProtoMessage message, ByteData bytes) {
        // Bit 1 records that defaultBytes was set; setMode uses bit 4.
        message.bitField0 |= 1;
        message.defaultBytes = bytes;
    }

    public static void setMode(ProtoMessage message, int value) {
        // Stores one less than the value passed. Example: setMode(m, 3) stores 2 and sets bit 4.
        message.mode = value - 1;
        message.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The base class's method codes are shifted down by one. Code 1 returns byte 1, 3 the
        // schema info, 4 a new message, 5 a new builder and 6 the default instance; 2 and any
        // other code return null.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", TypeVerifier.INSTANCE, "", ModeVerifier.INSTANCE};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
