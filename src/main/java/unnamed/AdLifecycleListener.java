package unnamed;

/** Hears an ad's life from opening to closing. */
public interface AdLifecycleListener {
    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewarded(RewardInfo reward, String rewardType, String customData);
}
