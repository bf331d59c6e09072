package unnamed;

/** What ProtoMessage offers to readers. */
public interface MessageContract {
}
