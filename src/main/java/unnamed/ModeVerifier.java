package unnamed;

/** The verifier of ProtoMessage's mode field, named in its message info. */
public enum ModeVerifier {
    INSTANCE
}
