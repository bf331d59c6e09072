package unnamed;

/** The verifier of ProtoMessage's type field, named in its message info. */
public enum TypeVerifier {
    INSTANCE
}
