package unnamed;

import com.google.android.gms.internal.ads.zzccl;

/** Hands a rewarded ad's events to the listener for each kind of event. */
public final class RewardedEventForwarder implements RewardedEventListener {
    public interface OpenCloseListener {
        void onAdOpened();

        void onAdClosed();
    }

    public interface RewardListener {
        void onVideoStarted();

        void onRewarded(zzccl reward);
    }

    public interface LeftApplicationListener {
        void onAdLeftApplication();
    }

    public interface VideoListener {
        void onVideoCompleted();
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public final OpenCloseListener openCloseListener;
    public final RewardListener rewardListener;
    public final LeftApplicationListener leftApplicationListener;
    public final VideoListener videoListener;
    public final ClickListener clickListener;

    public RewardedEventForwarder(OpenCloseListener openCloseListener, RewardListener rewardListener,
            LeftApplicationListener leftApplicationListener, VideoListener videoListener,
            ClickListener clickListener) {
        this.openCloseListener = openCloseListener;
        this.rewardListener = rewardListener;
        this.leftApplicationListener = leftApplicationListener;
        this.videoListener = videoListener;
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClicked(ObjectWrapper wrapper) {
        clickListener.onAdClicked();
    }
}
