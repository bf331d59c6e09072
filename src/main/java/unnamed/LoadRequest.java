/*
 * volatile, so a rejection set on one thread is seen by others without a lock.
 */
package unnamed;

/** One ad load request; it is rejected when its load does not arrive in time. */
public final class LoadRequest {
    public volatile boolean rejected;
}
