/*
 * Checks the package's resumeCancellableWith on the library's DispatchedContinuation, using a
 * dispatcher that queues blocks instead of running them, and checks which Delay is the default.
 * The Suppress and OptIn lines let the test name internal library classes such as
 * DispatchedContinuation and DefaultExecutor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import com.evmelix.cleansteward.AppTestBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.DispatchedContinuation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/** The kotlinx-coroutines fragments of package unnamed over the library's own internals. */
class CoroutineFragmentsTest : AppTestBase() {
    private val log = ArrayList<String>()

    /**
     * needed fixes isDispatchNeeded; dispatch only stores the block, so a dispatched resume runs
     * when the test runs it.
     */
    private class TestDispatcher(private val needed: Boolean) : CoroutineDispatcher() {
        val queued = ArrayList<Runnable>()
        override fun isDispatchNeeded(context: CoroutineContext) = needed
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            queued += block
        }
    }

    private fun continuation(dispatcher: CoroutineDispatcher, context: CoroutineContext = dispatcher,
                             then: () -> Unit = {}): Continuation<String> =
        DispatchedContinuation(dispatcher, object : Continuation<String> {
            override val context = context
            override fun resumeWith(result: Result<String>) {
                // A cancellation shows up as "cancelled" and any other failure is rethrown; then
                // runs after the log write, so one resume can start another.
                log += result.getOrElse { if (it is CancellationException) "cancelled" else throw it }
                then()
            }
        })

    @Test
    fun resumeCancellableWithDispatchesResumesInPlaceQueuesNestedOrCancels() {
        val dispatching = TestDispatcher(true)
        continuation(dispatching).resumeCancellableWith(Result.success("a"))
        assertEquals(emptyList<String>(), log)
        dispatching.queued.single().run()
        assertEquals(listOf("a"), log)

        val direct = TestDispatcher(false)
        continuation(direct).resumeCancellableWith(Result.success("b"))
        // A Job cancelled beforehand turns the "c" result into a cancellation, delivered in place.
        continuation(direct, direct + Job().apply { cancel() }).resumeCancellableWith(Result.success("c"))
        val inner = continuation(direct)
        continuation(direct) {
            inner.resumeCancellableWith(Result.success("d"))
            log += "outer done"
        }.resumeCancellableWith(Result.success("e"))
        // The nested "d" resume is not run inside the outer one: it waits until the outer resume
        // has logged "outer done", and no block is dispatched for it.
        assertEquals(listOf("a", "b", "cancelled", "e", "outer done", "d"), log)
        assertEquals(emptyList<Runnable>(), direct.queued)
    }

    @Test
    fun defaultDelayFallsBackToDefaultExecutorWhenMainDelayIsOff() {
        assertEquals(false, isMainDelayEnabled)
        assertSame(DefaultExecutor, initializeDefaultDelay())
        assertSame(DefaultExecutor, defaultDelay)
    }
}
