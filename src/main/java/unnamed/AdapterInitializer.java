/*
 * getExecutor exposes the executor. The set from ConcurrentHashMap.newKeySet takes adds from
 * executor threads while others read it, and keeps a name added twice only once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Initializes adapters on its executor and keeps the names of those that succeeded. */
public final class AdapterInitializer {
    private final Executor executor;
    public final Set<String> initialized = ConcurrentHashMap.newKeySet();

    public AdapterInitializer(Executor executor) {
        this.executor = executor;
    }

    public static Executor getExecutor(AdapterInitializer initializer) {
        return initializer.executor;
    }
}
