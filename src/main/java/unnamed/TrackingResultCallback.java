package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Fires the handler's tracking once its result succeeds; a failed show fires nothing. */
public final class TrackingResultCallback implements FutureCallback<Boolean> {
    private final AdTimeoutHandler handler;

    public TrackingResultCallback(AdTimeoutHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Boolean result) {
        AdTimeoutHandler.getListener(handler).trigger();
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
