package unnamed;

/** Another name for AdLog. */
public final class ClientLog extends AdLog {
}
