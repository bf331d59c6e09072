package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

class AsyncResult<T>(callable: Callable<T>) {
    private var result: T? = null

    private var failure: Exception? = null

    private var latch: CountDownLatch? = CountDownLatch(1)

    init {
        TaskExecutors.getExecutor().execute(
            FutureTask<Void>((object : Callable<Void?> {
                override fun call(): Void? {
                    try {
                        setResult(this@AsyncResult, callable.call())
                    } catch (e: Exception) {
                        failure = e
                    } finally {
                        getLatch(this@AsyncResult)?.countDown()

                    }
                    return null
                }
            }))
        )
    }

    fun awaitResult(): T? {
        awaitCompletion()
        failure?.let { throw ExecutionException(it) }
        return result
    }

    fun awaitCompletion() {
        val currentLatch = latch
        if (currentLatch != null) {
            try {
                currentLatch.await()
            } catch (e: InterruptedException) {
                // an interrupted wait returns whatever result is set so far, and keeps the interrupt
                Thread.currentThread().interrupt()
            }

        }
    }

    companion object {
        fun <T> getLatch(instance: AsyncResult<T>): CountDownLatch? {
            return instance.latch
        }

        fun <T> setResult(instance: AsyncResult<T>, value: T?) {
            instance.result = value
        }
    }
}
