/*
 * Immutable key and default; FlagRegistry returns the default when nothing is set under the key.
 */
package unnamed;

/** A named configuration flag with its default value. */
public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
