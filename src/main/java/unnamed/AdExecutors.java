package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor that ad tasks run on off the main thread. */
public final class AdExecutors {
    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();

    private AdExecutors() {
    }
}
