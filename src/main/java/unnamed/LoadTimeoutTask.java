/*
 * Timeout task for a pending ad load. Under the coordinator's lock, it rejects the load unless its
 * signal is in state -1 or 1. In that case it marks the signal rejected, runs a RejectionTask for
 * the request on the background executor and logs a warning.
 */
package unnamed;

public final class LoadTimeoutTask implements Runnable {
    public final LoadSignal signal;
    public final LoadRequest request;
    public final AdLoadCoordinator owner;

    @Override
    public final void run() {
        synchronized (AdLoadCoordinator.getLock(owner)) {
            // Only states -1 and 1 count as settled; any other state is rejected here. Holding the
            // coordinator's lock keeps the state from changing between this check and
            // markRejected.
            if (signal.getState() != -1 && signal.getState() != 1) {
                signal.markRejected();
                AdExecutors.backgroundExecutor.execute(RejectionTask.create(request));
                AdLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }

    public LoadTimeoutTask(AdLoadCoordinator owner, LoadSignal signal, LoadRequest request) {
        this.owner = owner;
        this.signal = signal;
        this.request = request;
    }
}
