package unnamed;

/** Hears a rewarded ad's events. */
public interface RewardedEventListener {
    void onAdClicked(ObjectWrapper wrapper);
}
