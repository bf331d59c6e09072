/*
 * Immutable pair set once by the constructor; neither value is checked, so any type or delay is
 * kept.
 */
package unnamed;

/** How an ad response asks to be tracked: the tracking type and, for type 2, the delay. */
public final class AdResponseConfig {
    public final int trackingType;
    public final long trackingDelayMs;

    public AdResponseConfig(int trackingType, long trackingDelayMs) {
        this.trackingType = trackingType;
        this.trackingDelayMs = trackingDelayMs;
    }
}
