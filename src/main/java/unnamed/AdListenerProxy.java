/*
 * Forwards callbacks from a rewarded-ad adapter to listeners set on it at run time, one kind per
 * stage: an init listener for adapter setup, a load callback for load results and an event
 * listener for the rest. Every method is synchronized on the proxy, so a setter cannot run while a
 * callback is reading that field. Each callback copies the field into a local and does nothing
 * while it is null. Events that arrive before a listener is set are dropped, not queued.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccl;


import javax.annotation.concurrent.GuardedBy;

public final class AdListenerProxy extends RewardedAdapterListenerStub implements LoadCallbackAware {
    /**
     * Set through setEventListener; most event callbacks cast it to RewardedEventForwarder, so any
     * other implementation fails there with a ClassCastException.
     */
    @GuardedBy("this")
    public RewardedEventListener eventListener;
    @GuardedBy("this")
    public LoadCallback loadCallback;
    /**
     * Cast to AdapterInitTask by both initialization callbacks, so it must be that type.
     */
    @GuardedBy("this")
    public AdapterInitListener initListener;

    @Override
    public final synchronized void onInitializationSucceeded(ObjectWrapper wrapper) {
        AdapterInitListener initListener = this.initListener;
        if (initListener != null) {
            AdapterInitTask task = (AdapterInitTask) initListener;
            // Success is not handled on the calling thread: an InitSuccessTask built from the
            // task's request, config and adapter info runs on the executor of the task's
            // initializer.
            AdapterInitializer.getExecutor(task.initializer).execute(new InitSuccessTask(task, task.request, task.config, task.adapterInfo));
        }

    }

    @Override
    public final synchronized void setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper wrapper) {
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            // A load reports only success or failure to the callback; the wrapper argument is not
            // passed on.
            loadCallback.onLoaded();
        }

    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        // Opening and closing both go to the forwarder's openCloseListener.
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).openCloseListener.onAdOpened();
        }
    }

    public final synchronized void setEventListener(RewardedEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final synchronized void onVideoStarted(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).rewardListener.onVideoStarted();
        }
    }

    public final synchronized void setInitListener(AdapterInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public final synchronized void onAdClicked(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        if (eventListener != null) {
            // Unlike the other events, a click is passed through the listener interface with its
            // wrapper, so no cast is needed.
            eventListener.onAdClicked(wrapper);
        }
    }

    @Override
    public final synchronized void onAdLeftApplication(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).leftApplicationListener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onInitializationFailed(ObjectWrapper wrapper, int errorCode) {
        AdapterInitListener initListener = this.initListener;
        if (initListener != null) {
            // Failure is only logged with the adapter's name; the error code is not used and no
            // listener is told.
            String adapterName = String.valueOf(((AdapterInitTask) initListener).adapterInfo.name);
            AdLog.error("Fail to initialize adapter ".concat(adapterName));
        }

    }

    @Override
    public final synchronized void onAdClosed(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).openCloseListener.onAdClosed();
        }

    }

    @Override
    public final synchronized void onVideoCompleted(ObjectWrapper wrapper) {
        RewardedEventListener eventListener = this.eventListener;
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).videoListener.onVideoCompleted();
        }
    }

    @Override
    public final synchronized void onRewarded(ObjectWrapper wrapper, zzccl reward) {
        RewardedEventListener eventListener = this.eventListener;
        // The reward object from the adapter is passed on unchanged to the forwarder's
        // rewardListener.
        if (eventListener != null) {
            ((RewardedEventForwarder) eventListener).rewardListener.onRewarded(reward);
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode) {
        LoadCallback loadCallback = this.loadCallback;
        if (loadCallback != null) {
            // Hands on the adapter's numeric error code as it is.
            loadCallback.onFailed(errorCode);
        }
    }
}
