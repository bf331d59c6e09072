package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The background executor that AsyncResult runs its callable on. */
object TaskExecutors {
    private val executor: Executor = Executors.newCachedThreadPool()

    fun getExecutor(): Executor = executor
}
