package unnamed;

/** Fires an ad's tracking. */
public interface TrackingTrigger {
    void trigger();
}
