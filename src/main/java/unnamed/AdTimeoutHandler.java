/*
 * Decides when a tracking trigger fires for a shown ad, based on the response config's tracking
 * type. Types 0 and 1 fire when the ad opens. Type 2 fires on load if the configured delay is
 * zero; otherwise it waits for a future that completes on impression, when the delay passes, or
 * with an exception if the ad fails to show. The future is completed only once: the impression,
 * show-failure and timer paths each check it while holding the handler's lock, and each cancels
 * the timer when it wins.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AdTimeoutHandler implements AdLifecycleListener, AdLoadedListener, AdImpressionListener, AdShowErrorListener {
    public final TrackingTrigger listener;
    /**
     * Completed at most once. TrackingResultCallback receives the outcome on the supplied
     * executor.
     */
    public final SettableFuture<Boolean> result = SettableFuture.create();
    /**
     * Set only when a delayed type-2 timer is scheduled; it stays null otherwise, which is why the
     * other paths check it before cancelling.
     */
    public ScheduledFuture<?> timeoutFuture;
    public final AdResponseConfig config;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    @Override
    public final void onAdLoaded() {
        // Type 2 is used only when the delayedTrackingEnabled flag is on; with the flag off, a
        // load never fires the trigger.
        if (FlagRegistry.getInstance().getValue(ConfigFlags.delayedTrackingEnabled).booleanValue()) {
            AdResponseConfig config = this.config;
            if (config.trackingType == 2) {
                if (config.trackingDelayMs == 0) {
                    this.listener.trigger();
                } else {
                    // The callback is registered before the timer is scheduled, so a result set by
                    // the timer is always seen.
                    Futures.addCallback(this.result, new TrackingResultCallback(this), executor);
                    // completes the result once the configured delay has passed
                    this.timeoutFuture = this.scheduler.schedule(() -> {
                        // Locks on the same object as onAdImpression and onAdFailedToShow, so
                        // whichever runs first completes the future and the others see it as done.
                        synchronized (this) {
                            if (this.result.isDone()) {
                                return;
                            }

                            this.result.set(Boolean.TRUE);
                        }
                    }, config.trackingDelayMs, TimeUnit.MILLISECONDS);

                }
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
        int type = this.config.trackingType;
        // Open-time tracking does not depend on the feature flag.
        if (type == 0 || type == 1) {
            this.listener.trigger();
        }

    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final synchronized void onAdImpression() {
        if (!this.result.isDone()) {
            if (this.timeoutFuture != null) {
                // Stops the pending timer so it cannot try to complete the future later;
                // cancel(true) may interrupt it if it is running.
                this.timeoutFuture.cancel(true);
            }

            this.result.set(Boolean.TRUE);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(zzbcz error) {
        if (!this.result.isDone()) {
            if (this.timeoutFuture != null) {
                this.timeoutFuture.cancel(true);
            }

            // A show failure completes the future exceptionally with a plain Exception, not with
            // the error argument.
            this.result.setException(new Exception());
        }
    }

    @Override
    public final void onRewarded(RewardInfo reward, String rewardType, String customData) {
    }

    @Override
    public final void onAdRendered() {
    }

    public AdTimeoutHandler(TrackingTrigger listener, AdResponseConfig config, ScheduledExecutorService scheduler, Executor executor) {
        this.listener = listener;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public static TrackingTrigger getListener(AdTimeoutHandler handler) {
        return handler.listener;
    }
}
