/*
 * One shared instance whose public concurrent map any code may write, keyed by ConfigFlag.key.
 * ConcurrentHashMap rejects null values, so removing a key is the way back to the default.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The flag values in force: a value set here by key, else the flag's default. */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(ConfigFlag<T> flag) {
        Object value = values.get(flag.key);
        return value != null ? (T) value : flag.defaultValue;
    }
}
