package unnamed;

import com.google.android.gms.internal.ads.zzccl;

/** The calls a rewarded-ad adapter makes back to the client. */
public abstract class RewardedAdapterListenerStub {
    public abstract void onInitializationSucceeded(ObjectWrapper wrapper);

    public abstract void onInitializationFailed(ObjectWrapper wrapper, int errorCode);

    public abstract void onAdLoaded(ObjectWrapper wrapper);

    public abstract void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode);

    public abstract void onAdOpened(ObjectWrapper wrapper);

    public abstract void onVideoStarted(ObjectWrapper wrapper);

    public abstract void onAdClicked(ObjectWrapper wrapper);

    public abstract void onAdLeftApplication(ObjectWrapper wrapper);

    public abstract void onAdClosed(ObjectWrapper wrapper);

    public abstract void onVideoCompleted(ObjectWrapper wrapper);

    public abstract void onRewarded(ObjectWrapper wrapper, zzccl reward);
}
