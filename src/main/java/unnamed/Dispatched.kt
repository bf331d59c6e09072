/*
 * Resumes a continuation in cancellable mode. A DispatchedContinuation whose dispatcher needs a
 * dispatch stores the state and is handed to the dispatcher; otherwise it runs on this thread,
 * queued if the thread's unconfined loop is already running, or directly with the loop marked in
 * use so nested resumes queue instead of recursing. Other continuations get plain resumeWith.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toState
import kotlinx.coroutines.updateUndispatchedCompletion

internal val UNDEFINED = Symbol("UNDEFINED")
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (this) {
        is DispatchedContinuation -> {
            // onCancellation is kept with the value; cancelCompletedResult below calls it if the
            // job is already cancelled.
            val state = result.toState(onCancellation)
            if (dispatcher.isDispatchNeeded(context)) {
                // Set before dispatch, as the dispatcher may run this continuation on another
                // thread at once.
                _state = state
                resumeMode = MODE_CANCELLABLE
                dispatcher.dispatch(context, this)
            } else {
                val eventLoop = ThreadLocalEventLoop.eventLoop
                if (eventLoop.isUnconfinedLoopActive) {
                    _state = state
                    resumeMode = MODE_CANCELLABLE
                    eventLoop.dispatchUnconfined(this)
                } else {
                    // Balanced by the decrement in finally on every path, including failures.
                    eventLoop.incrementUseCount(true)
                    try {
                        val job = context[Job]
                        // A job no longer active gets its cancellation exception instead of the
                        // result.
                        val cancelled = if (job != null && !job.isActive) {
                            val cause = job.getCancellationException()
                            cancelCompletedResult(state, cause)
                            resumeWith(Result.failure(cause))
                            true
                        } else {
                            false
                        }
                        if (!cancelled) {
                            val continuationContext = continuation.context
                            // Installs the context's thread-local elements for the resume;
                            // oldValue is what restoreThreadContext puts back.
                            val oldValue = updateThreadContext(continuationContext, countOrElement)
                            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                                continuation.updateUndispatchedCompletion(continuationContext, oldValue)
                            } else {
                                null
                            }
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                // Skipped only when an undispatched completion exists and its
                                // clearThreadContext returns false.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    restoreThreadContext(continuationContext, oldValue)
                                }
                            }
                        }
                        // drain the unconfined event queue
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // Any throwable from resuming or draining is reported through
                        // handleFatalException.
                        handleFatalException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(true)
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}
