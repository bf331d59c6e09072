/*
 * state is volatile and starts at 0; markRejected writes -1 whatever the current state.
 */
package unnamed;

/** The state of one ad load: 0 while waiting, 1 once loaded, -1 once rejected. */
public final class LoadSignal {
    private volatile int state;

    public int getState() {
        return state;
    }

    public void markRejected() {
        state = -1;
    }
}
