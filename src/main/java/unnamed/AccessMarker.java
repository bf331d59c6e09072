package unnamed;

/** Marks a constructor meant for the owning class's own use; never instantiated, passed as null. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
