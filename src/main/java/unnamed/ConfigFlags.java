/*
 * Constants only; delayedTrackingEnabled reads false until FlagRegistry holds a value under its
 * key.
 */
package unnamed;

/** The configuration flags. */
public final class ConfigFlags {
    public static final ConfigFlag<Boolean> delayedTrackingEnabled =
            new ConfigFlag<>("delayed_tracking_enabled", Boolean.FALSE);

    private ConfigFlags() {
    }
}
