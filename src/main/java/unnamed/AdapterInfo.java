/*
 * Immutable name; InitSuccessTask adds it to AdapterInitializer's set of succeeded names.
 */
package unnamed;

/** An ad network adapter, by name. */
public final class AdapterInfo {
    public final String name;

    public AdapterInfo(String name) {
        this.name = name;
    }
}
