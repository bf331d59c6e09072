/*
 * Callers fetch the private lock through getLock and synchronize on it; each coordinator has its
 * own lock.
 */
package unnamed;

/** Owns the lock under which a load's signal is checked and changed. */
public final class AdLoadCoordinator {
    private final Object lock = new Object();

    public static Object getLock(AdLoadCoordinator coordinator) {
        return coordinator.lock;
    }
}
